package worksapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * STAND-IN for the app's works server, which can't be had here: a small HTTP server on this
 * machine (okhttp's MockWebServer with a Dispatcher) that answers only the endpoints the TPI part
 * calls, in the shapes its Pojos read. Seeded from stubs/works.json; new and updated reports and
 * uploaded files live in memory and are lost when it stops. Every count is computed from the data.
 * Run alone: mvn -q test-compile exec:java (port 8089, or -Dzpn.api.port=N).
 */
public class WorksServer extends Dispatcher {

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<Integer, JsonObject> reports = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private int nextReportId = 1;

    public WorksServer(JsonObject data) {
        this.data = data;
    }

    /** Starts a server seeded from the data file on the given port (0: any free one). */
    public static MockWebServer start(String dataFile, int port) throws IOException {
        JsonObject data;
        try (Reader in = new FileReader(dataFile, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, JsonObject.class);
        }
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new WorksServer(data));
        server.start(port);
        return server;
    }

    public static void main(String[] args) throws Exception {
        MockWebServer server = start("stubs/works.json", Integer.getInteger("zpn.api.port", 8089));
        System.out.println("works server stand-in at " + server.url("/"));
        Thread.currentThread().join();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        try {
            List<String> p = request.getRequestUrl().pathSegments();
            String base = request.getRequestUrl().newBuilder().encodedPath("/").build().toString();
            switch (p.get(0)) {
                case "SelectPSUserLoginPlane": return json(login(Integer.parseInt(p.get(3)), p.get(4), p.get(5)));
                case "SelectTahsil": return json(data.get("tahsils"));
                case "SelectWorkCountByGP": return json(withWorkCount("gramPanchayats", "Tahsil_Id", num(p.get(1)), "Gram_Id"));
                case "SelectWorkCountByVasti": return json(withWorkCount("vastis", "Gram_Id", num(p.get(1)), "Vasti_Id"));
                case "SelectWork": return json(where("works", "Vasti_Id", num(p.get(4))));
                case "SelectWorkByWorkId": return json(workDetails(num(p.get(1))));
                case "Select_InspectionStage": return json(data.get("stages"));
                case "Select_InspectionLevel": return json(where("levels", "IS_Id", num(p.get(1))));
                case "Select_InspectionReport": return json(reportsOfWork(num(p.get(1)), base));
                case "Select_ClosedInspectionReport": return json(closedReport(num(p.get(1)), base));
                case "Insert_InspectionReport": return saveReport(form(request), false);
                case "Update_InspectionReport": return saveReport(form(request), true);
                case "Update_ClosedInspectionReport": return closeReport(form(request));
                case "uploadInspectionReport": return upload(request, "ReportUploadPath", "IsReportUpload");
                case "uploadClosedInspectionReport": return upload(request, "CloseReportUploadPath", "IsCloseReportUpload");
                case "files": return file("/" + String.join("/", p));
                default: return new MockResponse().setResponseCode(404);
            }
        } catch (RuntimeException | IOException e) {
            return new MockResponse().setResponseCode(400).setBody("" + e.getMessage());
        }
    }

    private static int num(String s) {
        return Integer.parseInt(s.trim());
    }

    private MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    private Map<String, String> form(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().clone().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private JsonArray where(String table, String key, int value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get(key).getAsInt() == value) {
                rows.add(row.deepCopy());
            }
        }
        return rows;
    }

    private JsonObject find(String table, String key, int value) {
        JsonArray rows = where(table, key, value);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    /** The user whose designation, name and password all match; none is a JSON null. */
    private JsonElement login(int roleId, String userName, String password) {
        for (JsonElement row : data.getAsJsonArray("users")) {
            JsonObject user = row.getAsJsonObject();
            if (user.get("RoleId").getAsInt() == roleId && user.get("UserName").getAsString().equals(userName)
                    && user.get("Password").getAsString().equals(password)) {
                JsonObject answer = user.deepCopy();
                answer.remove("Password");
                return answer;
            }
        }
        return JsonNull.INSTANCE;
    }

    /** Works under a gram panchayat (through its vastis) or under one vasti. */
    private int workCount(String idKey, int id) {
        int count = 0;
        for (JsonElement work : data.getAsJsonArray("works")) {
            JsonObject vasti = find("vastis", "Vasti_Id", work.getAsJsonObject().get("Vasti_Id").getAsInt());
            if (vasti != null && vasti.get(idKey).getAsInt() == id) {
                count++;
            }
        }
        return count;
    }

    private JsonArray withWorkCount(String table, String parentKey, int parentId, String idKey) {
        JsonArray rows = where(table, parentKey, parentId);
        for (JsonElement row : rows) {
            JsonObject o = row.getAsJsonObject();
            o.addProperty("TotalWorkCount", workCount(idKey, o.get(idKey).getAsInt()));
        }
        return rows;
    }

    private JsonElement workDetails(int workId) {
        JsonObject work = find("works", "WorkId", workId);
        if (work == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject vasti = find("vastis", "Vasti_Id", work.get("Vasti_Id").getAsInt());
        JsonObject gram = find("gramPanchayats", "Gram_Id", vasti.get("Gram_Id").getAsInt());
        JsonObject tahsil = find("tahsils", "Tahsil_Id", gram.get("Tahsil_Id").getAsInt());
        work.add("VastiName", vasti.get("VastiName"));
        work.add("GramName", gram.get("GramName"));
        work.add("TahsilName", tahsil.get("TahsilName"));
        return work;
    }

    private MockResponse saveReport(Map<String, String> f, boolean update) {
        int stage = num(f.get("InspectionStage"));
        int level = num(f.get("InspectionLevel"));
        JsonObject levelRow = find("levels", "IL_Id", level);
        if (find("works", "WorkId", num(f.get("WorkId"))) == null || find("stages", "IS_Id", stage) == null
                || levelRow == null || levelRow.get("IS_Id").getAsInt() != stage) {
            return new MockResponse().setResponseCode(400).setBody("unknown work, stage or level");
        }
        JsonObject report = update ? reports.get(num(f.get("TPRId"))) : null;
        if (update && report == null) {
            return new MockResponse().setResponseCode(404);
        }
        if (report == null) {
            report = new JsonObject();
            report.addProperty("TPRId", nextReportId++);
            report.addProperty("InspectionReportDate", today());
            report.addProperty("IsClosed", "0");
            report.addProperty("IsReportUpload", "0");
            report.addProperty("IsCloseReportUpload", "0");
            reports.put(report.get("TPRId").getAsInt(), report);
        }
        report.addProperty("WorkId", num(f.get("WorkId")));
        report.addProperty("InspectionStage", stage);
        report.addProperty("InspectionLevel", level);
        report.addProperty("Remark", f.get("Remark"));
        report.addProperty("UserId", num(f.get("UserId")));
        return json(report.get("TPRId"));
    }

    private MockResponse closeReport(Map<String, String> f) {
        JsonObject report = reports.get(num(f.get("TPRId")));
        if (report == null) {
            return new MockResponse().setResponseCode(404);
        }
        report.addProperty("IsClosed", "1");
        report.addProperty("CloseRemark", f.get("CloseRemark"));
        report.addProperty("ClosedInspectionReportDate", today());
        return json(report.get("TPRId"));
    }

    /** Stores the "file" part under the report named by the "description" part. */
    private MockResponse upload(RecordedRequest request, String pathKey, String flagKey) throws IOException {
        String boundary = MediaType.parse(request.getHeader("Content-Type")).parameter("boundary");
        String description = null, fileName = null, type = null;
        byte[] bytes = null;
        try (MultipartReader reader = new MultipartReader(request.getBody().clone(), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                if (disposition.contains("name=\"description\"")) {
                    description = part.body().readUtf8().trim();
                } else if (disposition.contains("name=\"file\"")) {
                    fileName = disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1");
                    type = part.headers().get("Content-Type");
                    bytes = part.body().readByteArray();
                }
            }
        }
        JsonObject report = description == null ? null : reports.get(num(description));
        if (report == null || bytes == null) {
            return new MockResponse().setResponseCode(400).setBody("no such report, or no file");
        }
        String path = "/files/" + report.get("TPRId").getAsInt() + "/" + pathKey + "/" + fileName;
        files.put(path, bytes);
        fileTypes.put(path, type == null ? "application/octet-stream" : type);
        report.addProperty(pathKey, path);
        report.addProperty(flagKey, "1");
        return new MockResponse().setBody("uploaded");
    }

    private MockResponse file(String path) {
        byte[] bytes = files.get(path);
        if (bytes == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", fileTypes.get(path)).setBody(new Buffer().write(bytes));
    }

    /** A report as the lists read it: with its work, place, stage and level texts and file URLs. */
    private JsonObject view(JsonObject report, String base) {
        JsonObject row = report.deepCopy();
        JsonObject work = workDetails(report.get("WorkId").getAsInt()).getAsJsonObject();
        for (String key : new String[] {"YojnaName", "TahsilName", "GramName", "VastiName"}) {
            row.add(key, work.get(key));
        }
        row.add("InspectionStageText", find("stages", "IS_Id", report.get("InspectionStage").getAsInt()).get("InspectionStage"));
        JsonObject level = find("levels", "IL_Id", report.get("InspectionLevel").getAsInt());
        row.add("InspectionLevelText", level.get("InspectionLevel"));
        row.add("InspectionDesc", level.get("InspectionDesc"));
        for (String key : new String[] {"ReportUploadPath", "CloseReportUploadPath"}) {
            if (row.has(key)) {
                row.addProperty(key + "Url", HttpUrl.get(base).resolve(row.get(key).getAsString().substring(1)).toString());
            }
        }
        return row;
    }

    private JsonArray reportsOfWork(int workId, String base) {
        JsonArray rows = new JsonArray();
        for (JsonObject report : reports.values()) {
            if (report.get("WorkId").getAsInt() == workId) {
                rows.add(view(report, base));
            }
        }
        return rows;
    }

    private JsonArray closedReport(int reportId, String base) {
        JsonArray rows = new JsonArray();
        JsonObject report = reports.get(reportId);
        if (report != null && "1".equals(report.get("IsClosed").getAsString())) {
            rows.add(view(report, base));
        }
        return rows;
    }

    private static String today() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }
}

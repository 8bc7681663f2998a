/*
 * Collects a TPI report for one work and sends it in two server calls. onCreate reads the work
 * from the launching intent's extras, wires the controls and starts loading inspection stages.
 * Choosing a stage loads that stage's levels, and each spinner pick stores the chosen id in
 * StageId or LevelId, while the file picker stores its result in FileUri. On submit, after the
 * checks pass, saveReport posts the form and upload sends the file under the returned report id.
 * done then closes the progress dialog, shows the outcome and finishes the screen only on success;
 * every network callback runs on the main thread, so these fields are touched from one thread.
 */
package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_InspectionLevel;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_InspectionStage;
import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;
import com.dalnorix.zpnandurbarjjm.Session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a TPI report to the work passed in WorkId_Flag: inspection stage and level, a remark and
 * the report file, which is uploaded under the new report's id. Activity_TUpdateWorkTPIReport
 * extends it to change an existing report.
 */
public class Activity_TWorkTPIRpt extends AppCompatActivity {

    /**
     * Request code for the file picker; onActivityResult accepts a result only when it carries
     * this code.
     */
    static final int PICK_FILE = 1;

    SessionManager sessionManager;
    TextView toolbar_title, txtview_kamachenav, txtview_filename;
    Spinner spinner_stage, spinner_level;
    EditText edttxt_remark;
    Button btn_choosefile, btn_submit, btn_guide;
    ProgressDialog progressDialog;

    /**
     * Replaced wholesale by each stage response; the stage spinner's positions index into this
     * list, so it must hold the same rows the spinner shows.
     */
    List<Pojo_InspectionStage> pojo_inspectionStages = new ArrayList<>();
    /**
     * Replaced by each level response; the level listener reads LevelId from this list by spinner
     * position.
     */
    List<Pojo_InspectionLevel> pojo_inspectionLevels = new ArrayList<>();
    /**
     * StageId and LevelId hold the ids of the current spinner picks and start at 0; when no row
     * has the stored id, positionOf falls back to the first row.
     */
    int Work_Id, UploadOption, StageId, LevelId;
    String Kamache_Nav, NividaRakkam, SwikrutRakkam;
    /**
     * Null until a file is picked; while it is null no file is sent.
     */
    Uri FileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__t_work_t_p_i_rpt);
        // Any exception during setup, such as an intent with no extras, jumps to the toast below
        // and skips every remaining step, including the listeners and the stage load.
        try {
            sessionManager = new SessionManager(getApplicationContext());
            Bundle b = getIntent().getExtras();
            Work_Id = b.getInt("WorkId_Flag");
            Kamache_Nav = b.getString("KamacheNav_Flag");
            UploadOption = b.getInt("UploadOption_Flag");
            NividaRakkam = b.getString("NividaRakkam_Flag");
            SwikrutRakkam = b.getString("SwikrutRakkam_Flag");

            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("Add TPI Report");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");

            txtview_kamachenav = findViewById(R.id.txtview_kamachenav);
            txtview_kamachenav.setText(Kamache_Nav);
            txtview_filename = findViewById(R.id.txtview_filename);
            spinner_stage = findViewById(R.id.spinner_stage);
            spinner_level = findViewById(R.id.spinner_level);
            edttxt_remark = findViewById(R.id.edttxt_remark);
            btn_choosefile = findViewById(R.id.btn_choosefile);
            btn_submit = findViewById(R.id.btn_submit);
            btn_guide = findViewById(R.id.btn_guide);

            spinner_stage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Fires on each stage pick, including the selection made after the adapter is
                    // set, so levels load without a tap; each pick reloads the level list for the
                    // new StageId.
                    StageId = pojo_inspectionStages.get(position).getIS_Id();
                    getInspectionLevel();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            spinner_level.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Keeps LevelId in step with the level spinner; saveReport sends whatever is
                    // stored here.
                    LevelId = pojo_inspectionLevels.get(position).getIL_Id();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            btn_choosefile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_GET_CONTENT with any MIME type and CATEGORY_OPENABLE asks for content
                    // that can be opened as a stream, which filePart needs in order to read the
                    // bytes.
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.setType("*/*");
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(i, PICK_FILE);
                }
            });
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit();
                }
            });
            // The stage and level guide, with the same five extras.
            btn_guide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Activity_TWorkTPIRpt.this, Activity_TInspectionStage.class);
                    intent.putExtras(getIntent().getExtras());
                    startActivity(intent);
                }
            });
            getInspectionStages();
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves any earlier FileUri and its label in place.
        if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            FileUri = data.getData();
            // The label is the Uri's last path segment, which for a content Uri need not be the
            // file's display name.
            txtview_filename.setText(FileUri.getLastPathSegment());
        }
    }

    /** Position of the item whose id is the given one, or the first. */
    private static int positionOf(List<Integer> ids, int id) {
        // indexOf gives -1 for a missing id and Math.max turns that into 0: with ids [4, 7, 9], id
        // 7 gives 1 and id 0 gives 0. With duplicate ids the first match wins.
        return Math.max(ids.indexOf(id), 0);
    }

    public void getInspectionStages() {
        UserServices userService = APIClient.getClient().create(UserServices.class);
        userService.getInspectionStages().enqueue(new Callback<List<Pojo_InspectionStage>>() {
            @Override
            public void onResponse(Call<List<Pojo_InspectionStage>> call, Response<List<Pojo_InspectionStage>> response) {
                // A null body, as Retrofit gives for an error status, returns without a message
                // and leaves the old list and spinner as they were.
                if (response.body() == null) {
                    return;
                }
                // Assigned before setAdapter so that the selection listener, which indexes this
                // list by position, sees the new rows.
                pojo_inspectionStages = response.body();
                List<String> names = new ArrayList<>();
                List<Integer> ids = new ArrayList<>();
                for (Pojo_InspectionStage stage : pojo_inspectionStages) {
                    names.add(stage.getInspectionStage());
                    ids.add(stage.getIS_Id());
                }
                spinner_stage.setAdapter(new ArrayAdapter<>(Activity_TWorkTPIRpt.this, android.R.layout.simple_spinner_dropdown_item, names));
                // Reselects the row that matches StageId; the resulting selection event runs the
                // stage listener, which loads the levels.
                spinner_stage.setSelection(positionOf(ids, StageId));
            }

            @Override
            public void onFailure(Call<List<Pojo_InspectionStage>> call, Throwable t) {
                // On a network failure only the throwable's message is shown; the stage spinner
                // keeps its earlier rows.
                Toast.makeText(Activity_TWorkTPIRpt.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getInspectionLevel() {
        UserServices userService = APIClient.getClient().create(UserServices.class);
        // Sends StageId as it stands when the call is made.
        userService.getInspectionLevel(StageId).enqueue(new Callback<List<Pojo_InspectionLevel>>() {
            @Override
            public void onResponse(Call<List<Pojo_InspectionLevel>> call, Response<List<Pojo_InspectionLevel>> response) {
                if (response.body() == null) {
                    return;
                }
                // Assigned before setAdapter for the same reason as the stage list: the level
                // listener indexes it by position.
                pojo_inspectionLevels = response.body();
                List<String> names = new ArrayList<>();
                List<Integer> ids = new ArrayList<>();
                for (Pojo_InspectionLevel level : pojo_inspectionLevels) {
                    names.add(level.getInspectionLevel());
                    ids.add(level.getIL_Id());
                }
                spinner_level.setAdapter(new ArrayAdapter<>(Activity_TWorkTPIRpt.this, android.R.layout.simple_spinner_dropdown_item, names));
                // Keeps the previous level when the new stage's list still contains its id;
                // otherwise the first level is selected and the listener stores that level's id.
                spinner_level.setSelection(positionOf(ids, LevelId));
            }

            @Override
            public void onFailure(Call<List<Pojo_InspectionLevel>> call, Throwable t) {
                Toast.makeText(Activity_TWorkTPIRpt.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The file is required when adding; the update screen sends one only when chosen. */
    protected boolean isFileRequired() {
        return true;
    }

    /** Sends the form; the answer is the report's id. */
    protected Call<Integer> saveReport(UserServices userService, String Remark, int User_Id) {
        // Sends the current Work_Id, StageId and LevelId together with the trimmed remark and the
        // session's TPI id.
        return userService.insertInsReport(Work_Id, StageId, LevelId, Remark, User_Id);
    }

    public void submit() {
        // Trimmed, so a remark made only of spaces counts as empty.
        final String Remark = edttxt_remark.getText().toString().trim();
        if (Remark.isEmpty()) {
            Toast.makeText(this, "कृपया शेरा लिहा", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked after the remark, so a form that lacks both reports the missing remark first.
        if (FileUri == null && isFileRequired()) {
            Toast.makeText(this, "कृपया अहवाल फाईल निवडा", Toast.LENGTH_SHORT).show();
            return;
        }
        // The TPI id is stored in the session as text and parsed here, before the progress dialog
        // is shown.
        int User_Id = Integer.parseInt(sessionManager.getTPIDetails().get(SessionManager.KEY_TPI_Id));
        // Every path from here ends in done, which dismisses this dialog.
        progressDialog.show();
        final UserServices userService = APIClient.getClient().create(UserServices.class);
        saveReport(userService, Remark, User_Id).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // A null body means the save was not accepted, for example because of an error
                // status, and the form stays open.
                if (response.body() == null) {
                    done("अहवाल जतन झाला नाही", false);
                } else if (FileUri == null) {
                    // A save with no file is reached only when isFileRequired lets FileUri stay
                    // null.
                    done("अहवाल जतन झाला", true);
                } else {
                    // The report is saved before its file is sent, so if the upload then fails,
                    // the saved report has no file and the form stays open.
                    upload(userService, response.body());
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                done("" + t.getMessage(), false);
            }
        });
    }

    /** Uploads the chosen file with the report's id as its description. */
    void upload(UserServices userService, int TPR_Id) {
        try {
            // filePart reads the whole file into memory before the request is built, and an error
            // while opening or reading the Uri is caught below. The report id is sent as the text
            // description: report 57 sends "57".
            userService.uploadInsReport(APIClient.filePart(this, FileUri), APIClient.textPart(String.valueOf(TPR_Id)))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Only a 2xx status counts as uploaded and closes the form; any other
                            // status keeps it open.
                            done(response.isSuccessful() ? "अहवाल अपलोड झाला" : "फाईल अपलोड झाली नाही", response.isSuccessful());
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            done("" + t.getMessage(), false);
                        }
                    });
        } catch (Exception e) {
            done("" + e.getMessage(), false);
        }
    }

    /** Tells the result; a saved report closes the form. */
    void done(String message, boolean saved) {
        // Dismissed on every outcome, since each path from submit ends here.
        progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (saved) {
            finish();
        }
    }
}

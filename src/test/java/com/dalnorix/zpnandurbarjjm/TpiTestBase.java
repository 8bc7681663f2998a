/*
 * Shared Robolectric base for the TPI screen tests. Before each test it starts a MockWebServer
 * through WorksServer.start with the stubs file, then publishes its root URL as the zpn.api.url
 * system property. After each test it shuts that server down, so each test gets a fresh server
 * with no reports carried over. The helpers launch activities through setup, pump the main looper
 * until a condition holds, and read views, spinners and toasts. They also answer the file chooser
 * with a temporary file and fetch served URLs.
 */
package com.dalnorix.zpnandurbarjjm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnorix.zpnandurbarjjm.Session.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockWebServer;
import worksapi.WorksServer;

/** Starts a fresh works server stand-in for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class TpiTestBase {

    protected MockWebServer server;
    /**
     * This is the Robolectric application, the same one launched activities run in, so
     * SessionManager objects built here use the app's context.
     */
    protected final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = WorksServer.start("stubs/works.json", 0);
        // The property is set after start because the URL includes the server's port. It must be
        // set before any activity is launched.
        System.setProperty("zpn.api.url", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Saves the TPI session that a sign-in of user 7 leaves. */
    protected void signIn() {
        SessionManager session = new SessionManager(context);
        session.createTPILoginSession("7");
        // The values fill the details session in the order the method takes them. Id 7 and the
        // name match what LoginTest expects after a real sign-in.
        session.createSessionforTPI_Details("7", "3", "Jal Jeevan Mission", "TPI", "District", "Rahul Patil", "2");
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Each pass idles the main looper so queued callbacks run, then checks the condition and
        // sleeps 20 ms to let background threads progress. A condition not met within 10000 ms
        // fails with "timed out".
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that turns true on the
            // final pass still passes.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets queued requests finish, for checks that nothing more happens. */
    protected static void settle() {
        // waitFor(() -> true) idles once and returns at once, so fifteen rounds of idle plus a 20
        // ms sleep give about 300 ms for stray work to land.
        for (int i = 0; i < 15; i++) {
            waitFor(() -> true);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup runs create, start, postCreate, resume and visible, so the screen is showing and
        // its start-up requests are sent before it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The five extras a work carries from screen to screen. */
    protected static Bundle workExtras(int workId, int uploadOption) {
        Bundle b = new Bundle();
        b.putInt("WorkId_Flag", workId);
        // The name and amounts are the same whatever workId is given; the amounts are strings.
        b.putString("KamacheNav_Flag", "Ashte water supply scheme");
        b.putInt("UploadOption_Flag", uploadOption);
        b.putString("NividaRakkam_Flag", "2500000");
        b.putString("SwikrutRakkam_Flag", "2380000");
        return b;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        // Returns null until a toast has been shown, which lets LoginTest poll for the first one.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Submits the form with no remark, then with a remark and no file: both refused, nothing sent. */
    protected void assertRefusesNoRemarkThenNoFile(Activity form, String remark) {
        // The count is taken first so only requests caused by the two clicks could change it.
        int before = server.getRequestCount();
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("कृपया शेरा लिहा", toast());
        ((EditText) form.findViewById(R.id.edttxt_remark)).setText(remark);
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("कृपया अहवाल फाईल निवडा", toast());
        // settle gives any stray upload time to reach the server before the count is compared.
        settle();
        assertEquals(before, server.getRequestCount());
        assertFalse(form.isFinishing());
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Answers the form's file chooser with a file holding the given text. */
    protected static void chooseFile(Activity form, String content) throws Exception {
        form.findViewById(R.id.btn_choosefile).performClick();
        // Reading the for-result queue yields the chooser Intent. The following nextStarted pops
        // the same start from the plain queue, so later nextStarted calls see the next screen
        // rather than the chooser.
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        nextStarted(form);
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // The text is written as UTF-8 to a temporary .pdf file and returned as a file Uri with
        // RESULT_OK, so the form takes that text as the report.
        File file = File.createTempFile("report", ".pdf");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Selects the spinner item with the given text, once the spinner lists it. */
    protected static void select(Activity activity, int spinnerId, String item) {
        Spinner spinner = activity.findViewById(spinnerId);
        // The first wait covers items loaded from the server. The second waits until the spinner
        // reports the selection, since setSelection may apply later.
        waitFor(() -> position(spinner, item) >= 0);
        spinner.setSelection(position(spinner, item));
        waitFor(() -> spinner.getSelectedItemPosition() == position(spinner, item));
    }

    private static int position(Spinner spinner, String item) {
        // A linear search using equals on each item. It returns -1 when the item is absent, which
        // keeps waitFor polling.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Fetches a URL that the app opens, as a viewer would. */
    protected static String fetch(String url) throws Exception {
        // A separate OkHttpClient reads the body straight from the URL, and try-with-resources
        // closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    /** Lays out a list so that its rows are bound. */
    protected static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // RecyclerView binds rows only during layout, so a fixed 1080 by 5000 px pass is forced.
        // The tall height lets short lists bind all their rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** The texts of every TextView in a row or screen, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Invisible or gone TextViews are skipped, and ViewGroups are walked depth-first, so texts
        // come out in child order. Buttons are TextViews, so their labels are included.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}

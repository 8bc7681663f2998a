/*
 * Covers the close-record flow for an uploaded TPI report, moving from the uploaded list through
 * the close record screen to the add form and the update form. The @Before step signs in and
 * submits one report for work 1001 through the add form, so each test starts with report 1 on a
 * fresh server. Robolectric records started Intents but does not launch them. closeRecord, openAdd
 * and closeRecordClickingUpdate therefore copy each recorded Intent's extras into the next
 * launched screen, re-entering the chain from the uploaded list every time.
 */
package com.dalnorix.zpnandurbarjjm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TCloseTPIRpt;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TExistingCloseTPIRpt;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TUpdateCloseTPIRpt;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TUploadedWorkTPIRpt;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TWorkTPIRpt;

import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class CloseTest extends TpiTestBase {

    /** Adds report 1 to work 1001 through the add form, and opens it from the uploaded list. */
    @Before
    public void uploadAReport() throws Exception {
        signIn();
        Activity_TWorkTPIRpt form = launch(Activity_TWorkTPIRpt.class, workExtras(1001, 1));
        // Only the level is chosen and the stage spinner keeps its default. The tests below expect
        // that stage to be "Pre-construction".
        select(form, R.id.spinner_level, "Design");
        ((EditText) form.findViewById(R.id.edttxt_remark)).setText("Estimate checked");
        chooseFile(form, "design report");
        form.findViewById(R.id.btn_submit).performClick();
        // The form finishes only after the upload succeeds, so later screens can see report 1.
        waitFor(form::isFinishing);
    }

    private Activity_TExistingCloseTPIRpt closeRecord() {
        // Upload option 2 lists uploaded reports. The first row's lyt_parent tap yields the Intent
        // whose extras open the close screen.
        Activity_TUploadedWorkTPIRpt uploaded = launch(Activity_TUploadedWorkTPIRpt.class, workExtras(1001, 2));
        waitFor(() -> ((RecyclerView) uploaded.findViewById(R.id.rv_worktpirpt)).getAdapter() != null);
        laidOut(uploaded, R.id.rv_worktpirpt).getChildAt(0).findViewById(R.id.lyt_parent).performClick();
        Intent open = nextStarted(uploaded);
        Activity_TExistingCloseTPIRpt close = launch(Activity_TExistingCloseTPIRpt.class, open.getExtras());
        // Returns once either outcome is visible: the empty text when no close record exists, or
        // the data layout when one does.
        waitFor(() -> close.findViewById(R.id.textview_Emptydata).getVisibility() == View.VISIBLE
                || close.findViewById(R.id.lyt_data).getVisibility() == View.VISIBLE);
        return close;
    }

    private Activity_TCloseTPIRpt openAdd(Activity_TExistingCloseTPIRpt close) {
        ((ViewGroup) close.findViewById(R.id.btn_add)).getChildAt(0).performClick();
        return launch(Activity_TCloseTPIRpt.class, nextStarted(close).getExtras());
    }

    @Test
    public void uploadedReportOpensItsCloseRecordWithTheReportsExtras() {
        Activity_TUploadedWorkTPIRpt uploaded = launch(Activity_TUploadedWorkTPIRpt.class, workExtras(1001, 2));
        waitFor(() -> ((RecyclerView) uploaded.findViewById(R.id.rv_worktpirpt)).getAdapter() != null);
        // The uploaded list hides its add button. Its update link must forward the report id,
        // stage, level, work id and work name.
        assertEquals(View.GONE, uploaded.findViewById(R.id.btn_add).getVisibility());
        laidOut(uploaded, R.id.rv_worktpirpt).getChildAt(0).findViewById(R.id.list_txtview_update).performClick();
        Intent open = nextStarted(uploaded);
        assertEquals(Activity_TExistingCloseTPIRpt.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("TPIRptId_Flag", 0));
        assertEquals("Pre-construction", open.getStringExtra("Stage_Flag"));
        assertEquals("Design", open.getStringExtra("Level_Flag"));
        assertEquals(1001, open.getIntExtra("WorkId_Flag", 0));
        assertEquals("Ashte water supply scheme", open.getStringExtra("KamacheNav_Flag"));
    }

    @Test
    public void reportWithNoCloseRecordOffersTheAddButton() {
        Activity_TExistingCloseTPIRpt close = closeRecord();
        // Without a close record the screen shows the empty text and offers add.
        assertEquals(View.VISIBLE, close.findViewById(R.id.textview_Emptydata).getVisibility());
        assertEquals(View.VISIBLE, close.findViewById(R.id.btn_add).getVisibility());
    }

    @Test
    public void closingShowsTheRecordHidesAddAndViewServesTheFile() throws Exception {
        Activity_TCloseTPIRpt form = openAdd(closeRecord());
        // The close form shows the report's stage, taken from the forwarded extras.
        assertEquals("Inspection Stage - Pre-construction", text(form, R.id.txtview_stage));
        ((EditText) form.findViewById(R.id.edttxt_remark)).setText("All points complied");
        chooseFile(form, "compliance letter");
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        assertEquals("अहवाल अपलोड झाला", toast());

        Activity_TExistingCloseTPIRpt close = closeRecord();
        // Once a close record exists, the add button is hidden.
        assertEquals(View.GONE, close.findViewById(R.id.btn_add).getVisibility());
        RecyclerView list = laidOut(close, R.id.rv_tpicloserpt);
        // The expected date is today in dd/MM/yyyy from the local clock, so upload and check must
        // fall on the same day.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertEquals(Arrays.asList("कामाचे नाव - Ashte water supply scheme", "दिनांक : " + today,
                "Inspection Stage - Pre-construction", "Inspection Level - Design", "View", "Update"),
                texts(list.getChildAt(0)));
        list.getChildAt(0).findViewById(R.id.list_txtview_view).performClick();
        // fetch downloads the URL the View link opens. Its body equals the chosen file's text,
        // showing that the server kept the sent bytes.
        assertEquals("compliance letter", fetch(nextStarted(close).getDataString()));
    }

    @Test
    public void closeFormRefusesAnEmptyRemarkOrNoFile() throws Exception {
        Activity_TCloseTPIRpt form = openAdd(closeRecord());
        // settle lets the form's start-up requests finish first, so the helper's request-count
        // baseline stays put.
        settle();
        assertRefusesNoRemarkThenNoFile(form, "Complied");
    }

    @Test
    public void updateChangesTheCloseRemark() throws Exception {
        Activity_TCloseTPIRpt form = openAdd(closeRecord());
        ((EditText) form.findViewById(R.id.edttxt_remark)).setText("Complied");
        chooseFile(form, "letter");
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);

        Activity_TExistingCloseTPIRpt close = closeRecordClickingUpdate();
        // The update form must come up holding the saved remark.
        Activity_TUpdateCloseTPIRpt update = launch(Activity_TUpdateCloseTPIRpt.class, nextStarted(close).getExtras());
        assertEquals("Complied", text(update, R.id.edttxt_remark));
        ((EditText) update.findViewById(R.id.edttxt_remark)).setText("Complied after second visit");
        update.findViewById(R.id.btn_submit).performClick();
        waitFor(update::isFinishing);
        assertEquals("अहवाल जतन झाला", toast());

        // Reopening through a fresh close screen, not the finished form, shows that the edited
        // remark was stored on the server.
        Activity_TUpdateCloseTPIRpt again = launch(Activity_TUpdateCloseTPIRpt.class,
                nextStarted(closeRecordClickingUpdate()).getExtras());
        assertEquals("Complied after second visit", text(again, R.id.edttxt_remark));
    }

    /**
     * Loads the close screen and taps the first record's update link. The caller reads the
     * resulting Intent with nextStarted.
     */
    private Activity_TExistingCloseTPIRpt closeRecordClickingUpdate() {
        Activity_TExistingCloseTPIRpt close = closeRecord();
        laidOut(close, R.id.rv_tpicloserpt).getChildAt(0).findViewById(R.id.list_txtview_update).performClick();
        return close;
    }
}

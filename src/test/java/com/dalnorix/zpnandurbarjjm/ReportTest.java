/*
 * Covers TPI inspection reports for work 1001. The tests check the empty report list, adding a
 * report through the form, viewing the sent file, form validation, updating stage, level and
 * remark, and the stage and level guide. Every test signs in first. reports() reopens the list
 * with upload option 1 and waits until either its empty text or its adapter is present. addReport
 * enters the form through the list's add button and launches it with that Intent's extras, so the
 * form sees what the list would pass.
 */
package com.dalnorix.zpnandurbarjjm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TExistingWorkTPIRpt;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TInspectionLevel;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TInspectionStage;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TUpdateWorkTPIReport;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TWorkTPIRpt;

import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ReportTest extends TpiTestBase {

    @Before
    public void signInFirst() {
        signIn();
    }

    private Activity_TExistingWorkTPIRpt reports() {
        Activity_TExistingWorkTPIRpt list = launch(Activity_TExistingWorkTPIRpt.class, workExtras(1001, 1));
        waitFor(() -> list.findViewById(R.id.textview_Emptydata).getVisibility() == View.VISIBLE
                || ((RecyclerView) list.findViewById(R.id.rv_worktpirpt)).getAdapter() != null);
        return list;
    }

    /**
     * Returns the texts of the first bound row, in layout order.
     */
    private static List<String> firstRow(Activity_TExistingWorkTPIRpt list) {
        return texts(laidOut(list, R.id.rv_worktpirpt).getChildAt(0));
    }

    /** Fills the add form opened from the list's add button and sends it. */
    private void addReport(String remark, String file) throws Exception {
        Activity_TExistingWorkTPIRpt list = reports();
        ((android.view.ViewGroup) list.findViewById(R.id.btn_add)).getChildAt(0).performClick();
        Intent add = nextStarted(list);
        assertEquals(Activity_TWorkTPIRpt.class.getName(), add.getComponent().getClassName());
        Activity_TWorkTPIRpt form = launch(Activity_TWorkTPIRpt.class, add.getExtras());
        // select waits until each item is listed, so these calls also wait for both spinners to
        // load.
        select(form, R.id.spinner_stage, "Construction");
        select(form, R.id.spinner_level, "Work in progress");
        ((EditText) form.findViewById(R.id.edttxt_remark)).setText(remark);
        // A null file skips the chooser.
        if (file != null) {
            chooseFile(form, file);
        }
        form.findViewById(R.id.btn_submit).performClick();
        // The form finishes only after a successful upload.
        waitFor(form::isFinishing);
    }

    @Test
    public void workWithNoReportShowsTheEmptyText() {
        Activity_TExistingWorkTPIRpt list = reports();
        assertEquals(View.VISIBLE, list.findViewById(R.id.textview_Emptydata).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.lyt_data).getVisibility());
    }

    @Test
    public void addedReportIsListedAndViewServesTheSentFile() throws Exception {
        addReport("Trench depth as per design", "inspection findings 1001");
        assertEquals("अहवाल अपलोड झाला", toast());

        Activity_TExistingWorkTPIRpt list = reports();
        // The expected date is today in dd/MM/yyyy from the local clock, so the add and the check
        // must fall on the same day.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertEquals(Arrays.asList("कामाचे नाव - Ashte water supply scheme", "दिनांक : " + today,
                "Inspection Stage - Construction", "Inspection Level - Work in progress", "View", "Update"),
                firstRow(list));
        laidOut(list, R.id.rv_worktpirpt).getChildAt(0).findViewById(R.id.list_txtview_view).performClick();
        Intent view = nextStarted(list);
        // View starts ACTION_VIEW with the file URL, and its body must equal the text written by
        // chooseFile.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("inspection findings 1001", fetch(view.getDataString()));
    }

    @Test
    public void formRefusesAMissingRemarkOrFileAndSendsNothing() throws Exception {
        // The form is launched directly, without the list. A level is chosen so that only the
        // remark and file rules are in play.
        Activity_TWorkTPIRpt form = launch(Activity_TWorkTPIRpt.class, workExtras(1001, 1));
        select(form, R.id.spinner_level, "Survey");
        // settle lets the spinner requests finish before the helper takes its request-count
        // baseline.
        settle();
        assertRefusesNoRemarkThenNoFile(form, "No file yet");
    }

    @Test
    public void updateChangesStageLevelAndRemark() throws Exception {
        addReport("First visit", "first file");
        Activity_TExistingWorkTPIRpt list = reports();
        laidOut(list, R.id.rv_worktpirpt).getChildAt(0).findViewById(R.id.list_txtview_update).performClick();
        Intent update = nextStarted(list);
        Activity_TUpdateWorkTPIReport form = launch(Activity_TUpdateWorkTPIReport.class, update.getExtras());
        assertEquals("First visit", text(form, R.id.edttxt_remark));
        // the spinners come up on the report's own stage and level
        Spinner levels = form.findViewById(R.id.spinner_level);
        // The level spinner fills after its request, so the test waits until it selects the
        // report's saved level before reading the stage.
        waitFor(() -> "Work in progress".equals(levels.getSelectedItem()));
        assertEquals("Construction", ((Spinner) form.findViewById(R.id.spinner_stage)).getSelectedItem());

        select(form, R.id.spinner_stage, "Commissioning");
        select(form, R.id.spinner_level, "Trial run");
        ((EditText) form.findViewById(R.id.edttxt_remark)).setText("Supply reaches every tap");
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        assertEquals("अहवाल जतन झाला", toast());

        Activity_TExistingWorkTPIRpt after = reports();
        List<String> row = firstRow(after);
        assertEquals("Inspection Stage - Commissioning", row.get(2));
        assertEquals("Inspection Level - Trial run", row.get(3));
        // After the update the list still has one item, so update replaces the report instead of
        // adding one.
        assertEquals(1, ((RecyclerView) after.findViewById(R.id.rv_worktpirpt)).getAdapter().getItemCount());
    }

    @Test
    public void guideListsTheStagesAndEachStagesOwnLevels() {
        // The guide passes the work id to the stage screen, which lists three stages.
        Activity_TWorkTPIRpt form = launch(Activity_TWorkTPIRpt.class, workExtras(1001, 1));
        form.findViewById(R.id.btn_guide).performClick();
        Intent guide = nextStarted(form);
        assertEquals(1001, guide.getIntExtra("WorkId_Flag", 0));
        Activity_TInspectionStage stages = launch(Activity_TInspectionStage.class, guide.getExtras());
        waitFor(() -> ((RecyclerView) stages.findViewById(R.id.rv_inspectionstage)).getAdapter() != null);
        RecyclerView stageList = laidOut(stages, R.id.rv_inspectionstage);
        assertEquals(3, stageList.getChildCount());
        assertEquals(Arrays.asList("Construction"), texts(stageList.getChildAt(1)));

        // Tapping the second stage (Construction) must pass stage id 2 to the level screen.
        stageList.getChildAt(1).performClick();
        Intent levelsIntent = nextStarted(stages);
        assertEquals(2, levelsIntent.getIntExtra("InsStage_Flag", 0));
        Activity_TInspectionLevel levels = launch(Activity_TInspectionLevel.class, levelsIntent.getExtras());
        waitFor(() -> ((RecyclerView) levels.findViewById(R.id.rv_inspectionlevel)).getAdapter() != null);
        RecyclerView levelList = laidOut(levels, R.id.rv_inspectionlevel);
        // The level screen lists only that stage's two levels, each row giving name and
        // description separated by a newline.
        assertEquals(Arrays.asList("Material\nPipes and material tested"), texts(levelList.getChildAt(0)));
        assertEquals(Arrays.asList("Work in progress\nTrenching and laying inspected"), texts(levelList.getChildAt(1)));
        assertEquals(2, levelList.getChildCount());
    }
}

/*
 * Drives the TPI browse screens under Robolectric against the server started in TpiTestBase. The
 * screens covered are the gram panchayat list for a tahsil, the vasti list for a panchayat, the
 * works list for a vasti, and the work details, along with the navigation between them. Each test
 * launches a screen with hand-built extras and pumps the main looper until the network-fed adapter
 * appears. It then lays the RecyclerView out so its rows are bound, and compares row texts or the
 * next started Intent. The expected names, ids and counts must match the server's stubs file. Two
 * tests reshape connectivity through the ConnectivityManager shadow.
 */
package com.dalnorix.zpnandurbarjjm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TDashBoard;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TExistingWorkTPIRpt;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TGMPT;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TKamachiMahiti;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TKamachiNave;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TUploadedWorkTPIRpt;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TVasti;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.List;

public class BrowseTest extends TpiTestBase {

    /**
     * Builds the extras for vasti 111 of gram panchayat 11 in tahsil 1. uploadOption picks where a
     * tapped work goes: 1 opens the existing-report list and 2 opens the uploaded-report list, as
     * the works test below checks.
     */
    private static Bundle vasti(int uploadOption) {
        Bundle b = new Bundle();
        b.putInt("GMPTId_Flag", 11);
        b.putInt("VastiId_Flag", 111);
        b.putString("VastiName_Flag", "आष्टे गावठाण");
        b.putInt("TahsilId_Flag", 1);
        b.putInt("UploadOption_Flag", uploadOption);
        return b;
    }

    /**
     * Joins each attached child row's visible texts with single spaces, so a row of "आ", "आष्टे"
     * and "3" becomes "आ आष्टे 3". Only bound children are seen, so callers pass a list already
     * run through laidOut.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" ", texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** Wi-Fi as given, and no mobile radio at all. */
    private void wifiOnly(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null entry removes the mobile network type from the shadow, so any connectivity check
        // can only see the Wi-Fi entry.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // The Wi-Fi entry is always marked available (the true argument); only its detailed and
        // coarse state follow connected. That way the tests exercise the connected state rather
        // than availability.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void tahsilShowsGramPanchayatsWithWorkCountsAndSearchNarrowsThem() {
        Bundle b = new Bundle();
        b.putInt("TahsilId_Flag", 1);
        b.putInt("UploadOption_Flag", 1);
        Activity_TGMPT gmpt = launch(Activity_TGMPT.class, b);
        // A non-null adapter marks the point where the list response has been bound.
        waitFor(() -> ((RecyclerView) gmpt.findViewById(R.id.rv_ugmpt)).getAdapter() != null);
        RecyclerView list = laidOut(gmpt, R.id.rv_ugmpt);
        assertEquals(Arrays.asList("आ आष्टे 3", "क कोळदे 1", "ध धानोरा 0"), rows(list));

        EditText search = gmpt.findViewById(R.id.edttxt_searchgmpt);
        search.setText("कोळ");
        // Filtering is awaited on the item count instead of being asserted right after setText,
        // since the adapter may update later.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // laidOut is called again so the filtered adapter's row is rebound before its text is
        // read.
        assertEquals(Arrays.asList("क कोळदे 1"), rows(laidOut(gmpt, R.id.rv_ugmpt)));
        search.setText("");
        // Waiting for all three items again ensures child 0 is the first panchayat before it is
        // clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        list.getChildAt(0).performClick();
        Intent next = nextStarted(gmpt);
        assertEquals(Activity_TVasti.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("GMPTId_Flag", 0));
        assertEquals("आष्टे", next.getStringExtra("GMPTName_Flag"));
        assertEquals(1, next.getIntExtra("TahsilId_Flag", 0));
    }

    @Test
    public void gramPanchayatShowsItsVastisAndOpensTheirWorks() {
        Bundle b = new Bundle();
        b.putInt("GMPTId_Flag", 11);
        b.putString("GMPTName_Flag", "आष्टे");
        b.putInt("TahsilId_Flag", 1);
        b.putInt("UploadOption_Flag", 2);
        Activity_TVasti vastis = launch(Activity_TVasti.class, b);
        ListView list = vastis.findViewById(R.id.list_vasti);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("आष्टे", text(vastis, R.id.toolbar_title));
        // The ListView items are plain strings of the vasti name followed by its work count in
        // parentheses.
        assertEquals(2, list.getCount());
        assertEquals("आष्टे गावठाण (2)", list.getItemAtPosition(0));
        assertEquals("भिलाटी (1)", list.getItemAtPosition(1));

        // A null view still fires the item-click listener for position 1 with id 1. The next
        // screen must receive vasti 112 together with the unchanged panchayat id and upload option
        // 2.
        list.performItemClick(null, 1, 1);
        Intent next = nextStarted(vastis);
        assertEquals(Activity_TKamachiNave.class.getName(), next.getComponent().getClassName());
        assertEquals(112, next.getIntExtra("VastiId_Flag", 0));
        assertEquals("भिलाटी", next.getStringExtra("VastiName_Flag"));
        assertEquals(11, next.getIntExtra("GMPTId_Flag", 0));
        assertEquals(2, next.getIntExtra("UploadOption_Flag", 0));
    }

    @Test
    public void gramPanchayatWithNoVastiShowsEmptyText() {
        Bundle b = new Bundle();
        b.putInt("GMPTId_Flag", 13);
        Activity_TVasti vastis = launch(Activity_TVasti.class, b);
        // Panchayat 13 has no vastis, so no adapter ever arrives. The test waits for the single
        // request instead, then settles the looper so the empty-text view has been shown.
        waitFor(() -> server.getRequestCount() == 1);
        settle();
        assertEquals(android.view.View.VISIBLE, vastis.findViewById(R.id.textview_Emptydata).getVisibility());
    }

    @Test
    public void vastiShowsItsWorksFilteredBySearchAndTapsFollowTheUploadOption() {
        Activity_TKamachiNave works = launch(Activity_TKamachiNave.class, vasti(1));
        waitFor(() -> ((RecyclerView) works.findViewById(R.id.rv_work)).getAdapter() != null);
        RecyclerView list = laidOut(works, R.id.rv_work);
        assertEquals(Arrays.asList("Ashte water supply scheme माहिती", "Ashte overhead tank माहिती"), rows(list));
        ((EditText) works.findViewById(R.id.edttxt_searchwork)).setText("TANK");
        // The search text is upper case while the row reads "overhead tank", so filtering must
        // ignore case to leave exactly one item.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // With upload option 1, tapping the row opens the existing-report screen, carrying work
        // 1002 and its accepted amount as a string.
        laidOut(works, R.id.rv_work).getChildAt(0).performClick();
        Intent report = nextStarted(works);
        assertEquals(Activity_TExistingWorkTPIRpt.class.getName(), report.getComponent().getClassName());
        assertEquals(1002, report.getIntExtra("WorkId_Flag", 0));
        assertEquals("1150000", report.getStringExtra("SwikrutRakkam_Flag"));

        // list is the same RecyclerView, and its child 0 is now the filtered row. The info link
        // therefore opens details for 1002 rather than 1001.
        list.getChildAt(0).findViewById(R.id.list_txtview_info).performClick();
        Intent info = nextStarted(works);
        assertEquals(Activity_TKamachiMahiti.class.getName(), info.getComponent().getClassName());
        assertEquals(1002, info.getIntExtra("WorkId_Flag", 0));

        // A second launch with option 2 shows that the same row tap now routes to the
        // uploaded-report screen.
        Activity_TKamachiNave uploaded = launch(Activity_TKamachiNave.class, vasti(2));
        waitFor(() -> ((RecyclerView) uploaded.findViewById(R.id.rv_work)).getAdapter() != null);
        laidOut(uploaded, R.id.rv_work).getChildAt(0).performClick();
        assertEquals(Activity_TUploadedWorkTPIRpt.class.getName(), nextStarted(uploaded).getComponent().getClassName());
    }

    @Test
    public void noConnectionShowsTheWarningAndSendsNothing() {
        wifiOnly(false);
        // Both screens that fetch on start are launched while Wi-Fi is disconnected.
        launch(Activity_TKamachiNave.class, vasti(1));
        launch(Activity_TExistingWorkTPIRpt.class, workExtras(1001, 1));
        settle();
        // Zero requests plus a showing dialog with a close button prove that the connection check
        // runs before any call is made.
        assertEquals(0, server.getRequestCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.bt_close) != null);
    }

    @Test
    public void wifiWithoutMobileRadioLoadsTheLists() {
        // Connected Wi-Fi with no mobile entry must still count as online. The works list loads
        // both works, and the report screen reaches its empty state through a real request.
        wifiOnly(true);
        Activity_TKamachiNave works = launch(Activity_TKamachiNave.class, vasti(1));
        waitFor(() -> ((RecyclerView) works.findViewById(R.id.rv_work)).getAdapter() != null);
        assertEquals(2, ((RecyclerView) works.findViewById(R.id.rv_work)).getAdapter().getItemCount());
        Activity_TExistingWorkTPIRpt reports = launch(Activity_TExistingWorkTPIRpt.class, workExtras(1001, 1));
        waitFor(() -> reports.findViewById(R.id.textview_Emptydata).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void workInfoShowsItsDetails() {
        Bundle b = new Bundle();
        b.putInt("WorkId_Flag", 1003);
        Activity_TKamachiMahiti info = launch(Activity_TKamachiMahiti.class, b);
        // The vasti line is the awaited marker that the details response has been applied.
        waitFor(() -> !text(info, R.id.txtview_vasti).isEmpty());
        // Each detail line is a label prefix, a dash and the value taken from the work 1003
        // response.
        assertEquals("कामाचे नाव - Bhilati pipeline", text(info, R.id.txtview_kamachenav));
        assertEquals("तालुका - नंदुरबार", text(info, R.id.txtview_tahsil));
        assertEquals("ग्रामपंचायत - आष्टे", text(info, R.id.txtview_gmpt));
        assertEquals("वस्ती - भिलाटी", text(info, R.id.txtview_vasti));
        assertEquals("निविदा रक्कम - 600000", text(info, R.id.txtview_nividarakkam));
        assertEquals("स्वीकृत निविदा रक्कम - 575000", text(info, R.id.txtview_swikrutrakkam));
    }

    @Test
    public void homeClearsTheTaskToTheDashboardAndUpGoesBack() {
        Activity_TVasti vastis = launch(Activity_TVasti.class, vasti(1));
        // The home item must start the dashboard and finish the current screen.
        vastis.onOptionsItemSelected(new RoboMenuItem(R.id.nav_homebutton));
        Intent home = nextStarted(vastis);
        assertEquals(Activity_TDashBoard.class.getName(), home.getComponent().getClassName());
        // The whole flag word is compared, so any extra flag beyond NEW_TASK | CLEAR_TASK fails
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(vastis.isFinishing());

        Activity_TKamachiNave works = launch(Activity_TKamachiNave.class, vasti(1));
        // The up arrow only finishes the screen; nothing is started, hence the null next Intent.
        works.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(works.isFinishing());
        assertNull(nextStarted(works));
    }
}

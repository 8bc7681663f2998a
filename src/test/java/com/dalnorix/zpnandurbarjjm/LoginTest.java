/*
 * Exercises sign-in and the dashboard: local form checks, failed logins, the session a good login
 * saves, tahsil loading, both dashboard buttons and logout. fillIn launches a fresh login screen
 * each time. It picks the designation whose spinner item id equals the given number, types the
 * credentials and clicks login. Outcomes are read from toasts, the server's request count,
 * SessionManager and the next started Intent.
 */
package com.dalnorix.zpnandurbarjjm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.dalnorix.zpnandurbarjjm.Activity.Activity_Login;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TDashBoard;
import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TGMPT;
import com.dalnorix.zpnandurbarjjm.Data.Data_Hudda;
import com.dalnorix.zpnandurbarjjm.Session.SessionManager;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

public class LoginTest extends TpiTestBase {

    private Activity_Login fillIn(String userName, String password, String huddaId) {
        Activity_Login login = launch(Activity_Login.class, null);
        Spinner designations = login.findViewById(R.id.spinner_hudda);
        for (int i = 0; i < designations.getCount(); i++) {
            // Matching by item id means the designation order does not matter. If no id matches,
            // the spinner keeps its default selection.
            if (designations.getItemIdAtPosition(i) == Long.parseLong(huddaId)) {
                designations.setSelection(i);
            }
        }
        ((EditText) login.findViewById(R.id.edttxt_username)).setText(userName);
        ((EditText) login.findViewById(R.id.edttxt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void emptyPasswordIsRefusedAndNothingIsSent() {
        // An empty password must be refused locally, with a toast, no request and no navigation.
        Activity_Login login = fillIn("tpi", "", "2");
        settle();
        assertEquals("कृपया वापरकर्ता नाव व पासवर्ड टाका", toast());
        assertEquals(0, server.getRequestCount());
        assertNull(nextStarted(login));
    }

    @Test
    public void wrongPasswordOrDesignationIsRefused() {
        Activity_Login login = fillIn("tpi", "wrong", "2");
        waitFor(() -> toast() != null);
        // Only the failure prefix is fixed; the rest of the toast text is not checked.
        assertTrue(toast().startsWith("लॉगिन अयशस्वी"));
        // the right password under another designation is no user either
        fillIn("tpi", "tpi@123", "1");
        // Two requests in total show the second attempt reached the server, so its refusal came
        // from the server's answer.
        waitFor(() -> server.getRequestCount() == 2);
        settle();
        assertFalse(new SessionManager(context).isTPILoggedIn());
        assertNull(nextStarted(login));
    }

    @Test
    public void rightPasswordReachesDashboardWithNameAndTahsils() {
        Activity_Login login = fillIn("tpi", "tpi@123", "2");
        // The login screen finishes once the answer is handled, and the saved session then holds
        // TPI id 7.
        waitFor(() -> login.isFinishing());
        Intent next = nextStarted(login);
        assertEquals(Activity_TDashBoard.class.getName(), next.getComponent().getClassName());
        assertEquals("7", new SessionManager(context).getTPIDetails().get(SessionManager.KEY_TPI_Id));

        Activity_TDashBoard dashBoard = launch(Activity_TDashBoard.class, null);
        Spinner tahsils = dashBoard.findViewById(R.id.spinner_tahsil);
        // The tahsil spinner is filled by a request, so a count of two marks that the load is
        // done.
        waitFor(() -> tahsils.getCount() == 2);
        assertEquals("Rahul Patil", text(dashBoard, R.id.txtview_name));
        assertEquals("नंदुरबार", tahsils.getItemAtPosition(0));
        assertEquals("नवापूर", tahsils.getItemAtPosition(1));
    }

    @Test
    public void savedSessionGoesStraightToDashboard() {
        signIn();
        // With a saved session, the login screen finishes during setup and forwards straight to
        // the dashboard.
        Activity_Login login = launch(Activity_Login.class, null);
        assertTrue(login.isFinishing());
        assertEquals(Activity_TDashBoard.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void eachChoiceOpensGramPanchayatsOfChosenTahsil() {
        signIn();
        Activity_TDashBoard dashBoard = launch(Activity_TDashBoard.class, null);
        Spinner tahsils = dashBoard.findViewById(R.id.spinner_tahsil);
        waitFor(() -> tahsils.getCount() == 2);
        // Position 1 is tahsil 2. The upload button must send option 1 and the uploaded button
        // option 2, both with that tahsil.
        tahsils.setSelection(1);
        dashBoard.findViewById(R.id.btn_uploadrpt).performClick();
        Intent upload = nextStarted(dashBoard);
        // Each nextStarted call pops one Intent, so the two starts are read in click order.
        dashBoard.findViewById(R.id.btn_uploadedrpt).performClick();
        Intent uploaded = nextStarted(dashBoard);
        assertEquals(Activity_TGMPT.class.getName(), upload.getComponent().getClassName());
        assertEquals(2, upload.getIntExtra("TahsilId_Flag", 0));
        assertEquals(1, upload.getIntExtra("UploadOption_Flag", 0));
        assertEquals(2, uploaded.getIntExtra("TahsilId_Flag", 0));
        assertEquals(2, uploaded.getIntExtra("UploadOption_Flag", 0));
    }

    @Test
    public void logoutReturnsToLoginWithSessionGone() {
        signIn();
        Activity_TDashBoard dashBoard = launch(Activity_TDashBoard.class, null);
        dashBoard.onOptionsItemSelected(new RoboMenuItem(R.id.nav_logout));
        assertFalse(new SessionManager(context).isTPILoggedIn());
        assertTrue(dashBoard.isFinishing());
        Intent next = shadowOf(dashBoard.getApplication()).getNextStartedActivity();
        assertEquals(Activity_Login.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void secondLoginScreenListsEachDesignationOnce() {
        launch(Activity_Login.class, null);
        Activity_Login again = launch(Activity_Login.class, null);
        // The first launch fills the static Data_Hudda.Pojo_Huddas list. The second launch must
        // not append to it again, leaving seven entries in both the list and the spinner.
        assertEquals(7, Data_Hudda.Pojo_Huddas.size());
        assertEquals(7, ((Spinner) again.findViewById(R.id.spinner_hudda)).getCount());
    }
}

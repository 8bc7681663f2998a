/*
 * Shows the close reports already filed for one TPI report and lets the user add a first one or
 * open and update existing ones. onCreate reads the report id and related values from the intent
 * extras, builds the toolbar and progress dialog, and starts the fetch. getTPICloseRpt repeats
 * that fetch on every resume. It checks connectivity through DetectConnection, calls the report
 * service with Retrofit, and then switches between an empty state with an add button and a
 * populated list whose row callbacks open the stored file or an update screen. The extras received
 * are passed on unchanged to both child screens.
 */
package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.balysv.materialripple.MaterialRippleLayout;
import com.dalnorix.zpnandurbarjjm.Adapter.Adapter_ExistingCloseTPIRpt;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_ExistingCloseTPIRpt;
import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;
import com.dalnorix.zpnandurbarjjm.Session.SessionManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_TExistingCloseTPIRpt extends AppCompatActivity {


    /**
     * Filled once from the intent extras in onCreate and only read afterwards, except that the
     * update callback shadows TPIRpt_Id, Stage and Level with the clicked row's values.
     */
    int TPIRpt_Id, Work_Id, UploadOption;
    String Stage, Level, Kamache_Nav, NividaRakkam, SwikrutRakkam;
    SessionManager sessionManager;

    MaterialRippleLayout btn_add;
    /**
     * Holds the last successful response body; stays null until a fetch succeeds.
     */
    List<Pojo_ExistingCloseTPIRpt> pojo_existingCloseTPIRpts = null;
    LinearLayout lyt_data;
    TextView toolbar_title, textview_Emptydata;
    EditText edttxt_searchwork;
    ImageView img_finger;
    ObjectAnimator swipe;

    private Adapter_ExistingCloseTPIRpt adapter_existingCloseTPIRpt;
    private RecyclerView rv_tpicloserpt;

    ProgressDialog progressDialog;
    SwipeRefreshLayout swipe_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__t_existing_close_t_p_i_rpt);
        try {
            sessionManager = new SessionManager(getApplicationContext());

            Bundle b = getIntent().getExtras();
            // If the intent has no extras, b is null and this line throws into the catch below,
            // which only toasts. A missing int key reads as 0 and a missing string key as null.
            TPIRpt_Id = b.getInt("TPIRptId_Flag");
            Work_Id = b.getInt("WorkId_Flag");
            Kamache_Nav = b.getString("KamacheNav_Flag");
            UploadOption = b.getInt("UploadOption_Flag");
            NividaRakkam = b.getString("NividaRakkam_Flag");
            SwikrutRakkam = b.getString("SwikrutRakkam_Flag");
            Stage = b.getString("Stage_Flag");
            Level = b.getString("Level_Flag");

            // Built before the first fetch, because getTPICloseRpt shows it and its catch block
            // dismisses it.
            progressDialog = new ProgressDialog(Activity_TExistingCloseTPIRpt.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");
            initToolBar();
            edttxt_searchwork = findViewById(R.id.edttxt_searchwork);
            // The fetch is asynchronous, and Retrofit delivers callbacks on the main thread after
            // onCreate returns. By then btn_add, which is assigned a few lines below, is set for
            // the response handler to use.
            getTPICloseRpt();
            img_finger = findViewById(R.id.img_finger);
            startTapAnimation();
            btn_add = findViewById(R.id.btn_add);
            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the create screen with the same eight extras this activity received.
                    // The screen stays in the back stack, so onResume refetches when the user
                    // returns.
                    Intent i = new Intent(Activity_TExistingCloseTPIRpt.this, Activity_TCloseTPIRpt.class);
                    Bundle b = new Bundle();
                    b.putInt("TPIRptId_Flag", TPIRpt_Id);
                    b.putInt("WorkId_Flag", Work_Id);
                    b.putString("KamacheNav_Flag", Kamache_Nav);
                    b.putInt("UploadOption_Flag", UploadOption);
                    b.putString("NividaRakkam_Flag", NividaRakkam);
                    b.putString("SwikrutRakkam_Flag", SwikrutRakkam);
                    b.putString("Stage_Flag", Stage);
                    b.putString("Level_Flag", Level);
                    i.putExtras(b);
                    startActivity(i);
                }
            });
        } catch (Exception e) {
            // Any failure during setup only toasts its message, which can leave later views such
            // as btn_add unassigned.
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void initToolBar() {
        try {
            final Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // The same menu is inflated again through onCreateOptionsMenu once the toolbar becomes
            // the support action bar.
            toolbar.inflateMenu(R.menu.app_bar_home);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("TPI Close Report");
            // Turns on the up arrow whose clicks arrive as android.R.id.home in
            // onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_bar_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // id and item.getItemId() hold the same value; the home branch returns early and skips the
        // super call.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.nav_homebutton) {

            Intent i = new Intent(this, Activity_TDashBoard.class);
            // NEW_TASK together with CLEAR_TASK clears the whole task, so the dashboard becomes
            // its only activity and back cannot return to this list.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } else {
            // Any other menu item only toasts its title.
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so the list reflects reports added or updated in the child
        // screens when the user comes back.
        getTPICloseRpt();
    }

    private void startTapAnimation() {
        // Slides the hint image 20 pixels right and back, 500 ms each way, until onDestroy cancels
        // it.
        swipe = ObjectAnimator.ofFloat(img_finger, "translationX", 0, 20);
        swipe.setDuration(500);
        swipe.setRepeatMode(ValueAnimator.REVERSE);
        swipe.setRepeatCount(ValueAnimator.INFINITE);
        swipe.start();
    }

    @Override
    protected void onDestroy() {
        // The animator repeats infinitely, so it is cancelled here to stop its updates once the
        // activity is gone.
        if (swipe != null) swipe.cancel();
        super.onDestroy();
    }

    public void getTPICloseRpt() {
        try {
            // When offline, only the warning dialog appears, and the views keep whatever state the
            // previous fetch left.
            if (!DetectConnection.checkInternetConnection(Activity_TExistingCloseTPIRpt.this)) {
                showCustomDialog();
            } else {
                lyt_data = findViewById(R.id.lyt_data);
                rv_tpicloserpt = findViewById(R.id.rv_tpicloserpt);
                textview_Emptydata = findViewById(R.id.textview_Emptydata);

                // The layout manager is set again on each fetch; the adapter itself is attached
                // only when rows exist.
                rv_tpicloserpt.setLayoutManager(new LinearLayoutManager(Activity_TExistingCloseTPIRpt.this));
                rv_tpicloserpt.setHasFixedSize(true);
                rv_tpicloserpt.setNestedScrollingEnabled(false);
                progressDialog.show();
                UserServices getresponse = APIClient.getClient().create(UserServices.class);
                // Asks the server for the close reports that belong to the TPI report id from the
                // extras.
                Call<List<Pojo_ExistingCloseTPIRpt>> call = getresponse.getTPICloseReport(TPIRpt_Id);
                call.enqueue(new Callback<List<Pojo_ExistingCloseTPIRpt>>() {
                    @Override
                    public void onResponse(Call<List<Pojo_ExistingCloseTPIRpt>> call, Response<List<Pojo_ExistingCloseTPIRpt>> response) {
                        progressDialog.dismiss();
                        // A server error is not an empty list: like a network failure, it only
                        // toasts, and the add button stays hidden.
                        if (!response.isSuccessful()) {
                            Toast.makeText(Activity_TExistingCloseTPIRpt.this, "" + response.message(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        pojo_existingCloseTPIRpts = response.body();
                        // The adapter is built even for an empty or null list but is attached only
                        // in the non-empty branch.
                        adapter_existingCloseTPIRpt = new Adapter_ExistingCloseTPIRpt(getApplicationContext(),
                                pojo_existingCloseTPIRpts);

                        // A null body is treated exactly like an empty list.
                        if (pojo_existingCloseTPIRpts == null || pojo_existingCloseTPIRpts.isEmpty()) {
                            progressDialog.dismiss();

                            // Adding a close report is offered only while none exist; as soon as
                            // one row comes back, the button is hidden.
                            btn_add.setVisibility(View.VISIBLE);
                            lyt_data.setVisibility(View.GONE);
                            rv_tpicloserpt.setVisibility(View.GONE);
                            textview_Emptydata.setVisibility(View.VISIBLE);

                        } else {
                            progressDialog.dismiss();
                            btn_add.setVisibility(View.GONE);
                            lyt_data.setVisibility(View.VISIBLE);
                            rv_tpicloserpt.setVisibility(View.VISIBLE);
                            textview_Emptydata.setVisibility(View.GONE);

                            rv_tpicloserpt.setAdapter(adapter_existingCloseTPIRpt);
                            // The listener is set after setAdapter on a fresh adapter for each
                            // fetch, so a refetch replaces the previous callbacks.
                            adapter_existingCloseTPIRpt.setOnItemClickListener(new Adapter_ExistingCloseTPIRpt.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, Pojo_ExistingCloseTPIRpt pojo_existingCloseTPIRpt, int position) {

                                }

                                @Override
                                public void onViewViewClick(View view, Pojo_ExistingCloseTPIRpt pojo_existingCloseTPIRpt, int position) {
                                // The path comes from the row exactly as the server sent it and is
                                // parsed as a URI with no further checks.
                                String ReportPth = pojo_existingCloseTPIRpt.getCloseReportUploadPathUrl();
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                // Hands the stored path to whatever app handles ACTION_VIEW for
                                // that URI; with none, it only toasts.
                                i.setData(Uri.parse(ReportPth));
                                try {
                                    startActivity(i);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(Activity_TExistingCloseTPIRpt.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                                @Override
                                public void onUpdateViewClick(View view, Pojo_ExistingCloseTPIRpt pojo_existingCloseTPIRpt, int position) {
                                    // The row id arrives as a string and is parsed to int. These
                                    // locals shadow the activity's fields, so the update screen
                                    // gets this row's id, stage, level and remark, while work id,
                                    // name and amounts still come from the activity's extras.
                                    int TPIRpt_Id = Integer.parseInt(pojo_existingCloseTPIRpt.gettPRId());
                                    String Stage = pojo_existingCloseTPIRpt.getInspectionStageText();
                                    String Level = pojo_existingCloseTPIRpt.getInspectionLevelText();
                                    String Shera = pojo_existingCloseTPIRpt.getCloseRemark();

                                    Intent i = new Intent(Activity_TExistingCloseTPIRpt.this, Activity_TUpdateCloseTPIRpt.class);
                                    Bundle b = new Bundle();
                                    b.putInt("TPIRptId_Flag", TPIRpt_Id);
                                    b.putInt("WorkId_Flag", Work_Id);
                                    b.putString("KamacheNav_Flag", Kamache_Nav);
                                    b.putInt("UploadOption_Flag", UploadOption);
                                    b.putString("NividaRakkam_Flag", NividaRakkam);
                                    b.putString("SwikrutRakkam_Flag", SwikrutRakkam);
                                    b.putString("Stage_Flag", Stage);
                                    b.putString("Level_Flag", Level);
                                    // Only the update screen receives the remark, under
                                    // Shera_Flag, in addition to the eight extras the add button
                                    // sends.
                                    b.putString("Shera_Flag", Shera);
                                    i.putExtras(b);
                                    startActivity(i);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Pojo_ExistingCloseTPIRpt>> call, Throwable t) {
                        // Network or conversion failures only toast, so the views keep whatever
                        // visibility the last successful fetch set.
                        progressDialog.dismiss();
                        Toast.makeText(Activity_TExistingCloseTPIRpt.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
            }
        } catch (Exception e) {
            // Reached only for exceptions thrown while setting up the request, not for errors
            // delivered to the callbacks.
            progressDialog.dismiss();
            Toast.makeText(Activity_TExistingCloseTPIRpt.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showCustomDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        // Cancelable, so the back key closes the dialog as well as the close button.
        dialog.setCancelable(true);

        // The attributes are copied from the dialog's window and only the size is changed. They
        // are applied after show(), so the showing window wraps its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        AppCompatButton bt_close = dialog.findViewById(R.id.bt_close);
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * A static nested helper, so the connectivity check needs only a Context and no activity
     * state.
     */
    public static class DetectConnection {
        public static boolean checkInternetConnection(Context context) {

            ConnectivityManager con_manager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Each lookup may return null when the device has no such network type, which the
            // return expression below guards against.
            NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo datac = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Connected if either Wi-Fi or mobile data is up; a missing radio counts as not connected
            return (wifi != null && wifi.isConnected()) | (datac != null && datac.isConnected());
        }
    }


}

/*
 * Lists the TPI reports of one work, fetched from the server by the work id, and routes the user
 * to the add, view and update actions for them. onCreate reads the work's extras from the
 * launching intent, and getWorkTPIRpt is called from onCreate and again on every onResume. Each
 * call checks connectivity, shows a progress dialog and enqueues a Retrofit call whose callback
 * shows either the list or an empty-data message. The add button and the row update action pass
 * the same five work extras on, and the update action adds the report's own fields. A hint image
 * animates from onCreate until onDestroy cancels it.
 */
package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.animation.ObjectAnimator;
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
import com.dalnorix.zpnandurbarjjm.Adapter.Adapter_ExistingWorkTPIRpt;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_ExistingWorkTPIRpt;
import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;
import com.dalnorix.zpnandurbarjjm.Session.SessionManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_TExistingWorkTPIRpt extends AppCompatActivity {

    MaterialRippleLayout btn_add;

    SessionManager sessionManager;

    List<Pojo_ExistingWorkTPIRpt> pojo_existingWorkTPIRpts = null;

    private Adapter_ExistingWorkTPIRpt adapter_existingWorkTPIRpt;

    private RecyclerView rv_worktpirpt;

    ProgressDialog progressDialog;

    TextView toolbar_title, textview_Emptydata;

    LinearLayout lyt_data;

    /**
     * Filled from the launching intent; Work_Id is the key for the report fetch, and all five
     * values are passed on unchanged to the add and update screens.
     */
    int Work_Id, UploadOption;

    String Kamache_Nav, NividaRakkam, SwikrutRakkam;

    EditText edttxt_searchwork;

    SwipeRefreshLayout swipe_container;

    ImageView img_finger;

    ObjectAnimator swipe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__t_existing_work_t_p_i_rpt);
        try {
            sessionManager = new SessionManager(getApplicationContext());

            // getExtras returns null when the intent carries no extras, and b.getInt then throws;
            // the catch below turns that into a toast, and every field after the failing line
            // stays unset. A missing key only gives 0 or null.
            Bundle b = getIntent().getExtras();
            Work_Id = b.getInt("WorkId_Flag");
            Kamache_Nav = b.getString("KamacheNav_Flag");
            UploadOption = b.getInt("UploadOption_Flag");
            NividaRakkam = b.getString("NividaRakkam_Flag");
            SwikrutRakkam = b.getString("SwikrutRakkam_Flag");

            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            initToolBar();
            edttxt_searchwork = findViewById(R.id.edttxt_searchwork);
            // The fetch is asynchronous, so the button wiring below runs before any response
            // arrives.
            getWorkTPIRpt();

            img_finger = findViewById(R.id.img_finger);
            startTapAnimation();

            btn_add = findViewById(R.id.btn_add);
            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add screen gets exactly the extras this screen received, under the same
                    // keys.
                    Intent intent = new Intent(Activity_TExistingWorkTPIRpt.this, Activity_TWorkTPIRpt.class);
                    Bundle b = new Bundle();
                    b.putInt("WorkId_Flag",Work_Id);
                    b.putString("KamacheNav_Flag", Kamache_Nav);
                    b.putInt("UploadOption_Flag",UploadOption);
                    b.putString("NividaRakkam_Flag",NividaRakkam);
                    b.putString("SwikrutRakkam_Flag",SwikrutRakkam);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            });

        } catch (Exception e) {
            // Any setup error ends onCreate here with only a toast, leaving later views unwired.
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void initToolBar() {
        try{
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // The menu is inflated onto the toolbar here, and onCreateOptionsMenu inflates the
            // same resource again through the action bar.
            toolbar.inflateMenu(R.menu.app_bar_home);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("Work TPI Report");

            // The blank action bar title leaves the toolbar_title text as the only visible title.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }catch (Exception e){
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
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
        // The up arrow acts like the back key and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.nav_homebutton) {
            Intent intent = new Intent(Activity_TExistingWorkTPIRpt.this, Activity_TDashBoard.class);
            // NEW_TASK together with CLEAR_TASK empties the task, so the dashboard starts as its
            // only activity; finish() also ends this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // Any other item only toasts its title and falls through to the superclass result.
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    private void startTapAnimation() {
        // Moves the image 20 pixels along x. REVERSE with INFINITE repeat makes it slide out for
        // 500 ms and back for 500 ms, without end, until it is cancelled.
        swipe = ObjectAnimator.ofFloat(img_finger, "translationX", 0, 20);
        swipe.setDuration(500);
        swipe.setRepeatMode(ObjectAnimator.REVERSE);
        swipe.setRepeatCount(ObjectAnimator.INFINITE);
        swipe.start();
    }

    @Override
    protected void onDestroy() {
        // The animator repeats forever, so it is stopped here before the activity is destroyed.
        if (swipe != null) swipe.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate on first start, and it runs again when the add or update
        // screen closes. The list is therefore requested anew each time this screen comes to the
        // front.
        getWorkTPIRpt();
    }

    public void getWorkTPIRpt() {
        try {

            // Offline, only the warning dialog appears, and the views keep whatever the previous
            // load showed.
            if(!DetectConnection.checkInternetConnection(this)){
                showCustomDialog();
            }else{

                // The views are looked up and the layout manager is set again on every call, not
                // once.
                lyt_data = findViewById(R.id.lyt_data);
                rv_worktpirpt = findViewById(R.id.rv_worktpirpt);
                textview_Emptydata = findViewById(R.id.textview_Emptydata);
                rv_worktpirpt.setLayoutManager(new LinearLayoutManager(this));
                rv_worktpirpt.setHasFixedSize(true);
                rv_worktpirpt.setNestedScrollingEnabled(false);

                // Dismissed on every path: onResponse, onFailure, or the catch below.
                progressDialog.show();

                final UserServices userService = APIClient.getClient().create(UserServices.class);
                // Retrofit runs the request off the main thread and on Android delivers the
                // callbacks on the main thread, so the callbacks can touch views directly.
                Call<List<Pojo_ExistingWorkTPIRpt>> call = userService.getWorkTPIReport(Work_Id);
                call.enqueue(new Callback<List<Pojo_ExistingWorkTPIRpt>>() {
                    @Override
                    public void onResponse(Call<List<Pojo_ExistingWorkTPIRpt>> call, Response<List<Pojo_ExistingWorkTPIRpt>> response) {
                        progressDialog.dismiss();
                        // Retrofit gives a null body for a non-2xx response, so a server error
                        // takes the empty branch, the same as an empty list.
                        pojo_existingWorkTPIRpts = response.body();
                        // The adapter is built even for a null list, but it is attached only in
                        // the non-empty branch.
                        adapter_existingWorkTPIRpt = new Adapter_ExistingWorkTPIRpt(getApplicationContext(), pojo_existingWorkTPIRpts);
                        if (pojo_existingWorkTPIRpts != null && !pojo_existingWorkTPIRpts.isEmpty()) {
                            progressDialog.dismiss();
                            lyt_data.setVisibility(View.VISIBLE);
                            rv_worktpirpt.setVisibility(View.VISIBLE);
                            textview_Emptydata.setVisibility(View.GONE);
                            rv_worktpirpt.setAdapter(adapter_existingWorkTPIRpt);
                            // Only the view and update actions do anything; the row tap and delete
                            // callbacks are empty.
                            adapter_existingWorkTPIRpt.setOnItemClickListener(new Adapter_ExistingWorkTPIRpt.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, Pojo_ExistingWorkTPIRpt obj, int position) {

                                }

                                @Override
                                public void onViewViewClick(View view, Pojo_ExistingWorkTPIRpt pojo_existingWorkTPIRpt, int position) {
                                    // The path is opened by whichever app handles ACTION_VIEW for
                                    // it. With no such app, it only toasts.
                                    String ReportPth = pojo_existingWorkTPIRpt.getReportUploadPathUrl();

                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(ReportPth));
                                    try {
                                        startActivity(i);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(Activity_TExistingWorkTPIRpt.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onUpdateViewClick(View view, Pojo_ExistingWorkTPIRpt pojo_existingWorkTPIRpt, int position) {
                                    // The id, stage and level arrive as strings and must be
                                    // decimal integers. A null or non-numeric value throws
                                    // NumberFormatException inside this click callback, where no
                                    // try catches it. For example, tPRId "12" and stage "3" give
                                    // TPIRpt_Id 12 and StageId 3.
                                    int TPIRpt_Id = Integer.parseInt(pojo_existingWorkTPIRpt.gettPRId());
                                    int StageId = Integer.parseInt(pojo_existingWorkTPIRpt.getInspectionStage());
                                    String Stage = pojo_existingWorkTPIRpt.getInspectionStageText();
                                    int LevelId = Integer.parseInt(pojo_existingWorkTPIRpt.getInspectionLevel());
                                    String Level = pojo_existingWorkTPIRpt.getInspectionLevelText();
                                    String Shera = pojo_existingWorkTPIRpt.getRemark();

                                    // The update screen gets the five work extras plus the
                                    // report's id, stage, level and remark, so it can return to
                                    // the same work afterwards.
                                    Intent intent = new Intent(Activity_TExistingWorkTPIRpt.this, Activity_TUpdateWorkTPIReport.class);
                                    Bundle b = new Bundle();
                                    b.putInt("TPIRptId_Flag", TPIRpt_Id);
                                    b.putInt("WorkId_Flag", Work_Id);
                                    b.putString("KamacheNav_Flag", Kamache_Nav);
                                    b.putInt("UploadOption_Flag", UploadOption);
                                    b.putString("NividaRakkam_Flag", NividaRakkam);
                                    b.putString("SwikrutRakkam_Flag", SwikrutRakkam);
                                    b.putInt("StageId_Flag", StageId);
                                    b.putString("Stage_Flag", Stage);
                                    b.putInt("LevelId_Flag", LevelId);
                                    b.putString("Level_Flag", Level);
                                    b.putString("Shera_Flag", Shera);
                                    intent.putExtras(b);
                                    startActivity(intent);
                                }

                                @Override
                                public void onDeleteViewClick(View view, Pojo_ExistingWorkTPIRpt obj, int position) {

                                }
                            });

                        } else {
                            progressDialog.dismiss();
                            // A null or empty list hides the list container and shows only the
                            // empty-data text.
                            lyt_data.setVisibility(View.GONE);
                            rv_worktpirpt.setVisibility(View.GONE);
                            textview_Emptydata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Pojo_ExistingWorkTPIRpt>> call, Throwable t) {
                        // Covers network failures and response conversion errors; it only toasts
                        // the message and leaves the views as they were.
                        progressDialog.dismiss();
                        Toast.makeText(Activity_TExistingWorkTPIRpt.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            }
        } catch (Exception e) {
            // Catches only errors raised while the call is being set up; request failures arrive
            // through onFailure.
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /*Show Warning Dialog*/
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        // Being cancelable, the dialog also closes on back or on a tap outside it, not only
        // through bt_close.
        dialog.setCancelable(true);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window's current attributes are copied, and only the width and height are changed to
        // wrap content.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        AppCompatButton bt_close = dialog.findViewById(R.id.bt_close);
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The size is applied only after show().
        dialog.getWindow().setAttributes(lp);
    }

    /*Check Internet Connection*/
    public static class DetectConnection {
        /**
         * Returns true when the Wi-Fi or the mobile NetworkInfo entry is connected; a null entry
         * (no such radio) counts as not connected.
         */
        public static boolean checkInternetConnection(Context context) {

            ConnectivityManager con_manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only the Wi-Fi and mobile entries are checked, so a device connected only through
            // another network type counts as offline.
            NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo datac = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            return (wifi != null && wifi.isConnected()) || (datac != null && datac.isConnected());
        }
    }
}

/*
 * Shows a searchable list of works for the tahsil, GMPT and vasti passed in by the launching
 * screen, and sends each tapped work on to a detail screen. onCreate reads the ids and options
 * from the intent extras, sets the toolbar title, then calls getWork; a swipe-to-refresh calls
 * getWork again. getWork checks connectivity, fetches the list with Retrofit, binds it to
 * Adapter_Work and hooks the search box to the adapter's filter. UploadOption, taken from the
 * extras, decides which report screen an item tap opens, and it is passed on to every screen this
 * one starts.
 */
package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnorix.zpnandurbarjjm.Adapter.Adapter_Work;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_Work;
import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;
import com.dalnorix.zpnandurbarjjm.Session.SessionManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_TKamachiNave extends AppCompatActivity {

    private RecyclerView rv_work;
    TextView textview_Emptydata;
    ProgressDialog progressDialog;
    EditText edttxt_searchwork;
    LinearLayout lyt_data;

    /**
     * Stays null until the first successful response; each fetch replaces it with the response
     * body, which can itself be null.
     */
    List<Pojo_Work> pojo_works = null;
    private Adapter_Work adapter_work;

    /**
     * Filled from the intent extras in onCreate; a missing key gives 0 because Bundle.getInt
     * defaults to 0.
     */
    int Form_Flag,Vasti_Id,Tahsil_Id,GMPT_Id;
    String Vasti_Name;
    SwipeRefreshLayout swipe_container;
    SessionManager sessionManager;
    TextView toolbar_title;
    /**
     * Only 1 and 2 are handled by the item tap; any other value makes a normal tap do nothing,
     * while the info tap still works.
     */
    int UploadOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__t_kamachi_nave);
        try {
            sessionManager = new SessionManager(getApplicationContext());
            swipe_container = findViewById(R.id.swipe_container);

            // getExtras returns null when nothing was passed; the getInt call then throws, and the
            // catch below shows the message as a toast, so the toolbar and the list are never set
            // up.
            Bundle b = getIntent().getExtras();
            GMPT_Id = b.getInt("GMPTId_Flag");
            Vasti_Id = b.getInt("VastiId_Flag");
            Vasti_Name = b.getString("VastiName_Flag");
            Tahsil_Id = b.getInt("TahsilId_Flag");
            UploadOption = b.getInt("UploadOption_Flag");
            Log.d("UploadOption==>>",String.valueOf(UploadOption));

            // Created before the first getWork call because getWork shows it, the callbacks
            // dismiss it, and getWork's catch block dismisses it.
            progressDialog= new ProgressDialog(this,R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            // Called after the extras are read because it puts Vasti_Name in the title.
            initToolBar();
            /*----------- Search work start ---------*/
            edttxt_searchwork = findViewById(R.id.edttxt_searchwork);

            //for refresh
            swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The swipe spinner is stopped at once; the progress dialog shown by getWork
                    // covers the loading instead.
                    swipe_container.setRefreshing(false);
                    getWork();
                }
            });
            getWork();
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Makes the layout's Toolbar the action bar, shows Vasti_Name in the custom title view and
     * blanks the built-in title so it does not show next to it. The up arrow it enables arrives in
     * onOptionsItemSelected as android.R.id.home.
     */
    public void initToolBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.inflateMenu(R.menu.app_bar_home);

            // Toolbar Setting
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText(Vasti_Name);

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

    //menu select function
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_bar_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow returns true after going back; the other branches fall through to the
        // superclass result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.nav_homebutton) {
            Intent intent=new Intent(this,Activity_TDashBoard.class);
            // CLEAR_TASK with NEW_TASK removes every activity in the task, so the dashboard starts
            // as the only screen and back from it leaves the app.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * When offline it only shows the warning dialog and leaves the current list as it is.
     * Otherwise it looks up the views, shows the progress dialog and queues the request; the
     * results are handled later in the callback, not in this method.
     */
    public void getWork() {
        try {
            if (!DetectConnection.checkInternetConnection(this)) {
                showCustomDialog();
            } else {
                lyt_data = findViewById(R.id.lyt_data);
                rv_work = findViewById(R.id.rv_work);
                textview_Emptydata = findViewById(R.id.textview_Emptydata);
                // Runs on every fetch, including refreshes, so the RecyclerView gets a fresh
                // layout manager each time.
                rv_work.setLayoutManager(new LinearLayoutManager(this));
                rv_work.setHasFixedSize(true);
                rv_work.setNestedScrollingEnabled(false);
            progressDialog.show();
                UserServices apiService = APIClient.getClient().create(UserServices.class);
                // The first argument is always 0; the other three come from the intent extras.
                Call<List<Pojo_Work>> call = apiService.getWork(0,Tahsil_Id,GMPT_Id,Vasti_Id);
                call.enqueue(new Callback<List<Pojo_Work>>() {
                    @Override
                    public void onResponse(Call<List<Pojo_Work>> call, Response<List<Pojo_Work>> response) {
                        // Retrofit on Android runs this callback on the main thread, so the views
                        // can be changed here directly.
                        progressDialog.dismiss();
                        // response.body() is null for a non-success HTTP status as well as for an
                        // empty body, and both cases take the empty-data branch below.
                        pojo_works = response.body();
                        adapter_work = new Adapter_Work(getApplicationContext(), pojo_works);

                        // If works were returned, show the list
                        if (!(pojo_works == null || pojo_works.isEmpty())) {
                            progressDialog.dismiss();
                            lyt_data.setVisibility(View.VISIBLE);
                            rv_work.setVisibility(View.VISIBLE);
                            textview_Emptydata.setVisibility(View.GONE);
                            rv_work.setAdapter(adapter_work);
                            //set on  item click listener
                            adapter_work.setOnItemClickListener(new Adapter_Work.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, Pojo_Work pojo_work, int position) {
                                    // Both upload options send the same five extras; only the
                                    // target screen differs.
                                    if(UploadOption==1) {
                                        int Work_Id = pojo_work.getWorkId();
                                        String Kamache_Nav = pojo_work.getYojnaName();
                                        String NividaRakkam = pojo_work.getNividaRakkam();
                                        String SwikrutRakkam = pojo_work.getSwikrutNividaRakkam();

                                        Intent intent = new Intent(Activity_TKamachiNave.this, Activity_TExistingWorkTPIRpt.class);
                                        Bundle b = new Bundle();
                                        b.putInt("WorkId_Flag", Work_Id);
                                        b.putString("KamacheNav_Flag", Kamache_Nav);
                                        b.putInt("UploadOption_Flag", UploadOption);
                                        b.putString("NividaRakkam_Flag", NividaRakkam);
                                        b.putString("SwikrutRakkam_Flag", SwikrutRakkam);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    }
                                    if(UploadOption==2){
                                        int Work_Id = pojo_work.getWorkId();
                                        String Kamache_Nav = pojo_work.getYojnaName();
                                        String NividaRakkam = pojo_work.getNividaRakkam();
                                        String SwikrutRakkam = pojo_work.getSwikrutNividaRakkam();

                                        Intent intent = new Intent(Activity_TKamachiNave.this, Activity_TUploadedWorkTPIRpt.class);
                                        Bundle b = new Bundle();
                                        b.putInt("WorkId_Flag", Work_Id);
                                        b.putString("KamacheNav_Flag", Kamache_Nav);
                                        b.putInt("UploadOption_Flag", UploadOption);
                                        b.putString("NividaRakkam_Flag", NividaRakkam);
                                        b.putString("SwikrutRakkam_Flag", SwikrutRakkam);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onItemViewInfoClick(View view, Pojo_Work pojo_work, int position) {
                                    // The info screen gets the work id, name and upload option but
                                    // not the two amount fields.
                                    int Work_Id = pojo_work.getWorkId();
                                    String Kamache_Nav = pojo_work.getYojnaName();

                                    Intent intent = new Intent(Activity_TKamachiNave.this, Activity_TKamachiMahiti.class);
                                    Bundle b = new Bundle();
                                    b.putInt("WorkId_Flag", Work_Id);
                                    b.putString("KamacheNav_Flag", Kamache_Nav);
                                    b.putInt("UploadOption_Flag", UploadOption);
                                    intent.putExtras(b);
                                    startActivity(intent);
                                }
                            });

                        } else {
                            progressDialog.dismiss();
                            lyt_data.setVisibility(View.GONE);
                            rv_work.setVisibility(View.GONE);
                            textview_Emptydata.setVisibility(View.VISIBLE);
                        }

                        //----------- For Search Code -----------
                        edttxt_searchwork.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Each change passes the whole current text to the adapter's
                                // filter.
                                adapter_work.getFilter().filter(s);

                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<List<Pojo_Work>> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(Activity_TKamachiNave.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            // Also closes the dialog when an exception is thrown after progressDialog.show().
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



      /*-------- DetectConnection Class  is connect internet or Not -------*/

    public static class DetectConnection {
        /**
         * Checks only the Wi-Fi and mobile network types through
         * ConnectivityManager.getNetworkInfo; other network types do not count as connected here.
         */
        public static boolean checkInternetConnection(Context context) {

            ConnectivityManager con_manager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo datac = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // either one connected is enough; a missing radio counts as not connected
            return (wifi != null && wifi.isConnected()) || (datac != null && datac.isConnected());
        }
    }

    /**
     * Shown by getWork when checkInternetConnection returns false; the close button and the back
     * key (setCancelable) both dismiss it without retrying.
     */
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(this);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the dialog window's current attributes so that only the width and height change.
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

        // The wrap-content size is applied to the window after show(), once the dialog is on
        // screen.
        dialog.getWindow().setAttributes(lp);
    }

}

/*
 * Lists every inspection stage and opens Activity_TInspectionLevel for the stage the user taps.
 * onCreate reads the work details from its own intent extras, sets up the progress dialog and
 * toolbar, then calls getInspectionStages, which requests the stage list with no parameters. A
 * non-empty result is bound to the RecyclerView and gets a click listener, while null or empty
 * results show the empty-data text. Swipe-to-refresh repeats the same fetch. The work details are
 * not used on this screen except for the work name label; they are passed through unchanged to the
 * level screen along with the tapped stage's IS_Id.
 */
package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnorix.zpnandurbarjjm.Adapter.Adapter_InspectionStages;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_InspectionStage;
import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;
import com.dalnorix.zpnandurbarjjm.Session.SessionManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_TInspectionStage extends AppCompatActivity {

    TextView txtview_kamachenav, toolbar_title;
    /**
     * Filled from the launching extras and later copied into the bundle for the level screen.
     */
    String Kamache_Nav, NividaRakkam, SwikrutRakkam;
    int Work_Id, UploadOption;

    //recyclerview
    private Adapter_InspectionStages adapter_inspectionStage;
    List<Pojo_InspectionStage> pojo_inspectionStages = null;
    private RecyclerView rv_inspectionstage;
    TextView textview_Emptydata;
    ProgressDialog progressDialog;
    SessionManager sessionManager;
    SwipeRefreshLayout swipe_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__t_inspection_stage);
        try {
            sessionManager = new SessionManager(getApplicationContext());
            swipe_container = findViewById(R.id.swipe_container);
            // The same keys are forwarded unchanged in onItemClick, so the level screen receives
            // what this screen was given.
            Bundle b = getIntent().getExtras();
            Work_Id = b.getInt("WorkId_Flag");
            Kamache_Nav = b.getString("KamacheNav_Flag");
            UploadOption = b.getInt("UploadOption_Flag");
            NividaRakkam = b.getString("NividaRakkam_Flag");
            SwikrutRakkam = b.getString("SwikrutRakkam_Flag");

            // Must exist before getInspectionStages runs, since the fetch shows it and every
            // outcome dismisses it.
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            txtview_kamachenav = findViewById(R.id.txtview_kamachenav);
            txtview_kamachenav.setText(Kamache_Nav);
            initToolBar();

            swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner is stopped immediately; the progress dialog shows the reload
                    // instead.
                    swipe_container.setRefreshing(false);
                    getInspectionStages();
                }
            });

            // First load of the stage list.
            getInspectionStages();
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void initToolBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("Inspection Stage");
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes this screen the same way the back button does.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        return super.onOptionsItemSelected(item);
    }

    public void getInspectionStages() {
        try {
            // Re-run on each refresh, so the RecyclerView gets a fresh layout manager every time.
            rv_inspectionstage = findViewById(R.id.rv_inspectionstage);
            textview_Emptydata = findViewById(R.id.textview_Emptydata);
            rv_inspectionstage.setLayoutManager(new LinearLayoutManager(Activity_TInspectionStage.this));
            rv_inspectionstage.setHasFixedSize(true);
            rv_inspectionstage.setNestedScrollingEnabled(false);

            progressDialog.show();
            UserServices userService = APIClient.getClient().create(UserServices.class);
            // The call takes no arguments, so every load asks for the same full stage list.
            Call<List<Pojo_InspectionStage>> call = userService.getInspectionStages();
            // Asynchronous; the callbacks arrive on the main thread once the request completes.
            call.enqueue(new Callback<List<Pojo_InspectionStage>>() {
                @Override
                public void onResponse(Call<List<Pojo_InspectionStage>> call, Response<List<Pojo_InspectionStage>> response) {
                    progressDialog.dismiss();
                    // Retrofit leaves body() null on non-2xx responses, so those responses reach
                    // the empty-data branch below.
                    pojo_inspectionStages = response.body();
                    // A new adapter is built on each load, so the click listener below is attached
                    // again after each successful refresh.
                    adapter_inspectionStage = new Adapter_InspectionStages(getApplicationContext(), pojo_inspectionStages);

                    // Example: a response with two stages shows the list; a null or empty body
                    // hides it and shows textview_Emptydata.
                    if (pojo_inspectionStages != null && !pojo_inspectionStages.isEmpty()) {

                        progressDialog.dismiss();
                        rv_inspectionstage.setVisibility(View.VISIBLE);
                        textview_Emptydata.setVisibility(View.GONE);
                        rv_inspectionstage.setAdapter(adapter_inspectionStage);
                        adapter_inspectionStage.setOnItemClickListener(new Adapter_InspectionStages.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Pojo_InspectionStage pojo_inspectionStage, int position) {
                                //Send IS_Id to get Inspection Level
                                int Ins_Stage;
                                // The tapped row's IS_Id becomes the stage id for the next screen.
                                // For example, tapping a stage whose IS_Id is 4 makes
                                // Activity_TInspectionLevel call getInspectionLevel(4).
                                Ins_Stage = pojo_inspectionStage.getIS_Id();

                                //this is for show Inspection Level
                                Intent intent = new Intent(Activity_TInspectionStage.this, Activity_TInspectionLevel.class);
                                // The keys must match the getInt and getString keys read in
                                // Activity_TInspectionLevel.onCreate; a mismatched key would give
                                // 0 or null there.
                                Bundle b = new Bundle();
                                b.putInt("WorkId_Flag", Work_Id);
                                b.putString("KamacheNav_Flag", Kamache_Nav);
                                b.putInt("UploadOption_Flag", UploadOption);
                                b.putInt("InsStage_Flag", Ins_Stage);
                                b.putString("NividaRakkam_Flag", NividaRakkam);
                                b.putString("SwikrutRakkam_Flag", SwikrutRakkam);
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                        });
                    } else {
                        progressDialog.dismiss();
                        rv_inspectionstage.setVisibility(View.GONE);
                        textview_Emptydata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<List<Pojo_InspectionStage>> call, Throwable t) {
                    // Network or parsing failure: the dialog is dismissed and the error message is
                    // shown briefly.
                    progressDialog.dismiss();
                    Toast.makeText(Activity_TInspectionStage.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Handles exceptions raised before the request is queued and closes the dialog opened
            // above.
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}

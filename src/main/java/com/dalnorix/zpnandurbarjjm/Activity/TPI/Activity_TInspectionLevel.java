/*
 * Shows the inspection levels for one inspection stage, where the stage id, work id, work name and
 * amounts all come from the launching intent's extras. onCreate reads those extras, sets up the
 * progress dialog and toolbar, then calls getInspectionLevel, which sends
 * getInspectionLevel(Ins_Stage) asynchronously through Retrofit. The response either fills the
 * RecyclerView or shows the empty-data text. A swipe-to-refresh gesture runs the same fetch again.
 * The dialog is shown before each request and dismissed on every outcome, so it must exist before
 * the first fetch.
 */
package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.app.ProgressDialog;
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

import com.dalnorix.zpnandurbarjjm.Adapter.Adapter_InspectionLevel;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_InspectionLevel;
import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;
import com.dalnorix.zpnandurbarjjm.Session.SessionManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_TInspectionLevel extends AppCompatActivity {

    TextView txtview_kamachenav, toolbar_title;
    /**
     * Copied from the launching extras; Ins_Stage is the only one that shapes the request.
     */
    String Kamache_Nav, NividaRakkam, SwikrutRakkam;
    int Work_Id, UploadOption, Ins_Stage;

    //recyclerview
    private Adapter_InspectionLevel adapter_inspectionLevel;
    List<Pojo_InspectionLevel> pojo_inspectionLevels = null;
    private RecyclerView rv_inspectionlevel;
    TextView textview_Emptydata;
    ProgressDialog progressDialog;
    SessionManager sessionManager;
    SwipeRefreshLayout swipe_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__t_inspection_level);
        try {
            sessionManager = new SessionManager(getApplicationContext());
            swipe_container = findViewById(R.id.swipe_container);
            Bundle b = getIntent().getExtras();
            // These keys match the ones Activity_TInspectionStage puts into its bundle;
            // Bundle.getInt returns 0 when a key is absent.
            Work_Id = b.getInt("WorkId_Flag");
            Kamache_Nav = b.getString("KamacheNav_Flag");
            UploadOption = b.getInt("UploadOption_Flag");
            Ins_Stage = b.getInt("InsStage_Flag");
            NividaRakkam = b.getString("NividaRakkam_Flag");
            SwikrutRakkam = b.getString("SwikrutRakkam_Flag");

            // Created here, before any fetch, because getInspectionLevel shows it and every
            // callback and catch block dismisses it.
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            txtview_kamachenav = findViewById(R.id.txtview_kamachenav);
            txtview_kamachenav.setText(Kamache_Nav);
            // Runs after setContentView because it looks up toolbar views from the inflated
            // layout.
            initToolBar();

            swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The swipe spinner is cleared at once; the progress dialog marks the load
                    // instead.
                    swipe_container.setRefreshing(false);
                    getInspectionLevel();
                }
            });

            getInspectionLevel(); //getting Inspection Level
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void initToolBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("Inspection Level");
            // setSupportActionBar has just installed the toolbar, so the action bar exists here;
            // the up arrow is routed to onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // An empty built-in title leaves only the custom toolbar_title text visible.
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

        // The toolbar's up arrow behaves the same as the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        return super.onOptionsItemSelected(item);
    }

    public void getInspectionLevel() {
        try {
            // View lookups and a new layout manager are repeated on every call, including each
            // refresh.
            rv_inspectionlevel = findViewById(R.id.rv_inspectionlevel);
            textview_Emptydata = findViewById(R.id.textview_Emptydata);
            rv_inspectionlevel.setLayoutManager(new LinearLayoutManager(Activity_TInspectionLevel.this));
            rv_inspectionlevel.setHasFixedSize(true);
            rv_inspectionlevel.setNestedScrollingEnabled(false);

            progressDialog.show();
            UserServices userService = APIClient.getClient().create(UserServices.class);
            Call<List<Pojo_InspectionLevel>> call = userService.getInspectionLevel(Ins_Stage);
            // enqueue returns at once; Retrofit delivers the callbacks on the Android main thread,
            // so they can touch views.
            call.enqueue(new Callback<List<Pojo_InspectionLevel>>() {
                @Override
                public void onResponse(Call<List<Pojo_InspectionLevel>> call, Response<List<Pojo_InspectionLevel>> response) {
                    progressDialog.dismiss();
                    // body() is null for a non-2xx response, so server errors end up in the
                    // empty-data branch rather than onFailure.
                    pojo_inspectionLevels = response.body();
                    adapter_inspectionLevel = new Adapter_InspectionLevel(getApplicationContext(), pojo_inspectionLevels);

                    // For example, a body of three levels shows the list and hides the empty text,
                    // while a null body or an empty list does the reverse.
                    if (pojo_inspectionLevels != null && !pojo_inspectionLevels.isEmpty()) {

                        progressDialog.dismiss();
                        rv_inspectionlevel.setVisibility(View.VISIBLE);
                        textview_Emptydata.setVisibility(View.GONE);
                        rv_inspectionlevel.setAdapter(adapter_inspectionLevel);
                        adapter_inspectionLevel.setOnItemClickListener(new Adapter_InspectionLevel.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Pojo_InspectionLevel pojo_inspectionLevel, int position) {

                            }
                        });
                    } else {
                        progressDialog.dismiss();
                        rv_inspectionlevel.setVisibility(View.GONE);
                        textview_Emptydata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<List<Pojo_InspectionLevel>> call, Throwable t) {
                    // Reached for network or conversion errors; the throwable's message is shown
                    // as a toast.
                    progressDialog.dismiss();
                    Toast.makeText(Activity_TInspectionLevel.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown before the request is queued, such as failed view setup,
            // and hides the dialog shown above.
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}

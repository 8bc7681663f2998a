package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnorix.zpnandurbarjjm.Adapter.Adapter_ExistingWorkTPIRpt;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_ExistingWorkTPIRpt;
import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the TPI reports already uploaded for one work (UploadOption 2). A report, or its update
 * action, opens its close record in Activity_TExistingCloseTPIRpt; View opens its file.
 */
public class Activity_TUploadedWorkTPIRpt extends AppCompatActivity {

    List<Pojo_ExistingWorkTPIRpt> pojo_existingWorkTPIRpts = null;
    private RecyclerView rv_worktpirpt;
    ProgressDialog progressDialog;
    TextView toolbar_title, textview_Emptydata;
    LinearLayout lyt_data;
    int Work_Id, UploadOption;
    String Kamache_Nav, NividaRakkam, SwikrutRakkam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The report list layout, without its add button.
        setContentView(R.layout.activity__t_existing_work_t_p_i_rpt);
        try {
            Bundle b = getIntent().getExtras();
            Work_Id = b.getInt("WorkId_Flag");
            Kamache_Nav = b.getString("KamacheNav_Flag");
            UploadOption = b.getInt("UploadOption_Flag");
            NividaRakkam = b.getString("NividaRakkam_Flag");
            SwikrutRakkam = b.getString("SwikrutRakkam_Flag");

            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("Uploaded TPI Report");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");

            findViewById(R.id.btn_add).setVisibility(View.GONE);
            findViewById(R.id.img_finger).setVisibility(View.GONE);
            lyt_data = findViewById(R.id.lyt_data);
            textview_Emptydata = findViewById(R.id.textview_Emptydata);
            rv_worktpirpt = findViewById(R.id.rv_worktpirpt);
            rv_worktpirpt.setLayoutManager(new LinearLayoutManager(this));
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_bar_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.nav_homebutton) {
            Intent intent = new Intent(this, Activity_TDashBoard.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /** Loads on every resume, so a close record added meanwhile is reflected on return. */
    @Override
    protected void onResume() {
        super.onResume();
        getWorkTPIRpt();
    }

    private void openCloseReport(Pojo_ExistingWorkTPIRpt pojo) {
        Intent intent = new Intent(this, Activity_TExistingCloseTPIRpt.class);
        Bundle b = new Bundle();
        b.putInt("TPIRptId_Flag", Integer.parseInt(pojo.gettPRId()));
        b.putInt("WorkId_Flag", Work_Id);
        b.putString("KamacheNav_Flag", Kamache_Nav);
        b.putInt("UploadOption_Flag", UploadOption);
        b.putString("NividaRakkam_Flag", NividaRakkam);
        b.putString("SwikrutRakkam_Flag", SwikrutRakkam);
        b.putString("Stage_Flag", pojo.getInspectionStageText());
        b.putString("Level_Flag", pojo.getInspectionLevelText());
        intent.putExtras(b);
        startActivity(intent);
    }

    public void getWorkTPIRpt() {
        progressDialog.show();
        UserServices userService = APIClient.getClient().create(UserServices.class);
        userService.getWorkTPIReport(Work_Id).enqueue(new Callback<List<Pojo_ExistingWorkTPIRpt>>() {
            @Override
            public void onResponse(Call<List<Pojo_ExistingWorkTPIRpt>> call, Response<List<Pojo_ExistingWorkTPIRpt>> response) {
                progressDialog.dismiss();
                pojo_existingWorkTPIRpts = response.body();
                if (pojo_existingWorkTPIRpts == null || pojo_existingWorkTPIRpts.isEmpty()) {
                    lyt_data.setVisibility(View.GONE);
                    textview_Emptydata.setVisibility(View.VISIBLE);
                    return;
                }
                lyt_data.setVisibility(View.VISIBLE);
                textview_Emptydata.setVisibility(View.GONE);
                Adapter_ExistingWorkTPIRpt adapter = new Adapter_ExistingWorkTPIRpt(getApplicationContext(), pojo_existingWorkTPIRpts);
                rv_worktpirpt.setAdapter(adapter);
                adapter.setOnItemClickListener(new Adapter_ExistingWorkTPIRpt.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Pojo_ExistingWorkTPIRpt obj, int position) {
                        openCloseReport(obj);
                    }

                    @Override
                    public void onViewViewClick(View view, Pojo_ExistingWorkTPIRpt obj, int position) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(obj.getReportUploadPathUrl())));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(Activity_TUploadedWorkTPIRpt.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onUpdateViewClick(View view, Pojo_ExistingWorkTPIRpt obj, int position) {
                        openCloseReport(obj);
                    }

                    @Override
                    public void onDeleteViewClick(View view, Pojo_ExistingWorkTPIRpt obj, int position) {
                    }
                });
            }

            @Override
            public void onFailure(Call<List<Pojo_ExistingWorkTPIRpt>> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Activity_TUploadedWorkTPIRpt.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_Taluka;
import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;
import com.dalnorix.zpnandurbarjjm.Session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * TPI home: the signed-in name, the tahsils, and the two upload options, each opening the gram
 * panchayats of the chosen tahsil. The logout item ends the session.
 */
public class Activity_TDashBoard extends AppCompatActivity {

    SessionManager sessionManager;
    TextView toolbar_title, txtview_name;
    Spinner spinner_tahsil;
    Button btn_uploadrpt, btn_uploadedrpt;
    ProgressDialog progressDialog;
    List<Pojo_Taluka> pojo_talukas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__t_dash_board);
        try {
            sessionManager = new SessionManager(getApplicationContext());
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("TPI Dashboard");
            getSupportActionBar().setTitle("");

            txtview_name = findViewById(R.id.txtview_name);
            txtview_name.setText(sessionManager.getTPIDetails().get(SessionManager.KEY_TPIName));
            spinner_tahsil = findViewById(R.id.spinner_tahsil);
            btn_uploadrpt = findViewById(R.id.btn_uploadrpt);
            btn_uploadedrpt = findViewById(R.id.btn_uploadedrpt);
            btn_uploadrpt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGMPT(1);
                }
            });
            btn_uploadedrpt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGMPT(2);
                }
            });
            getTaluka();
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_bar_logout, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_logout) {
            sessionManager.logoutUser();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** UploadOption 1 uploads a TPI report, 2 shows the reports already uploaded. */
    private void openGMPT(int UploadOption) {
        if (pojo_talukas.isEmpty()) {
            Toast.makeText(this, "तालुका उपलब्ध नाही", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, Activity_TGMPT.class);
        Bundle b = new Bundle();
        b.putInt("TahsilId_Flag", pojo_talukas.get(spinner_tahsil.getSelectedItemPosition()).getTahsil_Id());
        b.putInt("UploadOption_Flag", UploadOption);
        intent.putExtras(b);
        startActivity(intent);
    }

    public void getTaluka() {
        progressDialog.show();
        UserServices userService = APIClient.getClient().create(UserServices.class);
        Call<List<Pojo_Taluka>> call = userService.getTaluka();
        call.enqueue(new Callback<List<Pojo_Taluka>>() {
            @Override
            public void onResponse(Call<List<Pojo_Taluka>> call, Response<List<Pojo_Taluka>> response) {
                progressDialog.dismiss();
                if (response.body() == null) {
                    return;
                }
                pojo_talukas = response.body();
                List<String> names = new ArrayList<>();
                for (Pojo_Taluka taluka : pojo_talukas) {
                    names.add(taluka.getTahsilName());
                }
                spinner_tahsil.setAdapter(new ArrayAdapter<>(Activity_TDashBoard.this,
                        android.R.layout.simple_spinner_dropdown_item, names));
            }

            @Override
            public void onFailure(Call<List<Pojo_Taluka>> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Activity_TDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_WorkDetails;
import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the details of the work passed in WorkId_Flag: its name, tahsil, gram panchayat, vasti
 * and its two amounts.
 */
public class Activity_TKamachiMahiti extends AppCompatActivity {

    TextView toolbar_title, txtview_kamachenav, txtview_tahsil, txtview_gmpt, txtview_vasti,
            txtview_nividarakkam, txtview_swikrutrakkam;
    ProgressDialog progressDialog;
    int Work_Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__t_kamachi_mahiti);
        try {
            Work_Id = getIntent().getExtras().getInt("WorkId_Flag");

            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("कामाची माहिती");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");

            txtview_kamachenav = findViewById(R.id.txtview_kamachenav);
            txtview_tahsil = findViewById(R.id.txtview_tahsil);
            txtview_gmpt = findViewById(R.id.txtview_gmpt);
            txtview_vasti = findViewById(R.id.txtview_vasti);
            txtview_nividarakkam = findViewById(R.id.txtview_nividarakkam);
            txtview_swikrutrakkam = findViewById(R.id.txtview_swikrutrakkam);
            getKamachiMahiti();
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

    public void getKamachiMahiti() {
        progressDialog.show();
        UserServices userService = APIClient.getClient().create(UserServices.class);
        Call<Pojo_WorkDetails> call = userService.getKamachiMahiti(Work_Id);
        call.enqueue(new Callback<Pojo_WorkDetails>() {
            @Override
            public void onResponse(Call<Pojo_WorkDetails> call, Response<Pojo_WorkDetails> response) {
                progressDialog.dismiss();
                Pojo_WorkDetails work = response.body();
                if (work == null) {
                    Toast.makeText(Activity_TKamachiMahiti.this, "माहिती उपलब्ध नाही", Toast.LENGTH_SHORT).show();
                    return;
                }
                txtview_kamachenav.setText("कामाचे नाव - " + work.getYojnaName());
                txtview_tahsil.setText("तालुका - " + work.getTahsilName());
                txtview_gmpt.setText("ग्रामपंचायत - " + work.getGramName());
                txtview_vasti.setText("वस्ती - " + work.getVastiName());
                txtview_nividarakkam.setText("निविदा रक्कम - " + work.getNividaRakkam());
                txtview_swikrutrakkam.setText("स्वीकृत निविदा रक्कम - " + work.getSwikrutNividaRakkam());
            }

            @Override
            public void onFailure(Call<Pojo_WorkDetails> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Activity_TKamachiMahiti.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

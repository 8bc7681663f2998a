package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_Vasti;
import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the vastis of the gram panchayat passed in GMPTId_Flag with their work counts. Choosing
 * one opens Activity_TKamachiNave, carrying the tahsil and upload option along.
 */
public class Activity_TVasti extends AppCompatActivity {

    List<Pojo_Vasti> pojo_vastis = null;
    ListView list_vasti;
    ProgressDialog progressDialog;
    TextView toolbar_title, textview_Emptydata;
    int GMPT_Id, Tahsil_Id, UploadOption;
    String GMPT_Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__t_vasti);
        try {
            Bundle b = getIntent().getExtras();
            GMPT_Id = b.getInt("GMPTId_Flag");
            GMPT_Name = b.getString("GMPTName_Flag");
            Tahsil_Id = b.getInt("TahsilId_Flag");
            UploadOption = b.getInt("UploadOption_Flag");

            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText(GMPT_Name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");

            list_vasti = findViewById(R.id.list_vasti);
            textview_Emptydata = findViewById(R.id.textview_Emptydata);
            list_vasti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Pojo_Vasti vasti = pojo_vastis.get(position);
                    Intent intent = new Intent(Activity_TVasti.this, Activity_TKamachiNave.class);
                    Bundle b = new Bundle();
                    b.putInt("GMPTId_Flag", GMPT_Id);
                    b.putInt("VastiId_Flag", vasti.getVasti_Id());
                    b.putString("VastiName_Flag", vasti.getVastiName());
                    b.putInt("TahsilId_Flag", Tahsil_Id);
                    b.putInt("UploadOption_Flag", UploadOption);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            });
            getVasti();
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

    public void getVasti() {
        progressDialog.show();
        UserServices userService = APIClient.getClient().create(UserServices.class);
        Call<List<Pojo_Vasti>> call = userService.getVasti(GMPT_Id, 0);
        call.enqueue(new Callback<List<Pojo_Vasti>>() {
            @Override
            public void onResponse(Call<List<Pojo_Vasti>> call, Response<List<Pojo_Vasti>> response) {
                progressDialog.dismiss();
                pojo_vastis = response.body();
                if (pojo_vastis != null && !pojo_vastis.isEmpty()) {
                    List<String> rows = new ArrayList<>();
                    for (Pojo_Vasti vasti : pojo_vastis) {
                        rows.add(vasti.getVastiName() + " (" + vasti.getTotalWorkCount() + ")");
                    }
                    list_vasti.setAdapter(new ArrayAdapter<>(Activity_TVasti.this, android.R.layout.simple_list_item_1, rows));
                    list_vasti.setVisibility(View.VISIBLE);
                    textview_Emptydata.setVisibility(View.GONE);
                } else {
                    list_vasti.setVisibility(View.GONE);
                    textview_Emptydata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<Pojo_Vasti>> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Activity_TVasti.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

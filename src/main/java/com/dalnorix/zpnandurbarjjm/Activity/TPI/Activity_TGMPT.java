/*
 * Lists the entries that getGMPT returns for one tahsil id, filters them through a search box and
 * opens Activity_TVasti for a tapped entry. onCreate reads the tahsil id and upload option from
 * the intent, builds the toolbar and calls getGMPT once. The Retrofit callback shows either the
 * list or an empty message, and then attaches the search watcher that feeds the typed text to the
 * adapter's filter. Unlike the report screen, this screen does no connectivity check and does not
 * reload on resume.
 */
package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnorix.zpnandurbarjjm.Adapter.Adapter_GMPT;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_GMPT;
import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;
import com.dalnorix.zpnandurbarjjm.Session.SessionManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_TGMPT extends AppCompatActivity {

    SessionManager sessionManager;

    List<Pojo_GMPT> pojo_gmpts = null;

    private Adapter_GMPT adapter_gmpt;

    private RecyclerView rv_ugmpt;

    ProgressDialog progressDialog;

    TextView toolbar_title, textview_Emptydata;

    LinearLayout lyt_data;

    EditText edttxt_searchgmpt;

    /**
     * Both come from the launching intent; Tahsil_Id is the key for the fetch, and both are passed
     * on to Activity_TVasti.
     */
    int Tahsil_Id,UploadOption;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__t_g_m_p_t);
        try {
            sessionManager = new SessionManager(getApplicationContext());

            // With no extras on the intent, getExtras is null, and the NullPointerException lands
            // in the catch below as a toast.
            Bundle b = getIntent().getExtras();
            Tahsil_Id = b.getInt("TahsilId_Flag");
            UploadOption = b.getInt("UploadOption_Flag");

            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");
            
            initToolBar();
            // Calling this before edttxt_searchgmpt is looked up still works. The watcher is
            // attached in a callback posted to the main thread, and that callback can only run
            // after onCreate returns.
            getGMPT();
            edttxt_searchgmpt = findViewById(R.id.edttxt_searchgmpt);
            
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void initToolBar() {
        try{
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.inflateMenu(R.menu.app_bar_home);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("ग्रामपंचायत");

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
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.nav_homebutton) {
            Intent intent = new Intent(Activity_TGMPT.this, Activity_TDashBoard.class);
            // NEW_TASK with CLEAR_TASK leaves the dashboard as the only activity in the task, and
            // finish() ends this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // Any other item only toasts its title before falling through to the superclass
            // result.
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    public void getGMPT() {
        try {

            lyt_data = findViewById(R.id.lyt_data);
            rv_ugmpt = findViewById(R.id.rv_ugmpt);
            textview_Emptydata = findViewById(R.id.textview_Emptydata);
            rv_ugmpt.setLayoutManager(new LinearLayoutManager(this));
            rv_ugmpt.setHasFixedSize(true);
            rv_ugmpt.setNestedScrollingEnabled(false);
            
            progressDialog.show();           
            final UserServices userService = APIClient.getClient().create(UserServices.class);
            // The tahsil id and the literal 0 are sent as they are; the call is made once, from
            // onCreate.
            Call<List<Pojo_GMPT>> call = userService.getGMPT(Tahsil_Id, 0);
            call.enqueue(new Callback<List<Pojo_GMPT>>() {
                @Override
                public void onResponse(Call<List<Pojo_GMPT>> call, Response<List<Pojo_GMPT>> response) {
                    progressDialog.dismiss();
                    // A non-2xx response gives a null body, which is shown the same as an empty
                    // list.
                    pojo_gmpts = response.body();
                    // The adapter is created even for a null body, so the search watcher below
                    // always has an adapter to call.
                    adapter_gmpt = new Adapter_GMPT(getApplicationContext(), pojo_gmpts);
                    if(pojo_gmpts != null && !pojo_gmpts.isEmpty()){
                        progressDialog.dismiss();
                        lyt_data.setVisibility(View.VISIBLE);
                        rv_ugmpt.setVisibility(View.VISIBLE);
                        textview_Emptydata.setVisibility(View.GONE);
                        rv_ugmpt.setAdapter(adapter_gmpt);
                        adapter_gmpt.setOnItemClickListener(new Adapter_GMPT.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Pojo_GMPT obj, int position) {
                                // The tapped row's id and name, together with this screen's tahsil
                                // id and upload option, become the next screen's extras.
                                int GMPT_Id = obj.getGram_Id();
                                String GMPT_Name = obj.getGramName();
                                Intent intent = new Intent(Activity_TGMPT.this, Activity_TVasti.class);
                                Bundle b = new Bundle();
                                b.putInt("GMPTId_Flag", GMPT_Id);
                                b.putString("GMPTName_Flag", GMPT_Name);
                                b.putInt("TahsilId_Flag", Tahsil_Id);
                                b.putInt("UploadOption_Flag", UploadOption);
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                        });

                    } else {
                        progressDialog.dismiss();
                        // A null or empty result hides the list and shows only the empty-data
                        // text.
                        lyt_data.setVisibility(View.GONE);
                        rv_ugmpt.setVisibility(View.GONE);
                        textview_Emptydata.setVisibility(View.VISIBLE);
                    }

                    // The watcher is attached in both branches, after the list state is set. Each
                    // change passes the field's whole current text to the adapter's filter.
                    edttxt_searchgmpt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            adapter_gmpt.getFilter().filter(s);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                }

                @Override
                public void onFailure(Call<List<Pojo_GMPT>> call, Throwable t) {
                    // On failure no watcher is attached, so typing in the search box has no
                    // effect.
                    progressDialog.dismiss();
                    Toast.makeText(Activity_TGMPT.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // Only setup errors land here; request failures go to onFailure.
            progressDialog.dismiss();
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}

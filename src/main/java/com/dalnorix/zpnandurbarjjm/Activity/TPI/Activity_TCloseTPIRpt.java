package com.dalnorix.zpnandurbarjjm.Activity.TPI;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;
import com.dalnorix.zpnandurbarjjm.Session.SessionManager;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Closes the TPI report passed in TPIRptId_Flag: a close remark and the close file, uploaded
 * under the report's id. Activity_TUpdateCloseTPIRpt extends it to change the close record.
 */
public class Activity_TCloseTPIRpt extends AppCompatActivity {

    static final int PICK_FILE = 1;

    SessionManager sessionManager;
    TextView toolbar_title, txtview_kamachenav, txtview_stage, txtview_level, txtview_filename;
    EditText edttxt_remark;
    Button btn_choosefile, btn_submit;
    ProgressDialog progressDialog;
    int TPIRpt_Id;
    Uri FileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__t_close_t_p_i_rpt);
        try {
            sessionManager = new SessionManager(getApplicationContext());
            Bundle b = getIntent().getExtras();
            TPIRpt_Id = b.getInt("TPIRptId_Flag");

            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setText("Close TPI Report");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");

            txtview_kamachenav = findViewById(R.id.txtview_kamachenav);
            txtview_kamachenav.setText(b.getString("KamacheNav_Flag"));
            txtview_stage = findViewById(R.id.txtview_stage);
            txtview_stage.setText("Inspection Stage - " + b.getString("Stage_Flag"));
            txtview_level = findViewById(R.id.txtview_level);
            txtview_level.setText("Inspection Level - " + b.getString("Level_Flag"));
            txtview_filename = findViewById(R.id.txtview_filename);
            edttxt_remark = findViewById(R.id.edttxt_remark);
            btn_choosefile = findViewById(R.id.btn_choosefile);
            btn_submit = findViewById(R.id.btn_submit);

            btn_choosefile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.setType("*/*");
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(i, PICK_FILE);
                }
            });
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit();
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            FileUri = data.getData();
            txtview_filename.setText(FileUri.getLastPathSegment());
        }
    }

    /** The file is required when closing; the update screen sends one only when chosen. */
    protected boolean isFileRequired() {
        return true;
    }

    public void submit() {
        String CloseRemark = edttxt_remark.getText().toString().trim();
        if (CloseRemark.isEmpty()) {
            Toast.makeText(this, "कृपया शेरा लिहा", Toast.LENGTH_SHORT).show();
            return;
        }
        if (FileUri == null && isFileRequired()) {
            Toast.makeText(this, "कृपया अहवाल फाईल निवडा", Toast.LENGTH_SHORT).show();
            return;
        }
        int User_Id = Integer.parseInt(sessionManager.getTPIDetails().get(SessionManager.KEY_TPI_Id));
        progressDialog.show();
        final UserServices userService = APIClient.getClient().create(UserServices.class);
        userService.updateInsCloseReport(TPIRpt_Id, CloseRemark, User_Id).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                if (response.body() == null) {
                    done("अहवाल जतन झाला नाही", false);
                } else if (FileUri == null) {
                    done("अहवाल जतन झाला", true);
                } else {
                    upload(userService);
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                done("" + t.getMessage(), false);
            }
        });
    }

    /** Uploads the chosen close file with the report's id as its description. */
    void upload(UserServices userService) {
        try {
            userService.uploadInsCloseReport(APIClient.filePart(this, FileUri), APIClient.textPart(String.valueOf(TPIRpt_Id)))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            done(response.isSuccessful() ? "अहवाल अपलोड झाला" : "फाईल अपलोड झाली नाही", response.isSuccessful());
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            done("" + t.getMessage(), false);
                        }
                    });
        } catch (Exception e) {
            done("" + e.getMessage(), false);
        }
    }

    /** Tells the result; a saved close record closes the form. */
    void done(String message, boolean saved) {
        progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (saved) {
            finish();
        }
    }
}

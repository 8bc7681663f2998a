package com.dalnorix.zpnandurbarjjm.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnorix.zpnandurbarjjm.Activity.TPI.Activity_TDashBoard;
import com.dalnorix.zpnandurbarjjm.Adapter.Adapter_Hudda;
import com.dalnorix.zpnandurbarjjm.Data.Data_Hudda;
import com.dalnorix.zpnandurbarjjm.Pojo.Pojo_User;
import com.dalnorix.zpnandurbarjjm.R;
import com.dalnorix.zpnandurbarjjm.Services.APIClient;
import com.dalnorix.zpnandurbarjjm.Services.UserServices;
import com.dalnorix.zpnandurbarjjm.Session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's start. A saved TPI session goes straight to the dashboard; otherwise the user picks a
 * designation (its Hudda_Id is the RoleId) and signs in with a user name and password.
 */
public class Activity_Login extends AppCompatActivity {

    SessionManager sessionManager;
    Spinner spinner_hudda;
    EditText edttxt_username, edttxt_password;
    Button btn_login;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(getApplicationContext());
        if (sessionManager.isTPILoggedIn()) {
            openDashBoard();
            return;
        }
        setContentView(R.layout.activity__login);

        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("कृपया प्रतीक्षा करा..");

        spinner_hudda = findViewById(R.id.spinner_hudda);
        edttxt_username = findViewById(R.id.edttxt_username);
        edttxt_password = findViewById(R.id.edttxt_password);
        btn_login = findViewById(R.id.btn_login);

        Data_Hudda.Hudda_titles();
        spinner_hudda.setAdapter(new Adapter_Hudda(Data_Hudda.Pojo_Huddas, this));

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    public void login() {
        String UserName = edttxt_username.getText().toString().trim();
        String Password = edttxt_password.getText().toString().trim();
        if (UserName.isEmpty() || Password.isEmpty()) {
            Toast.makeText(this, "कृपया वापरकर्ता नाव व पासवर्ड टाका", Toast.LENGTH_SHORT).show();
            return;
        }
        // Adapter_Hudda gives each designation's Hudda_Id as its item id.
        final int RoleId = (int) spinner_hudda.getSelectedItemId();

        progressDialog.show();
        UserServices userService = APIClient.getClient().create(UserServices.class);
        Call<Pojo_User> call = userService.loginPlane(0, 0, RoleId, UserName, Password);
        call.enqueue(new Callback<Pojo_User>() {
            @Override
            public void onResponse(Call<Pojo_User> call, Response<Pojo_User> response) {
                progressDialog.dismiss();
                Pojo_User user = response.body();
                if (user == null) {
                    Toast.makeText(Activity_Login.this, "लॉगिन अयशस्वी: चुकीचे वापरकर्ता नाव किंवा पासवर्ड", Toast.LENGTH_SHORT).show();
                    return;
                }
                String User_Id = String.valueOf(user.getUser_Id());
                sessionManager.createTPILoginSession(User_Id);
                sessionManager.createSessionforTPI_Details(User_Id, String.valueOf(user.getDept_Id()),
                        user.getDepartment_Name(), user.getRole(), user.getVibhagStar_Name(), user.getName(),
                        String.valueOf(RoleId));
                openDashBoard();
            }

            @Override
            public void onFailure(Call<Pojo_User> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Activity_Login.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openDashBoard() {
        startActivity(new Intent(this, Activity_TDashBoard.class));
        finish();
    }
}

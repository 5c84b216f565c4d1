/*
 * Signs a user in with a mobile number and password. The button handler requires both fields to be
 * non-empty, and then loginapi posts them as multipart parts. On a true status, the reply's user
 * id, name and mobile are saved to myprefs for other screens to read, and the home screen replaces
 * this one. A false status shows the server's message. A missing body or a failed call shows a
 * generic toast. The forgot link opens the password reset screen.
 */
package com.dranolin.onlineplay_.activty;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.dranolin.onlineplay_.MainActivity;
import com.dranolin.onlineplay_.R;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.LoginResponse;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    AppCompatEditText etmobile, etpassword;
    AppCompatButton btn_login;
    TextView tvforgot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        etmobile = findViewById(R.id.etmobile);
        etpassword = findViewById(R.id.etpassword);
        btn_login = findViewById(R.id.btn_login);
        tvforgot = findViewById(R.id.tvforgot);

        // This screen is not finished here, so Back from the reset screen returns to login.
        tvforgot.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class)));
        btn_login.setOnClickListener(v -> {
            String mobile = etmobile.getText().toString();
            String password = etpassword.getText().toString();
            // Only emptiness is checked; no format check is made on the mobile number here.
            if (mobile.isEmpty() || password.isEmpty()) {
                Toast.makeText(LoginActivity.this, "Enter Mobile Number and Password", Toast.LENGTH_SHORT).show();
            } else {
                loginapi(mobile, password);
            }
        });
    }

    /**
     * On success stores the user and the login flag (key "") in myprefs and opens the home screen.
     */
    public void loginapi(String mobile, String password) {
        HashMap<String, RequestBody> loginMap = new HashMap<>();
        // Each field goes as its own multipart part, keyed by the form field name the request
        // expects.
        loginMap.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), mobile));
        loginMap.put("password", RequestBody.create(MediaType.parse("multipart/form-data"), password));

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<LoginResponse> call = apiService.loginapi(loginMap);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // A non-2xx reply gives a null body, so the null check must come first or isStatus
                // would throw.
                if (response.body() != null && response.body().isStatus()) {
                    SharedPreferences.Editor editor = getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit();
                    editor.putString("User_ID", response.body().getUserId());
                    editor.putString("FIRSTNAME", response.body().getName());
                    editor.putString("MOBILE", response.body().getMobile());
                    editor.putString("", "login");
                    // apply writes to disk in the background, but the in-memory prefs already hold
                    // the values when the next screen reads them.
                    editor.apply();
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // finish removes login from the back stack, so Back from the home screen does
                    // not return here.
                    finish();
                } else if (response.body() != null) {
                    // The "" + prefix turns a null msg into the text "null" rather than passing
                    // null to the toast.
                    Toast.makeText(LoginActivity.this, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LoginActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Toast.makeText(LoginActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

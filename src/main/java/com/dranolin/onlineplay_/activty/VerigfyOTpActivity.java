/*
 * Completes a password reset or change. The OTP the user types is compared with the one passed in
 * the intent. Only on a match, and with a non-empty new password, does changePassword send the
 * mobile and the password to the server. The extras are read once in onCreate and kept in fields,
 * where the click handler and the request read them later.
 */
package com.dranolin.onlineplay_.activty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.dranolin.onlineplay_.R;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.ResponseSignup;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the OTP sent for extra "mobile" (it must equal extra "otp") and a new password. With
 * extra "mAction" "change_password" it finishes once the password is saved, else it opens login.
 */
public class VerigfyOTpActivity extends AppCompatActivity {
    AppCompatEditText etotp, etpassword;
    AppCompatButton btn_verify;
    String mobile, otp, action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);

        etotp = findViewById(R.id.etotp);
        etpassword = findViewById(R.id.etpassword);
        btn_verify = findViewById(R.id.btn_verify);

        mobile = getIntent().getStringExtra("mobile");
        otp = getIntent().getStringExtra("otp");
        // Any absent extra becomes null here and stays null for the life of the screen.
        action = getIntent().getStringExtra("mAction");

        btn_verify.setOnClickListener(v -> {
            String password = etpassword.getText().toString();
            // A String never equals null, so if the otp extra is missing every entry is rejected
            // as invalid.
            if (!etotp.getText().toString().equals(otp)) {
                Toast.makeText(VerigfyOTpActivity.this, "Invalid OTP", Toast.LENGTH_SHORT).show();
            } else if (password.isEmpty()) {
                Toast.makeText(VerigfyOTpActivity.this, "Enter New Password", Toast.LENGTH_SHORT).show();
            } else {
                changePassword(password);
            }
        });
    }

    public void changePassword(String password) {
        HashMap<String, RequestBody> passwordMap = new HashMap<>();
        // The mobile comes from the intent rather than from user input, so the password is set for
        // the number passed in.
        passwordMap.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), mobile));
        passwordMap.put("password", RequestBody.create(MediaType.parse("multipart/form-data"), password));

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<ResponseSignup> call = apiService.changePassword(passwordMap);
        call.enqueue(new Callback<ResponseSignup>() {
            @Override
            public void onResponse(Call<ResponseSignup> call, Response<ResponseSignup> response) {
                // A non-2xx reply gives a null body. Returning early avoids dereferencing it
                // below.
                if (response.body() == null) {
                    Toast.makeText(VerigfyOTpActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The message is shown for both true and false status. On false the screen stays
                // open so the user can retry.
                Toast.makeText(VerigfyOTpActivity.this, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                if (response.body().isStatus()) {
                    // With the literal first, a null action does not throw, and it counts as the
                    // reset flow that opens login.
                    if (!"change_password".equals(action)) {
                        Intent i = new Intent(VerigfyOTpActivity.this, LoginActivity.class);
                        // If a login screen already exists in the task, CLEAR_TOP brings it
                        // forward and closes the screens above it.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                    // Finishes in both flows. For change_password this returns to whichever screen
                    // opened this one.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseSignup> call, Throwable t) {
                Toast.makeText(VerigfyOTpActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

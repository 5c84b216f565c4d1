/*
 * Runs the forgot-password step: it checks the typed mobile number, posts it to the
 * forgot-password endpoint and, on success, hands off to VerigfyOTpActivity. A button click first
 * checks network connectivity, then applies a login-state check, then calls validateMobile().
 * validateMobile() checks the length and shows a modal progress dialog before calling
 * forgetPassword(). forgetPassword() sends an asynchronous Retrofit request whose callbacks
 * dismiss that same dialog. The `action` value taken from the launching intent is passed on
 * unchanged to the next screen.
 */
package com.dranolin.onlineplay_.activty;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.snackbar.Snackbar;
import com.dranolin.onlineplay_.AlertUtils;
import com.dranolin.onlineplay_.R;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.ForgetPass;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends AppCompatActivity {
    AppCompatButton btn_verify;
    AppCompatEditText tvmobile;
    ProgressDialog progress;
    /**
     * Starts as "" but is overwritten in onCreate by the "mAction" extra, which is null when the
     * launching intent has no such extra; either value is forwarded as-is in the success callback.
     */
    String action = "";
    LinearLayout cons1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_test);

        btn_verify = findViewById(R.id.btn_verify);
        tvmobile = findViewById(R.id.tvmobile);
        cons1 = findViewById(R.id.cons1);

        // Both stored values are read once here and captured by the click lambda, so later changes
        // to these preferences are not seen until the activity is created again.
        SharedPreferences sharedpreferences = getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        String is_login = sharedpreferences.getString("", "");
        String loginMobile = sharedpreferences.getString("MOBILE", "");

        if (getIntent() != null) {
            action = getIntent().getStringExtra("mAction");
        }

        btn_verify.setOnClickListener(v -> {
            if (AlertUtils.isNetworkConnected(ForgetPasswordActivity.this)) {
                // When the stored flag equals "login" (ignoring case), the typed number must match
                // the stored MOBILE value; otherwise any number goes straight to validateMobile()
                // and its length rule.
                if (!TextUtils.isEmpty(is_login) && is_login.equalsIgnoreCase("login")) {
                    if (!loginMobile.equalsIgnoreCase(tvmobile.getText().toString())) {
                        Toast.makeText(ForgetPasswordActivity.this, "Mobile Number is not valid.", Toast.LENGTH_SHORT).show();
                    } else {
                        validateMobile();
                    }
                } else {
                    validateMobile();
                }
            } else {
                // Without connectivity no validation or request happens, so the progress dialog is
                // never created on this path.
                Toast.makeText(ForgetPasswordActivity.this, "Please check your Internet connectivity.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Accepts only a non-empty input of exactly 10 characters; for example, "98765" shows the
     * "valid number" snackbar, while a 10-character entry opens the dialog and starts the request.
     */
    public void validateMobile() {
        String mobile = tvmobile.getText().toString();
        if (!mobile.isEmpty()) {
            if (mobile.length() != 10) {
                Snackbar snack = Snackbar.make(cons1, "Please Enter Valid Mobile Number", Snackbar.LENGTH_LONG);
                View view = snack.getView();
                // The cast assumes the snackbar view sits in a FrameLayout-style parent; the
                // snackbar is moved to the top of the screen with a 30-pixel top margin.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                params.gravity = Gravity.TOP;
                params.topMargin = 30;
                view.setLayoutParams(params);
                snack.show();
                tvmobile.getError();
            } else {
                // The dialog is created before forgetPassword() runs, so both callbacks can
                // dismiss it; each successful validation creates a fresh dialog.
                progress = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
                progress.setTitle("Loading");
                progress.setMessage("Wait while loading...");
                progress.show();
                forgetPassword(mobile);
            }
        } else {
            Snackbar snack = Snackbar.make(cons1, "Enter Mobile Number", Snackbar.LENGTH_LONG);
            View view = snack.getView();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.gravity = Gravity.TOP;
            params.topMargin = 30;
            view.setLayoutParams(params);
            snack.show();
            tvmobile.getError();
        }
    }

    /**
     * Sends the number as a single multipart part named "mobile"; the call is enqueued, so its
     * result arrives later on Retrofit's callback thread.
     */
    public void forgetPassword(String mobile) {

        HashMap<String, RequestBody> mobileMap = new HashMap<>();

        mobileMap.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), mobile));

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<ForgetPass> call = apiService.forgotPassword(mobileMap);

        call.enqueue(new Callback<ForgetPass>() {
            @Override
            public void onResponse(Call<ForgetPass> call, Response<ForgetPass> response) {
                if (response.body() != null) {
                    // On a true status, the server's mobile and otp values, not the typed input,
                    // are passed to the OTP screen, along with the original action.
                    if (response.body().getStatus()) {
                        Toast.makeText(ForgetPasswordActivity.this, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(ForgetPasswordActivity.this, VerigfyOTpActivity.class);
                        i.putExtra("mobile", response.body().getMobile());
                        i.putExtra("otp", response.body().getOtp());
                        i.putExtra("mAction", action);
                        startActivity(i);
                        // Finishing removes this screen from the back stack, so pressing back on
                        // the OTP screen does not return here.
                        finish();
                    } else {
                        Toast.makeText(ForgetPasswordActivity.this, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ForgetPasswordActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                // Dismissal runs after every branch (success, false status or empty body), so the
                // dialog never stays on screen after a response.
                progress.dismiss();
            }

            @Override
            public void onFailure(Call<ForgetPass> call, Throwable t) {
                // Network or conversion failures end up here; the dialog is still dismissed so the
                // user can retry.
                Toast.makeText(ForgetPasswordActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                progress.dismiss();
            }
        });
    }
}

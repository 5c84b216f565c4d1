package com.dranolin.onlineplay_.activty;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.checklog.CheclolgResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screens that need a valid login. They call checklogin from onResume.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Asks the server about the stored User_ID. A false status wipes myprefs and opens the login
     * screen; a failed call changes nothing.
     */
    public void checklogin() {
        SharedPreferences sharedPreferences = getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        String userid = sharedPreferences.getString("User_ID", "");

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<CheclolgResponse> call = apiService.checkLogin(userid);
        call.enqueue(new Callback<CheclolgResponse>() {
            @Override
            public void onResponse(Call<CheclolgResponse> call, Response<CheclolgResponse> response) {
                if (response.body() != null && !response.body().isStatus()) {
                    sharedPreferences.edit().clear().apply();
                    startActivity(new Intent(BaseActivity.this, LoginActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CheclolgResponse> call, Throwable t) {
            }
        });
    }
}

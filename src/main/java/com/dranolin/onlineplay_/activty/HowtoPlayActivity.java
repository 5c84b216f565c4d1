/*
 * Shows how-to-play text from the API and opens the returned video link in an external viewer.
 * onCreate shows a modal progress dialog and starts howToPlay(). Both callbacks dismiss that
 * dialog; a successful response fills the text view and stores the link. The play button opens the
 * link only if one has arrived, otherwise it shows "Link Not Found".
 */
package com.dranolin.onlineplay_.activty;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.dranolin.onlineplay_.R;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.howto.HowResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HowtoPlayActivity extends BaseActivity {
    ImageView backimg;
    TextView tv2;
    AppCompatButton btn_login;
    ProgressDialog progress;
    /**
     * Stays null until a successful response carries a link, and the button's null check depends
     * on that.
     */
    String videolink;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howto_play);

        tv2 = findViewById(R.id.tv2);

        backimg = findViewById(R.id.backimg);

        btn_login = findViewById(R.id.btn_login);

        progress = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progress.setTitle("Loading");
        progress.setMessage("Wait while loading...");
        // The dialog is shown before the request is enqueued, so it is already visible when either
        // callback dismisses it.
        progress.show();
        howToPlay();

        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the response arrives, or after a response without a link, takes the
                // toast branch.
                if(videolink != null) {
                    // The link is handed to any app that handles ACTION_VIEW for the parsed URI.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videolink)));
                }else {
                    Toast.makeText(HowtoPlayActivity.this, "Link Not Found", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void howToPlay() {
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<HowResponse> call = apiService.howToPlay("");
        call.enqueue(new Callback<HowResponse>() {
            @Override
            public void onResponse(Call<HowResponse> call, final Response<HowResponse> response) {

                // A null body or a false status leaves the text unchanged and shows no message,
                // but the dialog below is still dismissed.
                if (response.body() != null && response.body().isStatus()) {
                    tv2.setText(response.body().getHowToPlayContent());
                    if(response.body().getVideoLink() != null) {
                        videolink = response.body().getVideoLink();
                    }
                }
                progress.dismiss();
            }

            @Override
            public void onFailure(Call<HowResponse> call, Throwable t) {
                Toast.makeText(HowtoPlayActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                progress.dismiss();
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        checklogin();
    }
}

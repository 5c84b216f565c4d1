/*
 * Shows the support contact details in the shared list screen layout. contactDetail sends the
 * stored User_ID. On a true status it turns the reply's mobile, WhatsApp and email fields into
 * three label and value rows, shown by an anonymous ListRowsAdapter. The progress bar is hidden
 * whether the call succeeds, is rejected or fails. Only a failed call shows a toast.
 */
package com.dranolin.onlineplay_.fgrgment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranolin.onlineplay_.R;
import com.dranolin.onlineplay_.adapter.ListRowsAdapter;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.constact.ContacatResponse;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConstactusActivity extends AppCompatActivity {
    RecyclerView recitme;
    ImageView backimg;
    TextView tv1;
    ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rate);

        backimg = findViewById(R.id.backimg);
        tv1 = findViewById(R.id.tv1);
        recitme = findViewById(R.id.recitme);
        progress = findViewById(R.id.progess);

        tv1.setText("Contact Us");
        backimg.setOnClickListener(v -> onBackPressed());
        // The layout manager must be in place before the adapter set in the callback can display
        // rows.
        recitme.setLayoutManager(new LinearLayoutManager(this));
        contactDetail();
    }

    public void contactDetail() {
        // If no user is stored, an empty id is sent and the request still goes out.
        String userid = getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("User_ID", "");
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<ContacatResponse> call = apiService.contactDetail(userid);
        call.enqueue(new Callback<ContacatResponse>() {
            @Override
            public void onResponse(Call<ContacatResponse> call, Response<ContacatResponse> response) {
                if (response.body() != null && response.body().isStatus()) {
                    ContacatResponse contact = response.body();
                    // Each row is a two-element array with the label at index 0 and the value at
                    // index 1. The order written here is the display order: Mobile, WhatsApp, then
                    // Email.
                    recitme.setAdapter(new ListRowsAdapter<String[]>(Arrays.asList(
                            new String[]{"Mobile", contact.getMobileNo()},
                            new String[]{"WhatsApp", contact.getWhatsappNo()},
                            new String[]{"Email", contact.getEmail()})) {
                        @Override
                        protected String firstLine(String[] item) {
                            return item[0];
                        }

                        @Override
                        protected String secondLine(String[] item) {
                            return item[1];
                        }
                    });
                }
                // The progress bar is also hidden after a rejected reply, which leaves an empty
                // list and shows no message.
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ContacatResponse> call, Throwable t) {
                Toast.makeText(ConstactusActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                progress.setVisibility(View.GONE);
            }
        });
    }
}

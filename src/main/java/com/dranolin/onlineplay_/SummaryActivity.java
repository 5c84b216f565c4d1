/*
 * Fetches one game's chart from the server and lists each entry's date and result in the shared
 * list screen layout. onCreate binds the views and the back button and sets a vertical layout
 * manager, then calls chartapi with the id from the intent. The callback runs on the main thread
 * through the client's executor. When the reply carries a true status, the callback installs an
 * anonymous ListRowsAdapter. The progress bar is hidden on every outcome, and only a failed call
 * shows a toast.
 */
package com.dranolin.onlineplay_;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranolin.onlineplay_.adapter.ListRowsAdapter;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.sumarrychart.ChartResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The chart of the game whose gameId comes as extra "ids".
 */
public class SummaryActivity extends AppCompatActivity {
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

        tv1.setText("Chart");
        backimg.setOnClickListener(v -> onBackPressed());
        // The layout manager is set before any adapter exists, so rows can lay out as soon as
        // chartapi installs one.
        recitme.setLayoutManager(new LinearLayoutManager(this));
        // getStringExtra gives null when the extra is absent, and that null goes into the request
        // unchanged.
        chartapi(getIntent().getStringExtra("ids"));
    }

    public void chartapi(String ids) {
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<ChartResponse> call = apiService.chartapi(ids);
        call.enqueue(new Callback<ChartResponse>() {
            @Override
            public void onResponse(Call<ChartResponse> call, Response<ChartResponse> response) {
                // Retrofit leaves the body null for a non-2xx reply, so both checks are needed
                // before isStatus is called. A rejected reply leaves the list empty.
                if (response.body() != null && response.body().isStatus()) {
                    // A new adapter is built for each reply. A null list from getList shows as
                    // zero rows because ListRowsAdapter counts it as empty.
                    recitme.setAdapter(new ListRowsAdapter<ChartResponse.ChartListItem>(response.body().getList()) {
                        @Override
                        protected String firstLine(ChartResponse.ChartListItem item) {
                            return item.getDate();
                        }

                        @Override
                        protected String secondLine(ChartResponse.ChartListItem item) {
                            return item.getResult();
                        }
                    });
                }
                // This runs after both accepted and rejected replies, so the spinner is hidden
                // even when no list appears.
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ChartResponse> call, Throwable t) {
                Toast.makeText(SummaryActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                progress.setVisibility(View.GONE);
            }
        });
    }
}

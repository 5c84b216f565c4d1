/*
 * Loads game rates from the API and shows them in a vertical list built by GameRatesAdpter. The
 * request starts once in onCreate. The success callback replaces the list, creates the adapter and
 * hides the progress bar. A null body, a false status or a network failure shows a "Something Went
 * Wrong" toast instead. Rows have no click handling here; the only control is the back image, and
 * each resume calls the inherited checklogin().
 */
package com.dranolin.onlineplay_.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.dranolin.onlineplay_.R;
import com.dranolin.onlineplay_.adapter.GameRatesAdpter;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.gamerate.GameListItem;
import com.dranolin.onlineplay_.model.gamerate.GameratResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameRateActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView recitme;
    ImageView backimg;
    TextInputEditText etdata;
    ProgressBar progress;
    GameRatesAdpter gameRatesAdpter;

    /**
     * Holds the server's list after a successful response; until then it is an empty list that no
     * adapter uses.
     */
    ArrayList<GameListItem> gameListItemArrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rate);

        backimg = findViewById(R.id.backimg);

        recitme = findViewById(R.id.recitme);

        progress = findViewById(R.id.progess);

        backimg.setOnClickListener(this);

       // Called once per creation, so the rates are fetched again whenever the activity is
       // recreated, for example after a configuration change.
       gamerateapi();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backimg) {
            onBackPressed();
        }
    }

    public void gamerateapi() {
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<GameratResponse> call = apiService.gamerateapi("");
        call.enqueue(new Callback<GameratResponse>() {
            @Override
            public void onResponse(Call<GameratResponse> call, final Response<GameratResponse> response) {
                // Both a null body and a false status fall through to the same toast as a
                // transport failure.
                if (response.body() != null && response.body().isStatus()) {
                    gameListItemArrayList = response.body().getGameList();
                    gameRatesAdpter = new GameRatesAdpter(GameRateActivity.this, gameListItemArrayList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GameRateActivity.this, RecyclerView.VERTICAL, false);
                    recitme.setLayoutManager(linearLayoutManager);
                    recitme.setAdapter(gameRatesAdpter);
                    // The progress bar is hidden only after the adapter is attached, so the
                    // spinner covers the whole load.
                    progress.setVisibility(View.GONE);
                } else {
                    Toast.makeText(GameRateActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<GameratResponse> call, Throwable t) {

                Toast.makeText(GameRateActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                progress.setVisibility(View.GONE);

            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        checklogin();
    }
}

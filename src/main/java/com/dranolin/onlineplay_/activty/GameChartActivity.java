/*
 * Fetches the game list from the API and shows it as a vertical list. Tapping an entry opens
 * SummaryActivity with that game's id. It reuses the game-rate layout and relabels its title to
 * "Game Chart". getGameList() runs once in onCreate. Only after a successful response does it
 * build the adapter and call clicks(), so taps can only arrive once the list the positions refer
 * to has been loaded. The progress bar is hidden on every outcome.
 */
package com.dranolin.onlineplay_.activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.dranolin.onlineplay_.R;
import com.dranolin.onlineplay_.SummaryActivity;
import com.dranolin.onlineplay_.adapter.GameChartAdpter;
import com.dranolin.onlineplay_.adapter.RecyclerViewClickListener;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.game.GameListItem;
import com.dranolin.onlineplay_.model.game.GameResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameChartActivity extends BaseActivity implements View.OnClickListener, RecyclerViewClickListener {
    RecyclerView recitme;
    ImageView backimg;
    TextInputEditText etdata;
    TextView tv1;
    ProgressBar progress;
    GameChartAdpter gameChartAdpter;

    /**
     * Replaced by the server's list on success; itemclick() indexes into this field, so it must
     * stay the same list that the adapter was built from.
     */
    ArrayList<GameListItem> gameListItemArrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with GameRateActivity, which is why the title text is changed
        // below.
        setContentView(R.layout.activity_game_rate);

        backimg = findViewById(R.id.backimg);
        tv1 = findViewById(R.id.tv1);

        recitme = findViewById(R.id.recitme);

        progress = findViewById(R.id.progess);

        backimg.setOnClickListener(this);

        tv1.setText("Game Chart");

        getGameList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backimg) {
            onBackPressed();
        }
    }

    public void getGameList() {
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<GameResponse> call = apiService.getGameList("");
        call.enqueue(new Callback<GameResponse>() {
            @Override
            public void onResponse(Call<GameResponse> call, final Response<GameResponse> response) {
                // A null body or a false status only hides the progress bar here; unlike the
                // failure path, no toast is shown.
                if (response.body() != null && response.body().isStatus()) {
                    gameListItemArrayList = response.body().getGameList();
                    gameChartAdpter = new GameChartAdpter( gameListItemArrayList);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GameChartActivity.this, RecyclerView.VERTICAL, false);
                    recitme.setLayoutManager(linearLayoutManager);
                    recitme.setAdapter(gameChartAdpter);
                    // The click listener is attached only after the adapter exists, since
                    // gameChartAdpter is null until this point.
                    clicks();
                    progress.setVisibility(View.GONE);
                } else {
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<GameResponse> call, Throwable t) {

                Toast.makeText(GameChartActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                // The list stays empty after a failure, and no click listener is ever attached.
                progress.setVisibility(View.GONE);

            }
        });

    }

    public void clicks() {
        gameChartAdpter.setClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checklogin();
    }

    @Override
    public void itemclick(String type, int position, int child_position) {
        // The tapped row's position is mapped back to its game id, which is sent under the "ids"
        // extra.
        Intent i=new Intent(GameChartActivity.this,SummaryActivity.class);
        i.putExtra("ids",gameListItemArrayList.get(position).getGameId());
        startActivity(i);


    }

    @Override
    public void itemlikeclick(String type, int position, int child_position) {

    }
}

/*
 * Reuses the game-rate layout as the home tab, hiding its back image and retitling it, then asks
 * the server for the stored user's game list and shows it in a vertical list. The progress bar
 * stays visible until the request ends, whichever way it ends. The fragment registers itself as
 * the adapter's click listener, so a tap on a row comes back to itemclick, which opens
 * GameActivity.
 */
package com.dranolin.onlineplay_.fgrgment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranolin.onlineplay_.R;
import com.dranolin.onlineplay_.activty.GameActivity;
import com.dranolin.onlineplay_.adapter.GameChartAdpter;
import com.dranolin.onlineplay_.adapter.RecyclerViewClickListener;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.game.GameResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen's game list; a tap opens the game types.
 */
public class hOmeFragment extends Fragment implements RecyclerViewClickListener {
    RecyclerView recitme;
    ProgressBar progress;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_game_rate, container, false);
        // The shared layout carries a back image that has no use on a tab, so it is hidden here.
        view.findViewById(R.id.backimg).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv1)).setText("Games");
        recitme = view.findViewById(R.id.recitme);
        progress = view.findViewById(R.id.progess);
        recitme.setLayoutManager(new LinearLayoutManager(getContext()));
        getGameList();
        return view;
    }

    public void getGameList() {
        // With no stored login the request goes out with an empty id.
        String userid = requireActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("User_ID", "");
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<GameResponse> call = apiService.getGameList(userid);
        call.enqueue(new Callback<GameResponse>() {
            @Override
            public void onResponse(Call<GameResponse> call, Response<GameResponse> response) {
                // No adapter is set when the body is missing or status is false, so the list stays
                // empty.
                if (response.body() != null && response.body().isStatus()) {
                    GameChartAdpter gameAdpter = new GameChartAdpter(response.body().getGameList());
                    gameAdpter.setClickListener(hOmeFragment.this);
                    recitme.setAdapter(gameAdpter);
                }
                // Hidden on both the response and the failure path, so the spinner goes away once
                // the request ends.
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<GameResponse> call, Throwable t) {
                progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void itemclick(String type, int position, int child_position) {
        // Every row opens the same screen: type and both positions are ignored, and nothing about
        // the chosen game is put in the intent.
        startActivity(new Intent(getActivity(), GameActivity.class));
    }

    /**
     * Required by the listener interface; this screen has no like action, so the call does
     * nothing.
     */
    @Override
    public void itemlikeclick(String type, int position, int child_position) {

    }
}

/*
 * Lists the user's bids in a fragment that reuses the shared list screen layout with its back
 * arrow hidden. onCreateView binds the views and then calls historyapi. historyapi posts the
 * stored User_ID as a multipart userId part through historyCall. On a true status it shows each
 * bid's game, digits, points and date. title and historyCall are the two hooks a subclass
 * overrides to show another history with the same response type and rows.
 */
package com.dranolin.onlineplay_.fgrgment;

import android.content.Context;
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
import com.dranolin.onlineplay_.adapter.ListRowsAdapter;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.bidhis.BidHistoryResponse;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's bids. WinHistoryFragment shows the wins the same way.
 */
public class HistoryFragment extends Fragment {
    RecyclerView recitme;
    ProgressBar progress;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_game_rate, container, false);
        view.findViewById(R.id.backimg).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv1)).setText(title());
        recitme = view.findViewById(R.id.recitme);
        progress = view.findViewById(R.id.progess);
        recitme.setLayoutManager(new LinearLayoutManager(getContext()));
        // Called only after recitme and progress are bound, because the callback writes to both.
        historyapi();
        return view;
    }

    /**
     * Overriding this changes only the heading text.
     */
    protected String title() {
        return "Bid History";
    }

    /**
     * An override must return a call with the same BidHistoryResponse type, so the rows built
     * below still fit.
     */
    protected Call<BidHistoryResponse> historyCall(APIInterface apiService, HashMap<String, RequestBody> params) {
        return apiService.bidHistoryapi(params);
    }

    public void historyapi() {
        // requireActivity throws if the fragment is not attached. This is reached from
        // onCreateView, where the fragment is attached.
        String userid = requireActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("User_ID", "");
        HashMap<String, RequestBody> historyMap = new HashMap<>();
        historyMap.put("userId", RequestBody.create(MediaType.parse("multipart/form-data"), userid));

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        historyCall(apiService, historyMap).enqueue(new Callback<BidHistoryResponse>() {
            @Override
            public void onResponse(Call<BidHistoryResponse> call, Response<BidHistoryResponse> response) {
                if (response.body() != null && response.body().isStatus()) {
                    recitme.setAdapter(new ListRowsAdapter<BidHistoryResponse.BidListItem>(response.body().getList()) {
                        @Override
                        protected String firstLine(BidHistoryResponse.BidListItem item) {
                            // A bid on game "Alpha" with digits "45" shows "Alpha 45".
                            return item.getGameName() + " " + item.getDigits();
                        }

                        @Override
                        protected String secondLine(BidHistoryResponse.BidListItem item) {
                            // For example, 100 points give "100 points, " followed by the bid's
                            // date.
                            return item.getPoints() + " points, " + item.getDate();
                        }
                    });
                }
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<BidHistoryResponse> call, Throwable t) {
                // A failed call only hides the spinner, and no message is shown.
                progress.setVisibility(View.GONE);
            }
        });
    }
}

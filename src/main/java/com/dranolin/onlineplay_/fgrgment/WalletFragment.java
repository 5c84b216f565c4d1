/*
 * Shows the wallet balance as the heading and the user's transactions below it, reusing the shared
 * list screen layout with its back arrow hidden. The balance is read from the BalanceAvailable
 * entry in myprefs once, when the view is created, and this fragment does not update it
 * afterwards. walletHistory then fetches the transactions for the stored User_ID. On a true status
 * it lists each narration with its amount and date.
 */
package com.dranolin.onlineplay_.fgrgment;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.dranolin.onlineplay_.model.wallethis.WalletHistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The balance cached by checklogin and the wallet's transactions.
 */
public class WalletFragment extends Fragment {
    RecyclerView recitme;
    ProgressBar progress;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        View view = inflater.inflate(R.layout.activity_game_rate, container, false);
        view.findViewById(R.id.backimg).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv1)).setText("Balance: " + sharedPreferences.getString("BalanceAvailable", ""));
        recitme = view.findViewById(R.id.recitme);
        progress = view.findViewById(R.id.progess);
        // The layout manager is set before the request starts, so the adapter installed in the
        // callback lays out at once.
        recitme.setLayoutManager(new LinearLayoutManager(getContext()));
        // The id is read from the prefs here and passed in, so walletHistory itself never reads
        // the prefs.
        walletHistory(sharedPreferences.getString("User_ID", ""));
        return view;
    }

    public void walletHistory(String userid) {
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<WalletHistoryResponse> call = apiService.walletHistory(userid);
        call.enqueue(new Callback<WalletHistoryResponse>() {
            @Override
            public void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {
                // A null body or a false status leaves the list empty with no message.
                if (response.body() != null && response.body().isStatus()) {
                    recitme.setAdapter(new ListRowsAdapter<WalletHistoryResponse.WalletListItem>(response.body().getList()) {
                        @Override
                        protected String firstLine(WalletHistoryResponse.WalletListItem item) {
                            return item.getNarration();
                        }

                        @Override
                        protected String secondLine(WalletHistoryResponse.WalletListItem item) {
                            // An amount of 50 gives "50, " followed by the transaction's date.
                            return item.getAmount() + ", " + item.getDate();
                        }
                    });
                }
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
                // A failed call only hides the spinner, and no message is shown.
                progress.setVisibility(View.GONE);
            }
        });
    }
}

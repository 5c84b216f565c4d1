/*
 * Gives the shared history screen in HistoryFragment its two win-specific pieces, the heading text
 * and the API call whose rows the parent class fetches and lists.
 */
package com.dranolin.onlineplay_.fgrgment;

import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.bidhis.BidHistoryResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.Call;

public class WinHistoryFragment extends HistoryFragment {
    @Override
    protected String title() {
        return "Win History";
    }

    @Override
    protected Call<BidHistoryResponse> historyCall(APIInterface apiService, HashMap<String, RequestBody> params) {
        return apiService.winhistoryapi(params);
    }
}

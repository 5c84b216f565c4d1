/*
 * Shows a form of account holder, account number and IFSC code, fills it from the server when the
 * view is created, and posts the edited values back when Save is tapped. Both requests send the
 * user id that onCreateView reads from shared preferences into userid, and each starts its
 * multipart form from userMap. Replies arrive through Retrofit callbacks, which either write into
 * the three text fields or show a toast.
 */
package com.dranolin.onlineplay_.fgrgment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.dranolin.onlineplay_.R;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.SaveMethosResponse;
import com.dranolin.onlineplay_.model.banks.BankResponse;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bank account that withdrawals are paid to: loaded from the server, saved back to it.
 */
public class WithdrawMethodFragment extends Fragment {
    AppCompatEditText etholder, etaccount, etifsc;
    AppCompatButton btn_save;
    String userid;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank, container, false);
        // Read once each time the view is created; with no stored login this is an empty string,
        // which is still sent as userId instead of stopping the requests.
        userid = requireActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("User_ID", "");
        etholder = view.findViewById(R.id.etholder);
        etaccount = view.findViewById(R.id.etaccount);
        etifsc = view.findViewById(R.id.etifsc);
        btn_save = view.findViewById(R.id.btn_save);

        btn_save.setOnClickListener(v -> {
            String holder = etholder.getText().toString();
            String account = etaccount.getText().toString();
            String ifsc = etifsc.getText().toString();
            // A single blank field stops the save; isEmpty does not treat spaces as blank, so a
            // field of only spaces passes and is sent.
            if (holder.isEmpty() || account.isEmpty() || ifsc.isEmpty()) {
                Toast.makeText(getContext(), "Fill all the details", Toast.LENGTH_SHORT).show();
            } else {
                savedetails(holder, account, ifsc);
            }
        });
        // Starts the load asynchronously; the fields stay empty until the reply arrives, and the
        // view is returned without waiting for it.
        bankdetails();
        return view;
    }

    /**
     * Each call builds a new map holding only the userId part, so savedetails can add its three
     * parts without touching any other request's form.
     */
    private HashMap<String, RequestBody> userMap() {
        HashMap<String, RequestBody> bankMap = new HashMap<>();
        bankMap.put("userId", RequestBody.create(MediaType.parse("multipart/form-data"), userid));
        return bankMap;
    }

    public void bankdetails() {
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<BankResponse> call = apiService.bankdetails(userMap());
        call.enqueue(new Callback<BankResponse>() {
            @Override
            public void onResponse(Call<BankResponse> call, Response<BankResponse> response) {
                // Fields are filled only when a body was parsed and its status is true; a false
                // status or an error reply leaves them as they were, for example empty for a user
                // with no saved account.
                if (response.body() != null && response.body().isStatus()) {
                    etholder.setText(response.body().getAcHolderName());
                    etaccount.setText(response.body().getAcNumber());
                    etifsc.setText(response.body().getIfscCode());
                }
            }

            // A failed load shows nothing; the form simply stays as it is.
            @Override
            public void onFailure(Call<BankResponse> call, Throwable t) {
            }
        });
    }

    public void savedetails(String holder, String account, String ifsc) {
        HashMap<String, RequestBody> bankMap = userMap();
        bankMap.put("acHolderName", RequestBody.create(MediaType.parse("multipart/form-data"), holder));
        bankMap.put("acNumber", RequestBody.create(MediaType.parse("multipart/form-data"), account));
        bankMap.put("ifscCode", RequestBody.create(MediaType.parse("multipart/form-data"), ifsc));

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<SaveMethosResponse> call = apiService.savedetails(bankMap);
        call.enqueue(new Callback<SaveMethosResponse>() {
            @Override
            public void onResponse(Call<SaveMethosResponse> call, Response<SaveMethosResponse> response) {
                // Shows the server's msg whatever its status; concatenating with the empty string
                // turns a null msg into the text null before it reaches the toast.
                if (response.body() != null) {
                    Toast.makeText(getContext(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SaveMethosResponse> call, Throwable t) {
                // Network and parsing failures get one fixed message, distinct from any message
                // the server sends.
                Toast.makeText(getContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Lets the user edit the display name and shows the stored mobile as plain text. Both values are
 * loaded from myprefs when the view is created. Saving posts the stored User_ID and the new name
 * as multipart parts. The local FIRSTNAME copy is overwritten only after the server reports
 * success, so the prefs keep the last name the server accepted.
 */
package com.dranolin.onlineplay_.fgrgment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.dranolin.onlineplay_.R;
import com.dranolin.onlineplay_.apiclient.APIClient;
import com.dranolin.onlineplay_.apiclient.APIInterface;
import com.dranolin.onlineplay_.model.UpdateResponse;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {
    AppCompatEditText etname;
    TextView tvmobile;
    AppCompatButton btn_save;
    /**
     * Kept as a field because the save callback writes to it after onCreateView has returned.
     */
    SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        sharedPreferences = requireActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        etname = view.findViewById(R.id.etname);
        tvmobile = view.findViewById(R.id.tvmobile);
        btn_save = view.findViewById(R.id.btn_save);

        etname.setText(sharedPreferences.getString("FIRSTNAME", ""));
        tvmobile.setText(sharedPreferences.getString("MOBILE", ""));
        btn_save.setOnClickListener(v -> {
            String name = etname.getText().toString();
            // Only an empty name is refused; a name made only of spaces is sent.
            if (name.isEmpty()) {
                Toast.makeText(getContext(), "Enter Name", Toast.LENGTH_SHORT).show();
            } else {
                updateprofile(name);
            }
        });
        return view;
    }

    public void updateprofile(String name) {
        HashMap<String, RequestBody> profileMap = new HashMap<>();
        // The user id is read at save time, not when the view was created.
        profileMap.put("userId", RequestBody.create(MediaType.parse("multipart/form-data"), sharedPreferences.getString("User_ID", "")));
        profileMap.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), name));

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<UpdateResponse> call = apiService.updateprofile(profileMap);
        call.enqueue(new Callback<UpdateResponse>() {
            @Override
            public void onResponse(Call<UpdateResponse> call, Response<UpdateResponse> response) {
                if (response.body() != null) {
                    // The server's message appears on both outcomes. The "" + prefix turns a null
                    // msg into "null".
                    Toast.makeText(getContext(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    if (response.body().isStatus()) {
                        // name is the value captured when the request was sent, not the field's
                        // text at the time the reply arrives.
                        sharedPreferences.edit().putString("FIRSTNAME", name).apply();
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateResponse> call, Throwable t) {
                Toast.makeText(getContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

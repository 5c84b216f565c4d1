package com.dranolin.onlineplay_.activty;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranolin.onlineplay_.R;

/**
 * Shown while the server is in maintenance, with the server's message (extra "mains").
 */
public class MainTaincwActivity extends AppCompatActivity {
    TextView tvmessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_taincw);

        tvmessage = findViewById(R.id.tvmessage);
        tvmessage.setText(getIntent().getStringExtra("mains"));
    }
}

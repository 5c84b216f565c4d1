/*
 * Shows a two-column grid of seven fixed game tiles, each built from a drawable resource and
 * passed to GameAdpter, which reports taps back through RecyclerViewClickListener. Every tile tap
 * opens GameRateActivity no matter which tile it was, and each resume calls the inherited
 * checklogin().
 */
package com.dranolin.onlineplay_.activty;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranolin.onlineplay_.Gamemodel;
import com.dranolin.onlineplay_.R;
import com.dranolin.onlineplay_.adapter.GameAdpter;
import com.dranolin.onlineplay_.adapter.RecyclerViewClickListener;

import java.util.ArrayList;

public class GameActivity extends BaseActivity implements RecyclerViewClickListener {
    RecyclerView recgames;
    Gamemodel gamemodel;
    /**
     * Filled only in onCreate, in display order; the adapter receives this same list instance.
     */
    ArrayList<Gamemodel> arrayList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        recgames = findViewById(R.id.recgames);
        recgames.hasFixedSize();

        arrayList.add(new Gamemodel(R.drawable.single_digit_min));
        arrayList.add(new Gamemodel(R.drawable.jodi_digit_min));
        arrayList.add(new Gamemodel(R.drawable.single_pana_min));
        arrayList.add(new Gamemodel(R.drawable.double_pana_min));
        arrayList.add(new Gamemodel(R.drawable.triple_pana_min));
        arrayList.add(new Gamemodel(R.drawable.half_sangam_min));
        arrayList.add(new Gamemodel(R.drawable.full_sangam_min));


        GameAdpter gameAdpter = new GameAdpter(this,arrayList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(GameActivity.this,2);
        recgames.setLayoutManager(gridLayoutManager);
        recgames.setAdapter(gameAdpter);
        // The listener is attached after the adapter is set, so taps reach itemclick() below.
        gameAdpter.setClickListener(this);
    }

    @Override
    public void itemlikeclick(String type, int position, int child_position) {

    }

    @Override
    public void itemclick(String type, int position, int child_position) {
        Intent i=new Intent(GameActivity.this,GameRateActivity.class);
        startActivity(i);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, not only at creation.
        super.onResume();
        checklogin();
    }
}

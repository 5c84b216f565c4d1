/*
 * Lists game rates, with the game name first and then the cost and earning amounts.
 */
package com.dranolin.onlineplay_.adapter;

import android.content.Context;

import com.dranolin.onlineplay_.model.gamerate.GameListItem;

import java.util.ArrayList;

public class GameRatesAdpter extends ListRowsAdapter<GameListItem> {
    public GameRatesAdpter(Context context, ArrayList<GameListItem> items) {
        super(items);
    }

    @Override
    protected String firstLine(GameListItem item) {
        return item.getGameName();
    }

    @Override
    protected String secondLine(GameListItem item) {
        // A cost of 10 and an earning of 95 give "10 - 95". A null amount prints as "null".
        return item.getCostAmount() + " - " + item.getEarningAmount();
    }
}

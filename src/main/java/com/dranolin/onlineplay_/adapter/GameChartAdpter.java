/*
 * Lists games for the chart screen, with the game name on the first line and the open and close
 * times on the second.
 */
package com.dranolin.onlineplay_.adapter;

import com.dranolin.onlineplay_.model.game.GameListItem;

import java.util.ArrayList;

public class GameChartAdpter extends ListRowsAdapter<GameListItem> {
    public GameChartAdpter(ArrayList<GameListItem> items) {
        super(items);
    }

    @Override
    protected String firstLine(GameListItem item) {
        return item.getGameName();
    }

    @Override
    protected String secondLine(GameListItem item) {
        // An open time of 10:00 and a close time of 11:00 show as "10:00 - 11:00".
        return item.getOpenTime() + " - " + item.getCloseTime();
    }
}

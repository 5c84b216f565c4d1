/*
 * Home game list reply: a status flag and the list that hOmeFragment hands to its adapter when
 * status is true.
 */
package com.dranolin.onlineplay_.model.game;

import java.util.ArrayList;


public class GameResponse {
    private boolean status;
    private ArrayList<GameListItem> gameList;

    public boolean isStatus() {
        return status;
    }

    public ArrayList<GameListItem> getGameList() {
        return gameList;
    }
}

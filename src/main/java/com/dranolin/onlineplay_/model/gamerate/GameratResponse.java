/*
 * Rates reply: a status flag and the list of rate rows, one row for each game type.
 */
package com.dranolin.onlineplay_.model.gamerate;

import java.util.ArrayList;


public class GameratResponse {
    private boolean status;
    private ArrayList<GameListItem> gameList;

    public boolean isStatus() {
        return status;
    }

    public ArrayList<GameListItem> getGameList() {
        return gameList;
    }
}

/*
 * One rate row: game name with cost and earning amounts, kept as text; distinct from the game
 * package's same-named class.
 */
package com.dranolin.onlineplay_.model.gamerate;

public class GameListItem {
    private String gameName;
    private String costAmount;
    private String earningAmount;

    public String getGameName() {
        return gameName;
    }

    public String getCostAmount() {
        return costAmount;
    }

    public String getEarningAmount() {
        return earningAmount;
    }
}

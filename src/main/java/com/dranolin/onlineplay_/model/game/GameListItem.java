/*
 * One home list game: id, name, and opening and closing times, all kept as text with no parsing or
 * checks.
 */
package com.dranolin.onlineplay_.model.game;

public class GameListItem {
    private String gameId;
    private String gameName;
    private String openTime;
    private String closeTime;

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }
}

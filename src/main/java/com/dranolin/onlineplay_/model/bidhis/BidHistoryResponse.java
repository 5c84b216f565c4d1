/*
 * History reply of a status flag and a list of rows, each row giving game name, digits, points and
 * date as text. The win history call returns this type too, so bid and win screens share one row
 * shape.
 */
package com.dranolin.onlineplay_.model.bidhis;

import java.util.ArrayList;

public class BidHistoryResponse {
    private boolean status;
    private ArrayList<BidListItem> list;

    public boolean isStatus() {
        return status;
    }

    public ArrayList<BidListItem> getList() {
        return list;
    }

    public static class BidListItem {
        private String gameName;
        private String digits;
        private String points;
        private String date;

        public String getGameName() {
            return gameName;
        }

        public String getDigits() {
            return digits;
        }

        public String getPoints() {
            return points;
        }

        public String getDate() {
            return date;
        }
    }
}

/*
 * Chart summary reply: a status flag and a list of rows, each pairing a date with a result string.
 * Both are kept as received text, with no parsing or validation.
 */
package com.dranolin.onlineplay_.model.sumarrychart;

import java.util.ArrayList;

public class ChartResponse {
    private boolean status;
    private ArrayList<ChartListItem> list;

    public boolean isStatus() {
        return status;
    }

    public ArrayList<ChartListItem> getList() {
        return list;
    }

    public static class ChartListItem {
        private String date;
        private String result;

        public String getDate() {
            return date;
        }

        public String getResult() {
            return result;
        }
    }
}

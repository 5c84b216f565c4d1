/*
 * Wallet history reply: a status flag and a list of transactions, each with amount, narration and
 * date. All three are kept as text, so nothing here sums or checks the amounts.
 */
package com.dranolin.onlineplay_.model.wallethis;

import java.util.ArrayList;

public class WalletHistoryResponse {
    private boolean status;
    private ArrayList<WalletListItem> list;

    public boolean isStatus() {
        return status;
    }

    public ArrayList<WalletListItem> getList() {
        return list;
    }

    public static class WalletListItem {
        private String amount;
        private String narration;
        private String date;

        public String getAmount() {
            return amount;
        }

        public String getNarration() {
            return narration;
        }

        public String getDate() {
            return date;
        }
    }
}

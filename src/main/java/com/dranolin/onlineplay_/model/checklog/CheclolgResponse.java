/*
 * Read-only reply of a status flag and app-wide settings: withdrawal limits and the available
 * balance as ints, and bid, deposit and transfer limits, betting and transfer status, withdrawal
 * open and close times, maintenance status and message, share text and link as strings.
 */
package com.dranolin.onlineplay_.model.checklog;

public class CheclolgResponse {
    private boolean status;
    /**
     * These two limits and the balance below are ints and can be compared directly, unlike the
     * string limits further down.
     */
    private int maxWithdrawal;
    private int minWithdrawal;
    private int balanceAvailable;
    private String bettingStatus;
    /**
     * The bid, deposit and transfer limits are text, so a numeric check needs a parse first;
     * compared as strings, "1000" sorts before "500".
     */
    private String maxBidAmount;
    private String minBidAmount;
    private String maxDeposite;
    private String minDeposite;
    private String paymentType;
    private String maxTransfer;
    private String transferStatus;
    private String withdrawCloseTime;
    private String withdrawOpenTime;
    private String maintainence_status;
    private String App_maintainence_msg;
    private String app_share_content;
    private String app_link;
    private String min_transfer;

    public boolean isStatus() {
        return status;
    }

    public int getMaxWithdrawal() {
        return maxWithdrawal;
    }

    public int getMinWithdrawal() {
        return minWithdrawal;
    }

    public int getBalanceAvailable() {
        return balanceAvailable;
    }

    public String getBettingStatus() {
        return bettingStatus;
    }

    public String getMaxBidAmount() {
        return maxBidAmount;
    }

    public String getMinBidAmount() {
        return minBidAmount;
    }

    public String getMaxDeposite() {
        return maxDeposite;
    }

    public String getMinDeposite() {
        return minDeposite;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getMaxTransfer() {
        return maxTransfer;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public String getWithdrawCloseTime() {
        return withdrawCloseTime;
    }

    public String getWithdrawOpenTime() {
        return withdrawOpenTime;
    }

    public String getMaintainence_status() {
        return maintainence_status;
    }

    public String getApp_maintainence_msg() {
        return App_maintainence_msg;
    }

    public String getApp_share_content() {
        return app_share_content;
    }

    public String getApp_link() {
        return app_link;
    }

    public String getMin_transfer() {
        return min_transfer;
    }
}

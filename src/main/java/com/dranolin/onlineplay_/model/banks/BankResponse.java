/*
 * Saved bank account reply: a status flag, which WithdrawMethodFragment checks before copying the
 * holder name, account number and IFSC code into its form.
 */
package com.dranolin.onlineplay_.model.banks;

public class BankResponse {
    private boolean status;
    private String acHolderName;
    private String acNumber;
    private String ifscCode;

    public boolean isStatus() {
        return status;
    }

    public String getAcHolderName() {
        return acHolderName;
    }

    public String getAcNumber() {
        return acNumber;
    }

    public String getIfscCode() {
        return ifscCode;
    }
}

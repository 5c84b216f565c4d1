/*
 * Base reply of a success flag and a message, extended by the login, save and update replies.
 */
package com.dranolin.onlineplay_.model;

public class ResponseSignup {
    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}

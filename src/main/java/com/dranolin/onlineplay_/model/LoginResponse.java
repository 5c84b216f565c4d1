/*
 * Login reply: the inherited status and message, plus the user's id, name and mobile, all
 * read-only.
 */
package com.dranolin.onlineplay_.model;

public class LoginResponse extends ResponseSignup {
    private String userId;
    private String name;
    private String mobile;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}

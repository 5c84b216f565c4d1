/*
 * Read-only reply of status, message, mobile number and OTP; status is a boxed Boolean, so it
 * stays null when never set.
 */
package com.dranolin.onlineplay_.model;

public class ForgetPass {
    private Boolean status;
    private String msg;
    private String mobile;
    private String otp;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtp() {
        return otp;
    }
}

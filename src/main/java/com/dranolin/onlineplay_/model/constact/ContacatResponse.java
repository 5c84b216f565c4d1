/*
 * Contact reply: a status flag plus mobile, WhatsApp and email strings, each returned exactly as
 * received.
 */
package com.dranolin.onlineplay_.model.constact;

public class ContacatResponse {
    private boolean status;
    private String mobileNo;
    private String whatsappNo;
    private String email;

    public boolean isStatus() {
        return status;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getWhatsappNo() {
        return whatsappNo;
    }

    public String getEmail() {
        return email;
    }
}

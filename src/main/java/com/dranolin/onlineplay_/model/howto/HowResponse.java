/*
 * How-to-play reply: a status flag, the content text and a video link, which can be null when
 * absent.
 */
package com.dranolin.onlineplay_.model.howto;

public class HowResponse {
    private boolean status;
    private String howToPlayContent;
    private String videoLink;

    public boolean isStatus() {
        return status;
    }

    public String getHowToPlayContent() {
        return howToPlayContent;
    }

    public String getVideoLink() {
        return videoLink;
    }
}

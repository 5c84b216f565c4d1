/*
 * Immutable holder of one image resource id, read by GameAdpter's grid.
 */
package com.dranolin.onlineplay_;

public class Gamemodel {
    private final int image;

    public Gamemodel(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}

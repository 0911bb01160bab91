// Stand-in for the AdPopcorn SSP SDK (its banner sizes, in dp), whose ad server can't be had here.
package com.igaworks.ssp;

public enum AdSize {
    BANNER_320x50(320, 50),
    BANNER_320x100(320, 100);

    public final int width;
    public final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

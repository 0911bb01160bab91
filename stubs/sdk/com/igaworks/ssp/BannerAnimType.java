// Stand-in for the AdPopcorn SSP SDK (how a banner appears), whose ad server can't be had here.
package com.igaworks.ssp;

public enum BannerAnimType {
    FADE_IN
}

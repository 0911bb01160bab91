// Stand-in for the Tnk ad SDK (the listener of an ad placement list), whose ad server can't be had here.
package com.tnkfactory.ad;

public interface PlacementEventListener {
    void didAdDataLoaded(String placementName, String getubiData);

    void didAdItemClicked(String appId, String appName);

    void didMoreLinkClicked();

    void didFailedToLoad(String placementName);
}

// Stand-in for the Tnk ad SDK (its ad item type), whose ad server can't be had here.
package com.tnkfactory.ad;

/** An ad that reports to an {@link AdListener}: a banner or an interstitial video. */
public interface AdItem {
}

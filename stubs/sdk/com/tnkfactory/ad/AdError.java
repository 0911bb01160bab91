// Stand-in for the Tnk ad SDK (its ad error type), whose ad server can't be had here.
package com.tnkfactory.ad;

/** Why an ad reported {@link AdListener#onError}. */
public enum AdError {
    /** The ad was made without a placement id. */
    NO_PLACEMENT,
    /** show() was called before the ad loaded. */
    NOT_LOADED
}

// Stand-in for the AdPopcorn SSP SDK (the listener of a reward video's events), whose ad server can't be had here.
package com.igaworks.ssp.part.video.listener;

import com.igaworks.ssp.SSPErrorCode;

public interface IRewardVideoAdEventCallbackListener {
    void OnRewardVideoAdLoaded();

    void OnRewardVideoAdLoadFailed(SSPErrorCode errorCode);

    void OnRewardVideoAdOpened();

    void OnRewardVideoAdOpenFalied();

    void OnRewardVideoAdClosed();

    void OnRewardVideoAdClicked();

    void OnRewardVideoPlayCompleted(int adNetworkNo, boolean completed);
}

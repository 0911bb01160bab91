// Stand-in for the Tnk ad SDK (its texts), whose ad server can't be had here.
package com.tnkfactory.ad.rwd;

public final class Resources {
    private static final Resources INSTANCE = new Resources();

    /** Asked before a list ad opens. */
    public final String info_check_run = "광고 페이지로 이동합니다. 참여 후 확인되면 보상이 지급됩니다.";

    private Resources() {
    }

    public static Resources getResources() {
        return INSTANCE;
    }
}

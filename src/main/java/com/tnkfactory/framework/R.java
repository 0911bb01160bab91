package com.tnkfactory.framework;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131099700;
        public static int colorPrimary = 2131099704;
        public static int colorPrimaryDark = 2131099705;

        private color() {
        }
    }

    public static final class string {
        public static int app_name = 2132017183;

        private string() {
        }
    }
}

// Stand-in for the Tnk ad SDK's resource ids: the views of its list items, which the app's own item layout declares.
package com.tnkfactory.ad;

public final class R {
    private R() {
    }

    public static final class id {
        public static int com_tnk_off_detail_ll_reward = kr.co.eldario.topicks.R.id.com_tnk_off_detail_ll_reward;
        public static int com_tnk_off_item_image = kr.co.eldario.topicks.R.id.com_tnk_off_item_image;
        public static int com_tnk_off_item_point = kr.co.eldario.topicks.R.id.com_tnk_off_item_point;
        public static int com_tnk_off_item_title = kr.co.eldario.topicks.R.id.com_tnk_off_item_title;
        public static int com_tnk_off_item_unit_icon = kr.co.eldario.topicks.R.id.com_tnk_off_item_unit_icon;
        public static int com_tnk_off_news_complete = kr.co.eldario.topicks.R.id.com_tnk_off_news_complete;

        private id() {
        }
    }
}

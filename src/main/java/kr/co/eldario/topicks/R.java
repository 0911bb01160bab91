package kr.co.eldario.topicks;

/**
 * Helper class used to fetch application resources.
 */
public final class R {
  private R() {}

  public static final class anim {
    // Type 0x02, not 0x01: Debian's aapt (v1) links attr as the first type.
    public static int fade_in = 2130837534;

    public static int fade_out = 2130837535;

    public static int finish_zoom_in = 2130837536;

    public static int finish_zoom_out = 2130837537;

    public static int item_animatio_fall_down = 2130837543;

    public static int layout_animation = 2130837544;

    public static int slide_in = 2130837564;

    public static int zoom_in = 2130837572;

    public static int zoom_out = 2130837573;

    private anim() {}
  }

  public static final class color {
    public static int black = 2131099681;

    public static int colorBannerBg = 2131099701;

    public static int colorBannerSubtitle = 2131099702;

    public static int colorBannerTitle = 2131099703;

    public static int dividerColor = 2131099776;

    public static int gray_001 = 2131099781;

    public static int gray_002 = 2131099782;

    public static int gray_003 = 2131099783;

    public static int gray_004 = 2131099784;

    public static int mainColor = 2131100250;

    public static int purple_200 = 2131100480;

    public static int purple_500 = 2131100481;

    public static int purple_700 = 2131100482;

    public static int teal_200 = 2131100495;

    public static int teal_700 = 2131100496;

    public static int textColor = 2131100497;

    public static int textColor4 = 2131100498;

    public static int white = 2131100548;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131165265;

    public static int activity_nav_height = 2131165266;

    public static int activity_vertical_margin = 2131165267;

    private dimen() {}
  }

  public static final class drawable {
    public static int __icon__send_diagonal_ = 2131230786;

    public static int apple_icon = 2131230884;

    public static int arrow_line = 2131230886;

    public static int baseline_arrow_back_24 = 2131230889;

    public static int baseline_arrow_forward_ios_24 = 2131230890;

    public static int baseline_keyboard_arrow_down_24 = 2131230891;

    public static int baseline_keyboard_arrow_up_24 = 2131230892;

    public static int baseline_search_24 = 2131230893;

    public static int bronze_medal = 2131230894;

    public static int comment_icon = 2131231005;

    public static int community_primary = 2131231025;

    public static int done_text_icon = 2131231039;

    public static int google_icon = 2131231043;

    public static int heart = 2131231046;

    public static int heart_icon = 2131231047;

    public static int heart_off_black = 2131231048;

    public static int heart_off_white = 2131231049;

    public static int home_primary = 2131231050;

    public static int ic_add_hash_delete = 2131231051;

    public static int ic_dashboard_black_24dp = 2131231061;

    public static int ic_home_black_24dp = 2131231063;

    public static int ic_launcher_background = 2131231065;

    public static int ic_launcher_foreground = 2131231066;

    public static int ic_notifications_black_24dp = 2131231074;

    public static int icon = 2131231081;

    public static int img = 2131231116;

    public static int intro_img = 2131231118;

    public static int kakao_icon = 2131231119;

    public static int menu_select_color = 2131231175;

    public static int offerwall_a = 2131231227;

    public static int offerwall_i = 2131231228;

    public static int offerwall_t = 2131231229;

    public static int photo_select_icon = 2131231250;

    public static int picture = 2131231251;

    public static int plus = 2131231252;

    public static int point_b_banner = 2131231253;

    public static int ranking_primary = 2131231254;

    public static int reward_vote_banner = 2131231256;

    public static int roundbg_pointsave = 2131231257;

    public static int settings = 2131231258;

    public static int simple_line_icons_minus = 2131231260;

    public static int simple_line_icons_plus = 2131231261;

    public static int stack_primary = 2131231262;

    public static int tag_delete = 2131231263;

    public static int test_banner = 2131231264;

    public static int test_banner2 = 2131231265;

    public static int test_header = 2131231266;

    public static int test_profile = 2131231268;

    public static int ticket_primary = 2131231269;

    public static int ticket_yellow = 2131231270;

    public static int topbar_back = 2131231277;

    public static int topbar_close = 2131231278;

    public static int user_default_img = 2131231293;

    public static int userprofile_img = 2131231294;

    public static int vod_a = 2131231295;

    public static int vod_m = 2131231296;

    public static int vod_t = 2131231297;

    public static int vote_market = 2131231298;

    private drawable() {}
  }

  public static final class font {
    public static int noto_sans_kr_bold_hestia = 2131296256;

    public static int noto_sans_kr_light_hestia = 2131296257;

    public static int noto_sans_kr_medium_hestia = 2131296258;

    public static int noto_sans_kr_regular_hestia = 2131296259;

    private font() {}
  }

  public static final class id {
    public static int adMezzoBanner = 2131361866;

    public static int adMezzoBannerTop = 2131361867;

    public static int adPopcornBanner = 2131361868;

    public static int adPopcornBannerTop = 2131361869;

    public static int adVideoImg = 2131361870;

    public static int adVideoSubTitle = 2131361871;

    public static int adVideoTitle = 2131361872;

    public static int adVideoVote = 2131361873;

    public static int adVodView = 2131361874;

    public static int adVoteMarket = 2131361875;

    public static int adVoteMarketImate = 2131361876;

    public static int adVoteMarketTitle = 2131361877;

    public static int adpopcornBannerLayout = 2131361901;

    public static int adpopcornBannerSubtitle = 2131361902;

    public static int adpopcornBannerTitle = 2131361903;

    public static int adpopcornBannerView = 2131361904;

    public static int adpopcornBannerVote = 2131361905;

    public static int adpopcorn_webview = 2131361906;

    public static int alarmsettingComposeView = 2131361907;

    public static int appbar = 2131361920;

    public static int appinfoComposeView = 2131361921;

    public static int categoryTitle = 2131361961;

    public static int com_tnk_off_detail_ll_reward = 2131362059;

    public static int com_tnk_off_item_campaign = 2131362102;

    public static int com_tnk_off_item_complete = 2131362103;

    public static int com_tnk_off_item_image = 2131362110;

    public static int com_tnk_off_item_multi_reward_text = 2131362111;

    public static int com_tnk_off_item_org_pnt_amt = 2131362112;

    public static int com_tnk_off_item_point = 2131362113;

    public static int com_tnk_off_item_sub_title = 2131362115;

    public static int com_tnk_off_item_title = 2131362116;

    public static int com_tnk_off_item_unit = 2131362117;

    public static int com_tnk_off_item_unit_icon = 2131362118;

    public static int com_tnk_off_news_complete = 2131362159;

    public static int com_tnk_offerwall_item_image_layout = 2131362183;

    public static int communityComposeView = 2131362192;

    public static int communityDetailComposeView = 2131362193;

    public static int communitySearchComposeView = 2131362194;

    public static int communityWriteComposeView = 2131362195;

    public static int container = 2131362205;

    public static int dialogCardView = 2131362237;

    public static int dlg_btn_cancel = 2131362247;

    public static int dlg_btn_done = 2131362248;

    public static int dlg_btn_title = 2131362249;

    public static int fdComposeView = 2131362281;

    public static int fdFrameLayout = 2131362282;

    public static int finishComposeView = 2131362287;

    public static int fundingSearchComposeView = 2131362300;

    public static int fundingView = 2131362301;

    public static int fundingWriteComposeView = 2131362302;

    public static int fwdComposeView = 2131362303;

    public static int homeComposeView = 2131362326;

    public static int loginComposeview = 2131362426;

    public static int mainNavigation = 2131362430;

    public static int mezzoBanner = 2131362458;

    public static int mezzoBannerSubtitle = 2131362459;

    public static int mezzoBannerTitle = 2131362460;

    public static int mezzoBannerView = 2131362461;

    public static int mezzoBannerViewLayout = 2131362462;

    public static int mezzoBannerVote = 2131362463;

    public static int mezzoVodView = 2131362464;

    public static int mobile_navigation = 2131362467;

    public static int mypageComposeView = 2131362499;

    public static int navDivider = 2131362500;

    public static int navHostMain = 2131362501;

    public static int navLeftBtn = 2131362502;

    public static int navRightBtn = 2131362503;

    public static int navRightBtnTwo = 2131362504;

    public static int navTitle = 2131362505;

    public static int navView = 2131362506;

    public static int navigation_commnunity = 2131362515;

    public static int navigation_funding = 2131362516;

    public static int navigation_home = 2131362518;

    public static int navigation_ranking = 2131362519;

    public static int navigation_reward = 2131362520;

    public static int noticedetailComposeView = 2131362531;

    public static int offerwallAdpopcorn = 2131362536;

    public static int offerwallImg = 2131362537;

    public static int offerwallIvekorea = 2131362538;

    public static int offerwallTnk = 2131362539;

    public static int rankingComposeView = 2131362585;

    public static int rankingDetailComposeView = 2131362586;

    public static int rankingHistoryDetailComposeView = 2131362587;

    public static int rankingSearchComposeView = 2131362588;

    public static int replylistComposeView = 2131362597;

    public static int rewardAdpopcornBaaner = 2131362600;

    public static int rewardAdpopcornVod = 2131362601;

    public static int rewardAppLine = 2131362602;

    public static int rewardBannerLine = 2131362603;

    public static int rewardCpxContainer = 2131362604;

    public static int rewardCpxLine = 2131362605;

    public static int rewardMezzoBaaner = 2131362606;

    public static int rewardMezzoVod = 2131362607;

    public static int rewardNewsLine = 2131362608;

    public static int rewardOfferwalLine = 2131362609;

    public static int rewardTitleBanner = 2131362610;

    public static int rewardTitleCpx = 2131362611;

    public static int rewardTitleVod = 2131362612;

    public static int rewardTnkVod = 2131362613;

    public static int rewardView = 2131362614;

    public static int rewardVoteMarket = 2131362615;

    public static int rkFrameLayout = 2131362621;

    public static int signdeleteComposeView = 2131362654;

    public static int tnkBanner = 2131362728;

    public static int tnkPlacementApp = 2131362729;

    public static int tnkPlacementNews = 2131362730;

    public static int top_nav = 2131362743;

    public static int userUpdateComposeView = 2131362771;

    public static int votehisotryComposeView = 2131362784;

    public static int voteuserlistComposeView = 2131362785;

    public static int webpageComposeView = 2131362787;

    private id() {}
  }

  public static final class layout {
    public static int activity_alarmsetting = 2131558428;

    public static int activity_appinfo = 2131558429;

    public static int activity_communitydetail = 2131558430;

    public static int activity_communitysearch = 2131558431;

    public static int activity_communitywrite = 2131558432;

    public static int activity_fundingdetail = 2131558435;

    public static int activity_fundingsearch = 2131558436;

    public static int activity_fundingwaitdetail = 2131558437;

    public static int activity_fundingwrite = 2131558438;

    public static int activity_intro = 2131558439;

    public static int activity_login = 2131558440;

    public static int activity_main = 2131558441;

    public static int activity_mezzovod = 2131558442;

    public static int activity_noticedetail = 2131558443;

    public static int activity_rankingdetail = 2131558444;

    public static int activity_rankinghistorydetail = 2131558445;

    public static int activity_rankingsearch = 2131558446;

    public static int activity_replylist = 2131558447;

    public static int activity_signout = 2131558448;

    public static int activity_userupdate = 2131558450;

    public static int activity_votehistory = 2131558451;

    public static int activity_voteuserlist = 2131558452;

    public static int activity_webpage = 2131558453;

    public static int ad_adpopcornbanner = 2131558454;

    public static int ad_mezzobanner = 2131558455;

    public static int ad_mezzobanner_nonereward = 2131558456;

    public static int ad_tnk_offerwall = 2131558457;

    public static int ad_tnkbanner_nonereward = 2131558458;

    public static int ad_vod = 2131558459;

    public static int ad_votemarket = 2131558460;

    public static int appbar = 2131558461;

    public static int dialog_button = 2131558568;

    public static int dialog_votereward = 2131558570;

    public static int fragment_community = 2131558571;

    public static int fragment_funding = 2131558572;

    public static int fragment_home = 2131558573;

    public static int fragment_mypage = 2131558574;

    public static int fragment_ranking = 2131558575;

    public static int fragment_reward = 2131558576;

    public static int item_tnkplacenews = 2131558580;

    public static int title_rewardcategory = 2131558666;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_nav_menu = 2131689472;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755009;

    public static int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class navigation {
    public static int mobile_navigation = 2131820544;

    private navigation() {}
  }

  public static final class string {
    public static int app_info_title = 2132017182;

    public static int app_name = 2132017183;

    public static int chracterWaitAddMessage = 2132017206;

    public static int default_notification_channel_id = 2132017235;

    public static int default_web_client_id = 2132017237;

    public static int dialogLoginRequetMessage = 2132017239;

    public static int error_401 = 2132017241;

    public static int fundingWaite = 2132017251;

    public static int gcm_defaultSenderId = 2132017252;

    public static int google_api_key = 2132017253;

    public static int google_app_id = 2132017254;

    public static int google_crash_reporting_api_key = 2132017255;

    public static int google_storage_bucket = 2132017256;

    public static int home_community_subtitle = 2132017259;

    public static int home_community_title = 2132017260;

    public static int home_funding_subtitle = 2132017261;

    public static int home_funding_title = 2132017262;

    public static int home_ranking_subtitle = 2132017263;

    public static int home_ranking_title = 2132017264;

    public static int message_recommend_done = 2132017444;

    public static int message_recommend_duplicate = 2132017445;

    public static int message_vote_done = 2132017446;

    public static int notEntryId = 2132017512;

    public static int noticeTitle = 2132017514;

    public static int notice_EntryTitle = 2132017515;

    public static int project_id = 2132017524;

    public static int qa_email = 2132017525;

    public static int rankingEmptyCharacter = 2132017528;

    public static int rankingSearchEmptyCharacter = 2132017529;

    public static int rankingSearchPlaceHolder = 2132017530;

    public static int ranking_detail_vote_subtitle = 2132017531;

    public static int ranking_detail_vote_title = 2132017532;

    public static int reward_title_banner = 2132017533;

    public static int reward_title_cpx = 2132017534;

    public static int reward_title_vod = 2132017535;

    public static int scheme_host_intro = 2132017536;

    public static int scheme_host_kakaolink = 2132017537;

    public static int title_asdfasdf = 2132017552;

    public static int title_asdfasdfs = 2132017553;

    public static int title_community = 2132017554;

    public static int title_conin = 2132017555;

    public static int title_featrues = 2132017556;

    public static int title_features = 2132017557;

    public static int title_funding = 2132017558;

    public static int title_funding_ongoing = 2132017559;

    public static int title_home = 2132017560;

    public static int title_mypage = 2132017561;

    public static int title_ranking = 2132017562;

    public static int title_reward = 2132017563;

    public static int vote_first = 2132017565;

    public static int vote_join = 2132017566;

    private string() {}
  }

  public static final class style {
    public static int DialogTheme = 2132082979;

    public static int ImageView_Corner10 = 2132082987;

    public static int TabNoneSelectText = 2132083102;

    public static int Theme_Naviex_PopupOverlay = 2132083329;

    public static int Theme_Topick = 2132083331;

    public static int Theme_Topick_Login = 2132083332;

    public static int Theme_tnk = 2132083333;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132213760;

    public static int data_extraction_rules = 2132213761;

    public static int file_path = 2132213762;

    private xml() {}
  }
}

package com.renvora;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131099757;

    public static int purple_200 = 2131100589;

    public static int purple_500 = 2131100590;

    public static int purple_700 = 2131100591;

    public static int teal_200 = 2131100605;

    public static int teal_700 = 2131100606;

    public static int white = 2131100667;

    private color() {}
  }

  public static final class drawable {
    public static int renvora_about = 2131230850;

    public static int renvora_back = 2131230851;

    public static int renvora_close = 2131230852;

    public static int renvora_countdown_shape = 2131230853;

    public static int renvora_detial_install = 2131230854;

    public static int renvora_shape = 2131230855;

    public static int renvora_shape_btn = 2131230856;

    public static int renvora_shape_reward_btn = 2131230857;

    public static int renvora_shape_reward_video = 2131230858;

    public static int renvora_video_confim = 2131230859;

    public static int renvora_video_confim_back = 2131230860;

    public static int renvora_video_confim_continue = 2131230861;

    public static int renvora_video_no_sund = 2131230862;

    public static int renvora_video_sound = 2131230863;

    public static int renvora_video_timer_back = 2131230864;

    public static int renvora_wjx = 2131230865;

    public static int renvora_wjx_border = 2131230866;

    private drawable() {}
  }

  public static final class id {
    public static int renvora_about_web = 2131361875;

    public static int renvora_reward_video = 2131361876;

    public static int btn_reward_video_install = 2131362323;

    public static int iv_renvora_ad_datial_about = 2131362576;

    public static int iv_renvora_ad_detial_bg = 2131362577;

    public static int iv_renvora_ad_detial_close = 2131362578;

    public static int iv_renvora_ad_detial_icon = 2131362579;

    public static int iv_renvora_ad_detial_info = 2131362580;

    public static int iv_renvora_ad_logo_detail = 2131362581;

    public static int iv_renvora_ad_logo_detail_about = 2131362582;

    public static int iv_renvora_ad_logo_detail_close = 2131362583;

    public static int iv_renvora_close = 2131362584;

    public static int iv_renvora_content = 2131362585;

    public static int iv_renvora_wjx_a = 2131362586;

    public static int iv_renvora_wjx_b = 2131362587;

    public static int iv_renvora_wjx_c = 2131362588;

    public static int iv_renvora_wjx_d = 2131362589;

    public static int iv_renvora_wjx_e = 2131362590;

    public static int iv_reward_video_cover = 2131362595;

    public static int iv_reward_video_logo = 2131362596;

    public static int iv_video_ad = 2131362597;

    public static int iv_video_close = 2131362598;

    public static int iv_video_sound = 2131362599;

    public static int ll_ad_info_detial_wjx = 2131362624;

    public static int rl_renvora_action = 2131362945;

    public static int rl_renvora_ad_detial = 2131362946;

    public static int rl_renvora_confim_bg = 2131362947;

    public static int rl_renvora_countdown = 2131362948;

    public static int rl_renvora_detail_action = 2131362949;

    public static int rl_renvora_wjx_detial = 2131362950;

    public static int rl_confim_btn = 2131362951;

    public static int rl_confim_close = 2131362952;

    public static int rl_confim_continue = 2131362953;

    public static int rl_video_countdown = 2131362954;

    public static int rl_video_detial_info = 2131362955;

    public static int tv_renvora_ad_count = 2131363124;

    public static int tv_renvora_ad_desc_datail = 2131363125;

    public static int tv_renvora_ad_detial_count = 2131363126;

    public static int tv_renvora_ad_detial_cta = 2131363127;

    public static int tv_renvora_ad_detial_desc = 2131363128;

    public static int tv_renvora_ad_detial_title = 2131363129;

    public static int tv_renvora_ad_title_datail = 2131363130;

    public static int tv_renvora_countdown = 2131363131;

    public static int tv_renvora_cta = 2131363132;

    public static int tv_renvora_desc = 2131363133;

    public static int tv_renvora_detial_text = 2131363134;

    public static int tv_renvora_logo = 2131363135;

    public static int tv_renvora_title = 2131363136;

    public static int tv_close_text = 2131363138;

    public static int tv_confim_desc = 2131363141;

    public static int tv_confim_title = 2131363142;

    public static int tv_continue_text = 2131363143;

    public static int tv_reward_video_desc = 2131363149;

    public static int tv_reward_video_title = 2131363150;

    public static int tv_video_countdown = 2131363153;

    public static int tv_video_countdown_text = 2131363154;

    private id() {}
  }

  public static final class layout {
    public static int activity_ad_win_about = 2131558428;

    public static int activity_ad_win_web = 2131558429;

    public static int renvora_ad_info_detial = 2131558438;

    public static int renvora_confim_close = 2131558439;

    public static int renvora_cp = 2131558440;

    public static int renvora_reward_video = 2131558441;

    private layout() {}
  }

  public static final class string {
    public static int renvora_confim_video_close = 2131951645;

    public static int renvora_confim_video_continue = 2131951646;

    public static int renvora_confim_video_desc = 2131951647;

    public static int renvora_confim_video_title = 2131951648;

    private string() {}
  }

  public static final class style {
    public static int FullScreenDialog = 2132017487;

    public static int Theme_MyRenvoRaSDK = 2132017844;

    public static int Transparent = 2132017959;

    private style() {}
  }
}

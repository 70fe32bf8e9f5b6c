package com.talsaro.yuebase;

public final class R {
    private R() {}

    public static final class anim {
        public static final int activity_exit = 2130771984;
        public static final int animator = 2130771996;
        public static final int but_pop_bg_close = 2130772011;
        public static final int but_pop_bg_open = 2130772012;
        public static final int but_pop_close = 2130772013;
        public static final int but_pop_open = 2130772014;
        public static final int check_shake = 2130772015;
        public static final int dialog_dismiss = 2130772020;
        public static final int dialog_fade_in_center = 2130772021;
        public static final int dialog_fade_out_center = 2130772022;
        public static final int dialog_show = 2130772023;
        public static final int dlg_bg_fade_in = 2130772024;
        public static final int dlg_bg_fade_out = 2130772025;
        public static final int dlg_fade_in_center = 2130772026;
        public static final int dlg_fade_out_center = 2130772027;
        public static final int dlg_slide_in_bottom = 2130772028;
        public static final int dlg_slide_in_top = 2130772029;
        public static final int dlg_slide_out_bottom = 2130772030;
        public static final int dlg_slide_out_top = 2130772031;
        public static final int down_in = 2130772032;
        public static final int down_out = 2130772033;
        public static final int enteralpha = 2130772034;
        public static final int exitalpha = 2130772035;
        public static final int fade_in = 2130772036;
        public static final int fade_in_center = 2130772037;
        public static final int fade_out = 2130772038;
        public static final int fade_out_center = 2130772039;
        public static final int guide_pop_window_anim = 2130772041;
        public static final int head_in = 2130772042;
        public static final int head_out = 2130772043;
        public static final int hold = 2130772044;
        public static final int pop_slide_bottom = 2130772052;
        public static final int push_bottom_in = 2130772053;
        public static final int push_bottom_out = 2130772054;
        public static final int push_top_in = 2130772055;
        public static final int push_top_in2 = 2130772056;
        public static final int push_top_out = 2130772057;
        public static final int push_top_out2 = 2130772058;
        public static final int push_up_in = 2130772059;
        public static final int run_mode_fade_in = 2130772062;
        public static final int run_mode_fade_out = 2130772063;
        public static final int shake_hand = 2130772064;
        public static final int slide_in_bottom = 2130772065;
        public static final int slide_in_from_left = 2130772066;
        public static final int slide_in_from_right = 2130772067;
        public static final int slide_in_top = 2130772070;
        public static final int slide_out_bottom = 2130772071;
        public static final int slide_out_to_left = 2130772074;
        public static final int slide_out_to_right = 2130772075;
        public static final int slide_out_top = 2130772076;
        public static final int tab_sport_head_fade_in = 2130772077;
        public static final int tab_sport_head_fade_out = 2130772078;
        public static final int time_line_text = 2130772079;
        public static final int top_in = 2130772080;
        public static final int top_layout_fale_in = 2130772081;
        public static final int top_layout_fale_out = 2130772082;
        public static final int top_out = 2130772083;
        public static final int umeng_socialize_shareboard_animation_in = 2130772084;
        public static final int umeng_socialize_shareboard_animation_out = 2130772085;
        public static final int umeng_socialize_shareboard_animation_top_in = 2130772086;
        public static final int umeng_socialize_shareboard_animation_top_out = 2130772087;
        public static final int umeng_socialize_slide_in_from_bottom = 2130772088;
        public static final int umeng_socialize_slide_out_from_bottom = 2130772089;
        public static final int up_in = 2130772090;
        public static final int up_out = 2130772091;
        public static final int view_scale = 2130772092;

        private anim() {}
    }

    public static final class array {
        public static final int activity_week_day = 2130903042;
        public static final int business_maidong_shop_icon_list = 2130903043;
        public static final int business_maidong_shop_list = 2130903044;
        public static final int item = 2130903045;
        public static final int map_type = 2130903046;
        public static final int run_type_list = 2130903047;
        public static final int voice_bro_type = 2130903048;
        public static final int voice_dis_value = 2130903049;
        public static final int voice_time_value = 2130903050;
        public static final int voice_type = 2130903051;
        public static final int week_day = 2130903052;
        public static final int yueb_state = 2130903053;

        private array() {}
    }

    public static final class attr {
        public static final int SpriteViewStyle = 2130968576;
        public static final int animAlphaStart = 2130968629;
        public static final int animDuration2 = 2130968630;
        public static final int background_color2 = 2130968662;
        public static final int banner_default_image = 2130968667;
        public static final int banner_layout = 2130968682;
        public static final int bar_width = 2130968691;
        public static final int beginColor = 2130968695;
        public static final int bga_snpl_deleteDrawable = 2130968707;
        public static final int bga_snpl_deleteDrawableOverlapQuarter = 2130968708;
        public static final int bga_snpl_editable = 2130968709;
        public static final int bga_snpl_itemSpanCount = 2130968710;
        public static final int bga_snpl_itemWhiteSpacing = 2130968711;
        public static final int bga_snpl_itemWidth = 2130968712;
        public static final int bga_snpl_maxItemCount = 2130968713;
        public static final int bga_snpl_otherWhiteSpacing = 2130968714;
        public static final int bga_snpl_placeholderDrawable = 2130968715;
        public static final int bga_snpl_plusDrawable = 2130968716;
        public static final int bga_snpl_plusEnable = 2130968717;
        public static final int bga_snpl_sortable = 2130968718;
        public static final int border_width = 2130968720;
        public static final int circleBackground = 2130968799;
        public static final int circleRadius = 2130968801;
        public static final int circleRingColor = 2130968802;
        public static final int circle_color = 2130968803;
        public static final int collapseIndicator = 2130968815;
        public static final int colors = 2130968841;
        public static final int contentViewId = 2130968864;
        public static final int cornerRadius = 2130968873;
        public static final int corner_Radius = 2130968879;
        public static final int count = 2130968880;
        public static final int count_num = 2130968881;
        public static final int count_textColor = 2130968882;
        public static final int count_textSize = 2130968883;
        public static final int count_translate_distance = 2130968884;
        public static final int delay_time = 2130968915;
        public static final int direction = 2130968923;
        public static final int dividerThickness = 2130968931;
        public static final int dotP_dot_color = 2130968933;
        public static final int dotP_dot_count = 2130968934;
        public static final int dotP_dot_max_radius = 2130968935;
        public static final int dotP_dot_radius = 2130968936;
        public static final int dotP_dot_selected_color = 2130968937;
        public static final int dotP_dot_size_change_rate = 2130968938;
        public static final int dotP_dot_spacing = 2130968939;
        public static final int dragView = 2130968943;
        public static final int emoticonAlignment = 2130968965;
        public static final int emoticonSize = 2130968966;
        public static final int emoticonTextLength = 2130968967;
        public static final int emoticonTextStart = 2130968968;
        public static final int emoticonUseSystemDefault = 2130968969;
        public static final int emptyColor = 2130968970;
        public static final int endColor = 2130968971;
        public static final int expandCollapseToggleId = 2130968991;
        public static final int expandIndicator = 2130968992;
        public static final int expandToggleOnTextClick = 2130968993;
        public static final int expandToggleType = 2130968994;
        public static final int expandableTextId = 2130968995;
        public static final int fadeColor = 2130969013;
        public static final int flingVelocity = 2130969025;
        public static final int fullProgressColor = 2130969061;
        public static final int gaps = 2130969063;
        public static final int horizonGap = 2130969085;
        public static final int horizontalSpacing = 2130969087;
        public static final int image_scale_type = 2130969101;
        public static final int img_ratio = 2130969102;
        public static final int indicator_drawable_selected = 2130969105;
        public static final int indicator_drawable_unselected = 2130969106;
        public static final int indicator_height = 2130969107;
        public static final int indicator_margin = 2130969108;
        public static final int indicator_width = 2130969109;
        public static final int isFitText = 2130969112;
        public static final int is_auto_play = 2130969115;
        public static final int itemMargin = 2130969123;
        public static final int layout_breakLine = 2130969157;
        public static final int layout_horizontalSpacing = 2130969219;
        public static final int leftViewId = 2130969239;
        public static final int matProg_barColor = 2130969274;
        public static final int matProg_barSpinCycleTime = 2130969275;
        public static final int matProg_barWidth = 2130969276;
        public static final int matProg_circleRadius = 2130969277;
        public static final int matProg_fillRadius = 2130969278;
        public static final int matProg_linearProgress = 2130969279;
        public static final int matProg_progressIndeterminate = 2130969280;
        public static final int matProg_rimColor = 2130969281;
        public static final int matProg_rimWidth = 2130969282;
        public static final int matProg_spinSpeed = 2130969283;
        public static final int maxCollapsedLines = 2130969308;
        public static final int maxProgress = 2130969313;
        public static final int minTextSize = 2130969339;
        public static final int mv_backgroundColor = 2130969358;
        public static final int mv_backgroundEndColor = 2130969359;
        public static final int mv_backgroundStartColor = 2130969360;
        public static final int mv_cornerRadius = 2130969361;
        public static final int mv_gradientColorsOffsetsEnd = 2130969362;
        public static final int mv_gradientColorsOrientation = 2130969363;
        public static final int mv_isRadiusHalfHeight = 2130969364;
        public static final int mv_isWidthHeightEqual = 2130969365;
        public static final int mv_strokeColor = 2130969366;
        public static final int mv_strokeWidth = 2130969367;
        public static final int nullMarginLeft = 2130969376;
        public static final int nullRadius = 2130969377;
        public static final int numColumns = 2130969379;
        public static final int numRadius = 2130969380;
        public static final int num_textColor = 2130969381;
        public static final int num_textSize = 2130969382;
        public static final int num_translateDistance = 2130969383;
        public static final int numberProgressBarStyle = 2130969385;
        public static final int overlay = 2130969395;
        public static final int panelHeight = 2130969406;
        public static final int paralaxOffset = 2130969409;
        public static final int pathColor = 2130969415;
        public static final int pr_enable_load_more = 2130969438;
        public static final int pr_left_width = 2130969439;
        public static final int pr_loadMoreView = 2130969440;
        public static final int pr_over_scroll_width = 2130969441;
        public static final int pr_pureScrollMode_on = 2130969442;
        public static final int pr_refreshView = 2130969443;
        public static final int pr_right_width = 2130969444;
        public static final int pr_show_overlay_refresh_view = 2130969445;
        public static final int pr_wave_width = 2130969446;
        public static final int precision = 2130969447;
        public static final int progress = 2130969454;
        public static final int progressBackgroundColor = 2130969455;
        public static final int progressColor = 2130969461;
        public static final int progressRadius = 2130969462;
        public static final int progressWidth = 2130969463;
        public static final int progress_background_color_cpb = 2130969465;
        public static final int progress_color = 2130969466;
        public static final int progress_current = 2130969467;
        public static final int progress_max = 2130969468;
        public static final int progress_reached_bar_height = 2130969469;
        public static final int progress_reached_color = 2130969470;
        public static final int progress_stroke_width = 2130969471;
        public static final int progress_text_color = 2130969472;
        public static final int progress_text_offset = 2130969473;
        public static final int progress_text_size = 2130969474;
        public static final int progress_text_visibility = 2130969475;
        public static final int progress_unreached_bar_height = 2130969476;
        public static final int progress_unreached_color = 2130969477;
        public static final int rightViewId = 2130969497;
        public static final int right_layout_width = 2130969498;
        public static final int round_radius2 = 2130969513;
        public static final int sc_endColor = 2130969521;
        public static final int scroll_time = 2130969527;
        public static final int segmentLength = 2130969532;
        public static final int segmentWidth = 2130969533;
        public static final int selectTextColor = 2130969534;
        public static final int shadowHeight = 2130969539;
        public static final int shadow_Radius = 2130969540;
        public static final int sizeToFit = 2130969565;
        public static final int sprint_gradient_color = 2130969576;
        public static final int sprint_need_gradient = 2130969577;
        public static final int sprite_animation_delay = 2130969578;
        public static final int sprite_color = 2130969579;
        public static final int sprite_duration = 2130969580;
        public static final int sprite_scale = 2130969581;
        public static final int sprite_style = 2130969582;
        public static final int sprite_textColor_bottom = 2130969583;
        public static final int sprite_textColor_center = 2130969584;
        public static final int sprite_textColor_top = 2130969585;
        public static final int sprite_textSize_bottom = 2130969586;
        public static final int sprite_textSize_center = 2130969587;
        public static final int sprite_textSize_top = 2130969588;
        public static final int sprite_text_bottom = 2130969589;
        public static final int sprite_text_center = 2130969590;
        public static final int sprite_text_top = 2130969591;
        public static final int startColor = 2130969596;
        public static final int style = 2130969616;
        public static final int texts = 2130969800;
        public static final int title_background = 2130969830;
        public static final int title_height = 2130969831;
        public static final int title_textcolor = 2130969832;
        public static final int title_textsize = 2130969833;
        public static final int tl_bar_color = 2130969834;
        public static final int tl_bar_stroke_color = 2130969835;
        public static final int tl_bar_stroke_width = 2130969836;
        public static final int tl_divider_color = 2130969837;
        public static final int tl_divider_padding = 2130969838;
        public static final int tl_divider_width = 2130969839;
        public static final int tl_indicator_anim_duration = 2130969840;
        public static final int tl_indicator_anim_enable = 2130969841;
        public static final int tl_indicator_bounce_enable = 2130969842;
        public static final int tl_indicator_color = 2130969843;
        public static final int tl_indicator_corner_radius = 2130969844;
        public static final int tl_indicator_gravity = 2130969845;
        public static final int tl_indicator_height = 2130969846;
        public static final int tl_indicator_margin_bottom = 2130969847;
        public static final int tl_indicator_margin_left = 2130969848;
        public static final int tl_indicator_margin_right = 2130969849;
        public static final int tl_indicator_margin_top = 2130969850;
        public static final int tl_indicator_style = 2130969851;
        public static final int tl_indicator_width = 2130969852;
        public static final int tl_indicator_width_equal_title = 2130969853;
        public static final int tl_tab_padding = 2130969854;
        public static final int tl_tab_space_equal = 2130969855;
        public static final int tl_tab_width = 2130969856;
        public static final int tl_textAllCaps = 2130969857;
        public static final int tl_textBold = 2130969858;
        public static final int tl_textSelectColor = 2130969859;
        public static final int tl_textSize = 2130969860;
        public static final int tl_textUnSelectColor = 2130969861;
        public static final int tl_underline_color = 2130969862;
        public static final int tl_underline_gravity = 2130969863;
        public static final int tl_underline_height = 2130969864;
        public static final int tri_color = 2130969907;
        public static final int tri_isdialogtri = 2130969908;
        public static final int tri_orientation = 2130969909;
        public static final int verticalGap = 2130969919;
        public static final int verticalSpacing = 2130969921;
        public static final int week_health_sport_type = 2130969932;
        public static final int yd_divider_color = 2130969964;
        public static final int yd_divider_padding = 2130969965;
        public static final int yd_divider_width = 2130969966;
        public static final int yd_iconGravity = 2130969967;
        public static final int yd_iconHeight = 2130969968;
        public static final int yd_iconMargin = 2130969969;
        public static final int yd_iconVisible = 2130969970;
        public static final int yd_iconWidth = 2130969971;
        public static final int yd_indicator_anim_duration = 2130969972;
        public static final int yd_indicator_anim_enable = 2130969973;
        public static final int yd_indicator_bounce_enable = 2130969974;
        public static final int yd_indicator_color = 2130969975;
        public static final int yd_indicator_corner_radius = 2130969976;
        public static final int yd_indicator_gravity = 2130969977;
        public static final int yd_indicator_height = 2130969978;
        public static final int yd_indicator_margin_bottom = 2130969979;
        public static final int yd_indicator_margin_left = 2130969980;
        public static final int yd_indicator_margin_right = 2130969981;
        public static final int yd_indicator_margin_top = 2130969982;
        public static final int yd_indicator_style = 2130969983;
        public static final int yd_indicator_width = 2130969984;
        public static final int yd_tab_padding = 2130969985;
        public static final int yd_tab_space_equal = 2130969986;
        public static final int yd_tab_width = 2130969987;
        public static final int yd_textAllCaps = 2130969988;
        public static final int yd_textBold = 2130969989;
        public static final int yd_textSelectColor = 2130969990;
        public static final int yd_textSize = 2130969991;
        public static final int yd_textUnSelectColor = 2130969992;
        public static final int yd_underline_color = 2130969993;
        public static final int yd_underline_gravity = 2130969994;
        public static final int yd_underline_height = 2130969995;

        private attr() {}
    }

    public static final class color {
        public static final int white = 0x7f0602fc;
        public static final int color_999999 = 0x7f0602fd;
        public static final int color_f5f5f5 = 0x7f0602fe;
        public static final int dlg_separator_color = 0x7f0602ff;
        public static final int dlg_shadow_color = 0x7f060300;
        public static final int gray_cf_bg = 0x7f060301;
        public static final int transparent = 0x7f060302;
        public static final int white_80 = 0x7f060303;
        public static final int activity_bg = 2131099675;
        public static final int activity_bg90 = 2131099676;
        public static final int alert_action_destructive_text_color;
        public static final int alert_action_text_color;
        public static final int app_theme = 2131099681;
        public static final int black = 2131099688;
        public static final int black05 = 2131099689;
        public static final int black10;
        public static final int black15 = 2131099691;
        public static final int black20 = 2131099692;
        public static final int black40 = 2131099693;
        public static final int black50 = 2131099694;
        public static final int black60 = 2131099695;
        public static final int black70 = 2131099696;
        public static final int black80 = 2131099697;
        public static final int black90 = 2131099698;
        public static final int black_10 = 2131099699;
        public static final int black_30 = 2131099700;
        public static final int black_4 = 2131099701;
        public static final int black_40 = 2131099702;
        public static final int black_5 = 2131099703;
        public static final int black_60 = 2131099704;
        public static final int black_70 = 2131099705;
        public static final int black_80 = 2131099706;
        public static final int black_90 = 2131099707;
        public static final int black_deep = 2131099708;
        public static final int black_overlay = 2131099709;
        public static final int blue_199ADB;
        public static final int blue_50 = 2131099711;
        public static final int blue_bracelet_banner = 2131099712;
        public static final int bn_orange_normal = 2131099713;
        public static final int bn_orange_normal_80 = 2131099714;
        public static final int bottom_bar_normal_bg = 2131099715;
        public static final int bottom_text_color_normal = 2131099716;
        public static final int btn_blue_normal = 2131099727;
        public static final int btn_blue_pressed = 2131099728;
        public static final int btn_gray_normal = 2131099729;
        public static final int btn_gray_pressed = 2131099730;
        public static final int btn_gray_pressed_status = 2131099731;
        public static final int btn_green_normal = 2131099732;
        public static final int btn_green_pressed = 2131099733;
        public static final int btn_login_normal = 2131099734;
        public static final int btn_login_pressed = 2131099735;
        public static final int btn_logout_normal = 2131099736;
        public static final int btn_logout_pressed = 2131099737;
        public static final int btn_pressed_green_solid = 2131099738;
        public static final int btn_register_normal = 2131099739;
        public static final int btn_register_pressed = 2131099740;
        public static final int btn_white_normal = 2131099741;
        public static final int btn_white_pressed = 2131099742;
        public static final int but_black = 2131099743;
        public static final int but_black50 = 2131099744;
        public static final int but_dark = 2131099745;
        public static final int but_dark50 = 2131099746;
        public static final int but_green = 2131099747;
        public static final int but_green50 = 2131099748;
        public static final int but_light_dark = 2131099749;
        public static final int but_red = 2131099750;
        public static final int but_red50 = 2131099751;
        public static final int but_white = 2131099752;
        public static final int but_white50 = 2131099753;
        public static final int butt_red = 2131099754;
        public static final int butt_red50 = 2131099755;
        public static final int card_shadow = 2131099758;
        public static final int chat_box_backgroud = 2131099763;
        public static final int colorPrimary;
        public static final int colorPrimarySelected = 2131099768;
        public static final int color_006cbf = 2131099772;
        public static final int color_0099ff = 2131099773;
        public static final int color_00acff = 2131099774;
        public static final int color_00d6cf = 2131099775;
        public static final int color_00f271 = 2131099776;
        public static final int color_04eef2 = 2131099777;
        public static final int color_0f0f0f_40 = 2131099778;
        public static final int color_10b9fd = 2131099779;
        public static final int color_10b9fd_50 = 2131099780;
        public static final int color_111111 = 2131099781;
        public static final int color_117310 = 2131099782;
        public static final int color_11D59C = 2131099783;
        public static final int color_11d59c;
        public static final int color_11d59c_10 = 2131099785;
        public static final int color_11d59c_30 = 2131099786;
        public static final int color_11d59c_5 = 2131099787;
        public static final int color_11d59c_50 = 2131099788;
        public static final int color_11d59c_80 = 2131099789;
        public static final int color_151515 = 2131099790;
        public static final int color_181818 = 2131099791;
        public static final int color_19ae16 = 2131099792;
        public static final int color_1AFF8512 = 2131099793;
        public static final int color_1c5c87 = 2131099794;
        public static final int color_1cc019 = 2131099795;
        public static final int color_1cc019_60 = 2131099796;
        public static final int color_1cc019_80 = 2131099797;
        public static final int color_1cc019_90 = 2131099798;
        public static final int color_1ccd18_60 = 2131099799;
        public static final int color_1e1e32 = 2131099800;
        public static final int color_1e2739 = 2131099801;
        public static final int color_20a9ff;
        public static final int color_222222 = 2131099803;
        public static final int color_22C788 = 2131099804;
        public static final int color_22cf11 = 2131099805;
        public static final int color_28bdc7 = 2131099806;
        public static final int color_2DD19C;
        public static final int color_2a2a2a = 2131099808;
        public static final int color_2b9ae2 = 2131099809;
        public static final int color_2dd19c_30 = 2131099810;
        public static final int color_30FF4148 = 2131099811;
        public static final int color_30c67e = 2131099812;
        public static final int color_333333;
        public static final int color_333333_20 = 2131099815;
        public static final int color_333333_30 = 2131099816;
        public static final int color_333333_70 = 2131099817;
        public static final int color_333333_80 = 2131099818;
        public static final int color_3D181A = 2131099819;
        public static final int color_3dcd80 = 2131099820;
        public static final int color_3e3987 = 2131099821;
        public static final int color_3f3f3f = 2131099822;
        public static final int color_404061 = 2131099823;
        public static final int color_40BBFF = 2131099824;
        public static final int color_4393f3 = 2131099825;
        public static final int color_444444 = 2131099826;
        public static final int color_4a4a4a = 2131099827;
        public static final int color_4a4a4a_20 = 2131099828;
        public static final int color_4a4a4a_30 = 2131099829;
        public static final int color_4a4a4a_50 = 2131099830;
        public static final int color_4a4a4a_70 = 2131099831;
        public static final int color_4a4a4a_80 = 2131099832;
        public static final int color_4a90e2 = 2131099833;

        // values of the fields above that no part assigns: from the other R classes of the app,
        // else the free number between their neighbours (the ids are in name order within a type)
        static {
            alert_action_destructive_text_color = 2131099677;
            alert_action_text_color = 2131099678;
            black10 = 2131099690;
            blue_199ADB = 2131099710;
            colorPrimary = 2131099764;
            color_11d59c = 2131099784;
            color_20a9ff = 2131099802;
            color_2DD19C = 2131099807;
            color_333333 = 2131099813;
        }
    }

    public static final class dimen {
        public static final int action_sheet_action_padding = 2131165277;
        public static final int action_sheet_action_space = 2131165278;
        public static final int action_sheet_group_space = 2131165279;
        public static final int action_sheet_padding_bottom = 2131165280;
        public static final int action_sheet_padding_left_right = 2131165281;
        public static final int action_sheet_text_size = 2131165282;
        public static final int activity_content_left_right_space = 2131165283;
        public static final int activity_horizontal_margin = 2131165284;
        public static final int activity_vertical_margin = 2131165285;
        public static final int activitydayplandetail_count_textsize = 2131165286;
        public static final int activitydayplandetail_desc_textsize = 2131165287;
        public static final int alert_action_text_size = 2131165288;
        public static final int but_corners = 2131165292;
        public static final int call_button_padding_left = 2131165293;
        public static final int call_button_padding_right = 2131165294;
        public static final int call_button_padding_vertical = 2131165295;
        public static final int cell_challenge_margin_left_right = 2131165299;
        public static final int cell_items_icon_text_space = 2131165300;
        public static final int cell_items_padding_bottom = 2131165301;
        public static final int cell_items_padding_top = 2131165302;
        public static final int challenge_item_bg = 2131165303;
        public static final int check_more_view_default_width = 2131165304;
        public static final int common_bn_big_height = 2131165305;
        public static final int common_bn_margin_left_right = 2131165306;
        public static final int common_bn_radius = 2131165307;
        public static final int common_bn_text_size = 2131165308;
        public static final int common_edit_padding_left_right = 2131165309;
        public static final int common_edit_padding_top_bottom = 2131165310;
        public static final int common_item_list_space_4_items = 2131165311;
        public static final int common_list_group_header_h = 2131165312;
        public static final int common_list_group_header_padding_bottom = 2131165313;
        public static final int common_list_group_header_padding_left = 2131165314;
        public static final int common_list_group_header_text_size = 2131165315;
        public static final int common_list_group_space = 2131165316;
        public static final int common_separater_height = 2131165317;
        public static final int common_separater_offset = 2131165318;
        public static final int corner = 2131165326;
        public static final int data_magin_botton = 2131165328;
        public static final int default_center_margin = 2131165331;
        public static final int dialog_textsize_btn = 2131165380;
        public static final int dialog_textsize_content = 2131165381;
        public static final int dialog_textsize_title = 2131165382;
        public static final int dlg_bg_radius = 2131165385;
        public static final int dlg_bn_separator_size = 2131165386;
        public static final int dlg_choice_container_padding_left_right = 2131165387;
        public static final int dlg_choice_height = 2131165388;
        public static final int dlg_choice_padding_left = 2131165389;
        public static final int dlg_choice_text_size = 2131165390;
        public static final int dlg_desc_text_size = 2131165391;
        public static final int dlg_header_height = 2131165392;
        public static final int dlg_icon_action_container_left_padding = 2131165393;
        public static final int dlg_icon_action_container_right_padding = 2131165394;
        public static final int dlg_icon_action_container_top_bottom_padding = 2131165395;
        public static final int dlg_icon_action_margin_left = 2131165396;
        public static final int dlg_options_option_height = 2131165397;
        public static final int dlg_options_option_text_size = 2131165398;
        public static final int dlg_options_title_margin_top_bottom = 2131165399;
        public static final int dlg_options_title_text_size = 2131165400;
        public static final int dlg_radius = 2131165401;
        public static final int dlg_separator_size = 2131165402;
        public static final int dlg_wheel_margin_left_right = 2131165403;
        public static final int dlg_wheel_margin_top_bottom = 2131165404;
        public static final int dlg_wheel_space = 2131165405;
        public static final int dp_1 = 2131165406;
        public static final int dp_10 = 2131165407;
        public static final int dp_100 = 2131165408;
        public static final int dp_105 = 2131165409;
        public static final int dp_108 = 2131165410;
        public static final int dp_11 = 2131165411;
        public static final int dp_110 = 2131165412;
        public static final int dp_113 = 2131165413;
        public static final int dp_114 = 2131165414;
        public static final int dp_12 = 2131165415;
        public static final int dp_120 = 2131165416;
        public static final int dp_124 = 2131165417;
        public static final int dp_13 = 2131165418;
        public static final int dp_14 = 2131165419;
        public static final int dp_140 = 2131165420;
        public static final int dp_145 = 2131165421;
        public static final int dp_15 = 2131165422;
        public static final int dp_150 = 2131165423;
        public static final int dp_156 = 2131165424;
        public static final int dp_16 = 2131165425;
        public static final int dp_160 = 2131165426;
        public static final int dp_164 = 2131165427;
        public static final int dp_165 = 2131165428;
        public static final int dp_17 = 2131165429;
        public static final int dp_170 = 2131165430;
        public static final int dp_177 = 2131165431;
        public static final int dp_18 = 2131165432;
        public static final int dp_19 = 2131165433;
        public static final int dp_192 = 2131165434;
        public static final int dp_2 = 2131165435;
        public static final int dp_20 = 2131165436;
        public static final int dp_200 = 2131165437;
        public static final int dp_21 = 2131165438;
        public static final int dp_214 = 2131165439;
        public static final int dp_22 = 2131165440;
        public static final int dp_220 = 2131165441;
        public static final int dp_23 = 2131165442;
        public static final int dp_232 = 2131165443;
        public static final int dp_24 = 2131165444;
        public static final int dp_244 = 2131165445;
        public static final int dp_246 = 2131165446;
        public static final int dp_25 = 2131165447;
        public static final int dp_26 = 2131165448;
        public static final int dp_260 = 2131165449;
        public static final int dp_27 = 2131165450;
        public static final int dp_274 = 2131165451;
        public static final int dp_28 = 2131165452;
        public static final int dp_280 = 2131165453;
        public static final int dp_282 = 2131165454;
        public static final int dp_29 = 2131165455;
        public static final int dp_3 = 2131165456;
        public static final int dp_30 = 2131165457;
        public static final int dp_300 = 2131165458;
        public static final int dp_31 = 2131165459;
        public static final int dp_315 = 2131165460;
        public static final int dp_32 = 2131165461;
        public static final int dp_320 = 2131165462;
        public static final int dp_33 = 2131165463;
        public static final int dp_331 = 2131165464;
        public static final int dp_34 = 2131165465;
        public static final int dp_35 = 2131165466;
        public static final int dp_36 = 2131165467;
        public static final int dp_37 = 2131165468;
        public static final int dp_38 = 2131165469;
        public static final int dp_39 = 2131165470;
        public static final int dp_392 = 2131165471;
        public static final int dp_3_5 = 2131165472;
        public static final int dp_4 = 2131165473;
        public static final int dp_40 = 2131165474;
        public static final int dp_400 = 2131165475;
        public static final int dp_41 = 2131165476;
        public static final int dp_42 = 2131165477;
        public static final int dp_43 = 2131165478;
        public static final int dp_44 = 2131165479;
        public static final int dp_45 = 2131165480;
        public static final int dp_46 = 2131165481;
        public static final int dp_47 = 2131165482;
        public static final int dp_48 = 2131165483;
        public static final int dp_49 = 2131165484;
        public static final int dp_5 = 2131165485;
        public static final int dp_50 = 2131165486;
        public static final int dp_51 = 2131165487;
        public static final int dp_52 = 2131165488;
        public static final int dp_53 = 2131165489;
        public static final int dp_54 = 2131165490;
        public static final int dp_55 = 2131165491;
        public static final int dp_56 = 2131165492;
        public static final int dp_57 = 2131165493;
        public static final int dp_58 = 2131165494;
        public static final int dp_59 = 2131165495;
        public static final int dp_6 = 2131165496;
        public static final int dp_60 = 2131165497;
        public static final int dp_61 = 2131165498;
        public static final int dp_62 = 2131165499;
        public static final int dp_63 = 2131165500;
        public static final int dp_64 = 2131165501;
        public static final int dp_65 = 2131165502;
        public static final int dp_66 = 2131165503;
        public static final int dp_67 = 2131165504;
        public static final int dp_68 = 2131165505;
        public static final int dp_69 = 2131165506;
        public static final int dp_6_5 = 2131165507;
        public static final int dp_7 = 2131165508;
        public static final int dp_70 = 2131165509;
        public static final int dp_71 = 2131165510;
        public static final int dp_72 = 2131165511;
        public static final int dp_73 = 2131165512;
        public static final int dp_74 = 2131165513;
        public static final int dp_75 = 2131165514;
        public static final int dp_76 = 2131165515;
        public static final int dp_77 = 2131165516;
        public static final int dp_78 = 2131165517;
        public static final int dp_79 = 2131165518;
        public static final int dp_8 = 2131165519;
        public static final int dp_80 = 2131165520;
        public static final int dp_81 = 2131165521;
        public static final int dp_82 = 2131165522;
        public static final int dp_83 = 2131165523;
        public static final int dp_84 = 2131165524;
        public static final int dp_85 = 2131165525;
        public static final int dp_86 = 2131165526;
        public static final int dp_87 = 2131165527;
        public static final int dp_88 = 2131165528;
        public static final int dp_89 = 2131165529;
        public static final int dp_9 = 2131165530;
        public static final int dp_90 = 2131165531;
        public static final int dp_91 = 2131165532;
        public static final int dp_92 = 2131165533;
        public static final int dp_93 = 2131165534;
        public static final int dp_94 = 2131165535;
        public static final int dp_95 = 2131165536;
        public static final int dp_96 = 2131165537;
        public static final int dp_97 = 2131165538;
        public static final int dp_98 = 2131165539;
        public static final int dp_99 = 2131165540;
        public static final int emoticon_default_size = 2131165541;
        public static final int field_margin_right = 2131165545;
        public static final int field_textsize = 2131165546;
        public static final int flag_record_share_emo_check_size = 2131165547;
        public static final int guide_dot_size = 2131165548;
        public static final int guide_dot_space = 2131165549;
        public static final int height_row_weixin = 2131165550;
        public static final int height_top_bar = 2131165551;
        public static final int image_cover_size = 2131165559;
        public static final int image_filter_h = 2131165560;
        public static final int image_filter_w = 2131165561;
        public static final int image_thumbnail_size = 2131165562;
        public static final int image_thumbnail_spacing = 2131165563;
        public static final int interval_dpsize_290 = 2131165564;
        public static final int item_fitness_plan_fl_padding_left = 2131165565;
        public static final int item_fitness_plan_fl_padding_right = 2131165566;
        public static final int item_fitness_plan_fl_padding_top = 2131165567;
        public static final int item_fitness_plan_iv_margin_right = 2131165568;
        public static final int item_fitness_plan_rl_padding = 2131165569;
        public static final int itemfitnessplan_exercise_count_margin_top = 2131165573;
        public static final int itemfitnessplan_exercise_count_text_size = 2131165574;
        public static final int itemfitnessplan_item_margin = 2131165575;
        public static final int itemfitnessplan_time_count_margin_top = 2131165576;
        public static final int itemfitnessplan_time_count_textsize = 2131165577;
        public static final int itemfitnessplan_title_text_size = 2131165578;
        public static final int itemfitnessplan_titlt_margin_top = 2131165579;
        public static final int itemfitnessplanmyplan_fl_padding = 2131165580;
        public static final int itemfitnessplanmyplan_iv_margin_right = 2131165581;
        public static final int itemfitnessplanmyplan_iv_margin_top = 2131165582;
        public static final int itemfitnessplanmyplan_lose_weight_margin_bottom = 2131165583;
        public static final int itemfitnessplanmyplan_lose_weight_margin_left = 2131165584;
        public static final int itemfitnessplanmyplan_lose_weight_margin_top = 2131165585;
        public static final int itemfitnessplanmyplan_lose_weight_text_size = 2131165586;
        public static final int itemfitnessplanmyplan_myplan_padding_bottom = 2131165587;
        public static final int itemfitnessplanmyplan_myplan_padding_left = 2131165588;
        public static final int itemfitnessplanmyplan_myplan_padding_top = 2131165589;
        public static final int itemfitnessplanmyplan_myplan_time_marign_right = 2131165590;
        public static final int itemfitnessplanmyplan_time_margin_top = 2131165591;
        public static final int itemfitnessplanmyplan_time_text_size = 2131165592;
        public static final int itemfitnessplanwithtitle_count_margin_top = 2131165593;
        public static final int itemfitnessplanwithtitle_count_text_size = 2131165594;
        public static final int itemfitnessplanwithtitle_fitness_plan_padding_left = 2131165595;
        public static final int itemfitnessplanwithtitle_fitness_plan_padding_top = 2131165596;
        public static final int itemfitnessplanwithtitle_fitness_plan_text_size = 2131165597;
        public static final int itemfitnessplanwithtitle_fitness_play_padding_bottom = 2131165598;
        public static final int itemfitnessplanwithtitle_fl_padding_left = 2131165599;
        public static final int itemfitnessplanwithtitle_fl_padding_right = 2131165600;
        public static final int itemfitnessplanwithtitle_fl_padding_top = 2131165601;
        public static final int itemfitnessplanwithtitle_lose_weight_margin_right = 2131165602;
        public static final int itemfitnessplanwithtitle_lose_weight_margin_top = 2131165603;
        public static final int itemfitnessplanwithtitle_lose_weight_text_size = 2131165604;
        public static final int itemfitnessplanwithtitle_plan_count_margin_top = 2131165605;
        public static final int itemfitnessplanwithtitle_plan_count_text_size = 2131165606;
        public static final int itemfitnessplanwithtitle_rl_padding = 2131165607;
        public static final int line_height = 2131165608;
        public static final int list_item_height = 2131165609;
        public static final int list_item_padding_left_right = 2131165610;
        public static final int list_item_separater_left_margin = 2131165611;
        public static final int load_more_margin_bottom = 2131165612;
        public static final int main_tab_bn_circle_space = 2131165613;
        public static final int main_tab_bn_size = 2131165614;
        public static final int main_tab_circle_text_size = 2131165615;
        public static final int margin_chat_activity = 2131165616;
        public static final int msg_user_nick_margin_bottom = 2131165624;
        public static final int msg_user_nick_text_size = 2131165625;
        public static final int nav_bn_min_width = 2131165789;
        public static final int nav_bn_padding_left_right = 2131165790;
        public static final int nav_height = 2131165791;
        public static final int nav_text_bn_text_size = 2131165792;
        public static final int nav_title_margin_left_right = 2131165793;
        public static final int nav_title_text_size = 2131165794;
        public static final int notify_point_size = 2131165810;
        public static final int padding_search_bar = 2131165811;
        public static final int px_1 = 2131165812;
        public static final int record_review_net_op_margin_top = 2131165813;
        public static final int record_review_title_text_size = 2131165814;
        public static final int record_review_value_test_size = 2131165815;
        public static final int record_share_emo_padding = 2131165816;
        public static final int record_share_emo_size = 2131165817;
        public static final int record_share_emo_space = 2131165818;
        public static final int rl_height = 2131165819;
        public static final int row_item_icon_size = 2131165820;
        public static final int row_item_padding = 2131165821;
        public static final int row_item_title_text_size = 2131165822;
        public static final int runner_plan_title_height = 2131165823;
        public static final int share_dest_icon_size = 2131165824;
        public static final int share_dest_icon_text_space = 2131165825;
        public static final int share_dest_size = 2131165826;
        public static final int share_dest_text_size = 2131165827;
        public static final int sidebar_text_size = 2131165828;
        public static final int size_avatar = 2131165829;
        public static final int sp_1 = 2131165830;
        public static final int sp_10 = 2131165831;
        public static final int sp_11 = 2131165832;
        public static final int sp_12 = 2131165833;
        public static final int sp_13 = 2131165834;
        public static final int sp_14 = 2131165835;
        public static final int sp_15 = 2131165836;
        public static final int sp_16 = 2131165837;
        public static final int sp_17 = 2131165838;
        public static final int sp_18 = 2131165839;
        public static final int sp_19 = 2131165840;
        public static final int sp_2 = 2131165841;
        public static final int sp_20 = 2131165842;
        public static final int sp_21 = 2131165843;
        public static final int sp_22 = 2131165844;
        public static final int sp_23 = 2131165845;
        public static final int sp_24 = 2131165846;
        public static final int sp_25 = 2131165847;
        public static final int sp_26 = 2131165848;
        public static final int sp_27 = 2131165849;
        public static final int sp_28 = 2131165850;
        public static final int sp_29 = 2131165851;
        public static final int sp_3 = 2131165852;
        public static final int sp_30 = 2131165853;
        public static final int sp_31 = 2131165854;
        public static final int sp_32 = 2131165855;
        public static final int sp_33 = 2131165856;
        public static final int sp_34 = 2131165857;
        public static final int sp_35 = 2131165858;
        public static final int sp_36 = 2131165859;
        public static final int sp_37 = 2131165860;
        public static final int sp_38 = 2131165861;
        public static final int sp_39 = 2131165862;
        public static final int sp_4 = 2131165863;
        public static final int sp_48 = 2131165864;
        public static final int sp_5 = 2131165865;
        public static final int sp_6 = 2131165866;
        public static final int sp_60 = 2131165867;
        public static final int sp_7 = 2131165868;
        public static final int sp_72 = 2131165869;
        public static final int sp_8 = 2131165870;
        public static final int sp_9 = 2131165871;
        public static final int sport_calendar_cell_record_point_margin_left = 2131165872;
        public static final int sport_calendar_cell_record_point_size = 2131165873;
        public static final int sport_calendar_day_item_day_label_text_size = 2131165874;
        public static final int sport_calendar_day_item_height = 2131165875;
        public static final int sport_calendar_day_item_selected_flag_h = 2131165876;
        public static final int sport_calendar_day_item_selected_flag_margin_b = 2131165877;
        public static final int sport_calendar_day_item_selected_flag_margin_t = 2131165878;
        public static final int sport_calendar_day_item_selected_flag_margin_total_h = 2131165879;
        public static final int sport_calendar_day_item_selected_flag_w = 2131165880;
        public static final int sport_calendar_day_record_time_text_size = 2131165881;
        public static final int sport_calendar_day_record_value_text_size = 2131165882;
        public static final int sport_calendar_day_separator_w = 2131165883;
        public static final int sport_calendar_day_top_bottom_margin = 2131165884;
        public static final int sport_calendar_h_1 = 2131165885;
        public static final int sport_calendar_h_2 = 2131165886;
        public static final int sport_calendar_header_day_record_value_margin_top_bottom = 2131165887;
        public static final int sport_calendar_header_h = 2131165888;
        public static final int sport_calendar_item_h = 2131165889;
        public static final int sport_calendar_item_space = 2131165890;
        public static final int sport_calendar_item_w = 2131165891;
        public static final int sport_calendar_item_w_2 = 2131165892;
        public static final int sport_calendar_item_wx2 = 2131165893;
        public static final int sport_calendar_tab_h = 2131165894;
        public static final int tab_circle_header_padding_top_bottom = 2131165899;
        public static final int tab_circle_header_text_size = 2131165900;
        public static final int tab_circle_padding_left_right = 2131165901;
        public static final int tab_main_btn_corner_radius = 2131165902;
        public static final int tab_recycler_challenge_bottom = 2131165903;
        public static final int tab_recycler_challenge_cell_space = 2131165904;
        public static final int tab_recycler_challenge_his_cell_space = 2131165905;
        public static final int tab_recycler_challenge_top = 2131165906;
        public static final int text_bn_padding_left_right = 2131165908;
        public static final int text_bn_padding_top_bottom = 2131165909;
        public static final int v1_bn_height = 2131165918;
        public static final int v1_bn_radius = 2131165919;
        public static final int v1_bn_stroke_width = 2131165920;
        public static final int v1_bn_text_size = 2131165921;
        public static final int wallet_btn_interval = 2131165922;
        public static final int wallet_corners = 2131165923;
        public static final int wallet_corners_small = 2131165924;
        public static final int wallet_text_size = 2131165925;
        public static final int water_mask_horizontal_item_space = 2131165926;
        public static final int water_mask_horizontal_padding_bottom = 2131165927;
        public static final int water_mask_horizontal_recycler_view_padding_top_bottom = 2131165928;
        public static final int water_mask_preview_h = 2131165929;
        public static final int water_mask_preview_w = 2131165930;
        public static final int water_mask_selector_close_height = 2131165931;
        public static final int water_mask_selector_close_margin_right = 2131165932;
        public static final int water_mask_selector_close_width = 2131165933;
        public static final int water_mask_space = 2131165934;
        public static final int wheel_num_text_padding_top_bottom = 2131165935;
        public static final int wheel_num_text_size = 2131165936;
        public static final int wheel_num_text_space = 2131165937;
        public static final int wheel_time_height = 2131165938;
        public static final int talsaro_dialog_corner = 2131165939;

        private dimen() {
        }
    }

/**
 * Excerpt of the generated resource-ID class: this portion holds the drawable resource ID constants.
 */
    public static final class drawable {
        public static final int loading_action_1 = 0x7f080434;
        public static final int loading_action_2 = 0x7f080435;
        public static final int loading_action_3 = 0x7f080436;
        public static final int loading_action_4 = 0x7f080437;
        public static final int loading_action_5 = 0x7f080438;
        public static final int loading_action_6 = 0x7f080439;
        public static final int logo_yodo_code_icon = 0x7f08043a;
        public static final int map_km_point = 0x7f08043b;
        public static final int run_finish_focus = 0x7f08043c;
        public static final int run_finish_normal = 0x7f08043d;
        public static final int run_mark = 0x7f08043e;
        public static final int run_speed = 0x7f08043f;
        public static final int selector_3dp_white_e5e5e5 = 0x7f080440;
        public static final int selector_action_sheet_bottom_bg = 0x7f080441;
        public static final int selector_action_sheet_mid_bg = 0x7f080442;
        public static final int selector_action_sheet_single_bg = 0x7f080443;
        public static final int selector_action_sheet_top_bg = 0x7f080444;
        public static final int selector_alert_action_left_bg = 0x7f080445;
        public static final int selector_alert_action_mid_bg = 0x7f080446;
        public static final int selector_alert_action_right_bg = 0x7f080447;
        public static final int selector_alert_action_single_bg = 0x7f080448;
        public static final int wheel_val_holo = 0x7f080449;
        public static final int above_shadow = 2131230807;
        public static final int add_pic_normal = 2131230810;
        public static final int add_pic_press = 2131230811;
        public static final int add_white_m = 2131230812;
        public static final int alarm_delete = 2131230813;
        public static final int alarm_list_item_selector = 2131230814;
        public static final int alarm_plus = 2131230815;
        public static final int already_follow = 2131230816;
        // assigned in this class's static initializer
        public static final int altitude_gray;
        public static final int anim_list_pet_icon = 2131230818;
        public static final int anim_loading_view = 2131230819;
        public static final int app_arrow_white = 2131230820;
        public static final int app_market_person = 2131230821;
        public static final int arrow_back = 2131230822;
        public static final int arrow_back_trans = 2131230823;
        public static final int arrow_left_big = 2131230824;
        public static final int arrow_right_big = 2131230825;
        public static final int arrow_title_d = 2131230826;
        public static final int arrowright_gray = 2131230827;
        public static final int arrowright_grey_m = 2131230828;
        public static final int arrowright_red = 2131230829;
        public static final int auto_walk = 2131230830;
        public static final int avatar_default = 2131230831;
        public static final int averagepace_grey = 2131230834;
        public static final int avgpace_grey = 2131230835;

        public static final int back_arrow_hover							= 0x7f080077;
        public static final int back_arrow_normal							= 0x7f080078;
        public static final int back_rectangle								= 0x7f080080;
        public static final int back_white_m								= 0x7f080084;
        public static final int banner_pager_selected_point;
        public static final int banner_pager_unselected_point;
        public static final int begin_run									= 0x7f080087;
        public static final int below_shadow								= 0x7f080088;
        public static final int bg_11d59c_corner_25							= 0x7f080089;
        public static final int bg_11d59c_corner_26							= 0x7f08008a;
        public static final int bg_11d59c_right_corner_25					= 0x7f08008b;
        public static final int bg_189d69_left_corner_29					= 0x7f08008c;
        public static final int bg_addbackground							= 0x7f08008d;
        public static final int bg_article_detail_edit						= 0x7f08008e;
        public static final int bg_challeng_sub_tab;
        public static final int bg_circle_e9								= 0x7f080091;
        public static final int bg_circle_shadow							= 0x7f080092;
        public static final int bg_column_item								= 0x7f080093;
        public static final int bg_custom_personal_message_item				= 0x7f080098;
        public static final int bg_dialog_text_stroke						= 0x7f080099;
        public static final int bg_float_view								= 0x7f08009a;
        public static final int bg_grey_solid_corner11						= 0x7f08009b;
        public static final int bg_greysolid_greenstroke					= 0x7f08009c;
        public static final int bg_head_frame								= 0x7f08009d;
        public static final int bg_healthy_tip_like							= 0x7f08009e;
        public static final int bg_hot_articles_user_grade					= 0x7f08009f;
        public static final int bg_invite_friend_offline					= 0x7f0800a0;
        public static final int bg_item_rank_reward_bn						= 0x7f0800a1;
        public static final int bg_layout_pressed							= 0x7f0800a2;
        public static final int bg_light_blue_stroke						= 0x7f0800a3;
        public static final int bg_list_common_item							= 0x7f0800a4;
        public static final int bg_load_more_text_view						= 0x7f0800a5;
        public static final int bg_login_device_phone_num					= 0x7f0800a6;
        public static final int bg_login_qq_bn								= 0x7f0800a7;
        public static final int bg_login_qq_bn_pressed						= 0x7f0800a8;
        public static final int bg_login_qq_bn_pressed_v1					= 0x7f0800a9;
        public static final int bg_login_qq_bn_unpressed					= 0x7f0800aa;
        public static final int bg_login_qq_bn_unpressed_v1					= 0x7f0800ab;
        public static final int bg_login_qq_bn_unpressed_v2					= 0x7f0800ac;
        public static final int bg_login_qq_bn_v1							= 0x7f0800ad;
        public static final int bg_login_vercode_unpressed					= 0x7f0800ae;
        public static final int bg_login_wechat_bn							= 0x7f0800af;
        public static final int bg_login_wechat_bn_pressed					= 0x7f0800b0;
        public static final int bg_login_wechat_bn_pressed_v1				= 0x7f0800b1;
        public static final int bg_login_wechat_bn_unpressed				= 0x7f0800b2;
        public static final int bg_login_wechat_bn_unpressed_v1				= 0x7f0800b3;
        public static final int bg_login_wechat_bn_v1						= 0x7f0800b4;
        public static final int bg_mine_personal_message_item				= 0x7f0800b6;
        public static final int bg_new_follow_btn							= 0x7f0800bb;
        public static final int bg_new_packet_bn							= 0x7f0800bc;
        public static final int bg_new_toast_bg								= 0x7f0800bd;
        public static final int bg_new_user_text							= 0x7f0800be;
        public static final int bg_permission_dialog							= 0x7f0800bf;
        public static final int bg_permission_dialog_btn						= 0x7f0800c0;
        public static final int bg_person_modify_head						= 0x7f0800c1;
        public static final int bg_pup_challenge								= 0x7f0800c4;
        public static final int bg_pup_challenge_bn							= 0x7f0800c5;
        public static final int bg_pup_challenge_bn_pressed					= 0x7f0800c6;
        public static final int bg_pup_challenge_bn_unpressed				= 0x7f0800c7;
        public static final int bg_rank_approval_selector					= 0x7f0800c8;
        public static final int bg_rank_reward_progressbar					= 0x7f0800c9;
        public static final int bg_rect_white								= 0x7f0800ca;
        public static final int bg_recylerview_shape						= 0x7f0800cb;
        public static final int bg_red_bn_unpressed							= 0x7f0800cc;
        public static final int bg_red_point_text;
        public static final int bg_reward_num_tip							= 0x7f0800ce;
        public static final int bg_reward_rank_btn							= 0x7f0800cf;
        public static final int bg_scan_up;
        public static final int bg_selector_dialog_dislike_button			= 0x7f0800d3;
        public static final int bg_selector_white_f0f0f0					= 0x7f0800d4;
        public static final int bg_short_video_popup_window					= 0x7f0800d6;
        public static final int bg_single_button							= 0x7f0800d7;
        public static final int bg_solid_11d59c_radius_30					= 0x7f0800d8;
        public static final int bg_solid_d8d8d8_radius_4					= 0x7f0800da;
        public static final int bg_solid_e6e6e6_corner_16					= 0x7f0800db;
        public static final int bg_solid_f8f8f8_radius_4					= 0x7f0800dc;
        public static final int bg_solid_relation_status_friend_list		= 0x7f0800dd;
        public static final int bg_solid_white_radius_4						= 0x7f0800de;
        public static final int bg_solid_white_raduis_4_no_press			= 0x7f0800df;
        public static final int bg_solid_yellow_corner_4					= 0x7f0800e0;
        public static final int bg_solid_yellow_corner_unpressed			= 0x7f0800e1;
        public static final int bg_stroke_11d59c_corner_30					= 0x7f0800e2;
        public static final int bg_stroke_white_corner_5					= 0x7f0800e3;
        public static final int bg_stroken_relation_status_friend_list		= 0x7f0800e4;
        public static final int bg_tab_circle_progress_bar					= 0x7f0800e5;
        public static final int bg_toast_loading							= 0x7f0800e7;
        public static final int bg_user_rank_title							= 0x7f0800e8;
        public static final int bg_white_corner6							= 0x7f0800e9;
        public static final int bg_yd_dialog_left_btn_normal				= 0x7f0800ea;
        public static final int bg_yd_dialog_left_btn_pressed				= 0x7f0800eb;
        public static final int bg_yd_dialog_right_btn_normal				= 0x7f0800ec;
        public static final int bg_yd_dialog_right_btn_pressed				= 0x7f0800ed;
        public static final int bg_yd_dialog_single_btn_normal				= 0x7f0800ee;
        public static final int bg_yd_dialog_single_btn_pressed				= 0x7f0800ef;
        public static final int bg_yue_dong_dialog							= 0x7f0800f0;
        public static final int black_background							= 0x7f0800f1;
        public static final int black_point									= 0x7f0800f2;
        public static final int bn_3rd_reset_bind_bg						= 0x7f0800f3;
        public static final int bn_3rd_to_3rd_bg							= 0x7f0800f4;
        public static final int bn_strok_green								= 0x7f0800f5;
        public static final int bracelet_add								= 0x7f0800f6;
        public static final int bracelet_fun_menu_battery					= 0x7f0800f7;
        public static final int bracelet_fun_menu_set						= 0x7f0800f8;
        public static final int bracelet_fun_menu_sync						= 0x7f0800f9;
        public static final int bracelet_guid_text							= 0x7f0800fa;
        public static final int bracelet_pop_fun							= 0x7f0800fb;
        public static final int bracelet_pop_fun2							= 0x7f0800fc;
        public static final int btn_green_normal_shape						= 0x7f080103;
        public static final int btn_green_pressed_shape						= 0x7f080104;
        public static final int btn_green_selector							= 0x7f080105;
        public static final int btn_guider_ignore_bg						= 0x7f080106;
        public static final int btn_shape_timeline							= 0x7f08010b;
        public static final int btn_share_health_week						= 0x7f08010c;
        public static final int btn_share_health_week_common				= 0x7f08010d;
        public static final int btn_share_health_week_pressed				= 0x7f08010e;
        public static final int btn_start_fitness_plan						= 0x7f08010f;
        public static final int btn_start_fitness_plan_common				= 0x7f080110;
        public static final int btn_start_fitness_plan_press				= 0x7f080111;
        public static final int btn_white_normal_shape						= 0x7f080112;
        public static final int bubble_green_right							= 0x7f080113;
        public static final int but_black									= 0x7f080114;
        public static final int but_ble_press								= 0x7f080115;
        public static final int but_dark									= 0x7f080116;
        public static final int but_dark_normal								= 0x7f080117;
        public static final int but_dark_press								= 0x7f080118;
        public static final int but_green									= 0x7f080119;
        public static final int but_green_enable							= 0x7f08011a;
        public static final int but_green_normal							= 0x7f08011b;
        public static final int but_green_not_corner_training				= 0x7f08011c;
        public static final int but_green_press								= 0x7f08011d;
        public static final int but_indoor_device_normal					= 0x7f08011e;
        public static final int but_light_blue								= 0x7f08011f;
        public static final int but_light_blue2								= 0x7f080120;
        public static final int but_light_orange							= 0x7f080121;
        public static final int but_light_red								= 0x7f080122;
        public static final int but_llt_selector							= 0x7f080123;
        public static final int but_llt_selector_white						= 0x7f080124;
        public static final int but_orange_normal							= 0x7f080125;
        public static final int but_person_gradent							= 0x7f080126;
        public static final int but_person_green							= 0x7f080127;
        public static final int but_person_green2							= 0x7f080128;
        public static final int but_person_login_enable						= 0x7f080129;
        public static final int but_person_login_normal						= 0x7f08012a;
        public static final int but_person_login_normal2					= 0x7f08012b;
        public static final int but_person_red								= 0x7f08012c;
        public static final int but_phone_login_stroke						= 0x7f08012d;
        public static final int but_radio_group_style_check_white			= 0x7f08012e;
        public static final int but_radio_group_style_uncheck				= 0x7f08012f;
        public static final int but_radio_group_style_white					= 0x7f080130;
        public static final int but_red										= 0x7f080131;
        public static final int but_red_face_normal							= 0x7f080132;
        public static final int but_red_normal								= 0x7f080133;
        public static final int but_red_not_corner_training					= 0x7f080134;
        public static final int but_red_press								= 0x7f080135;
        public static final int but_relation_single							= 0x7f080136;
        public static final int but_tran_selector							= 0x7f080137;
        public static final int but_tx_add_run								= 0x7f080138;
        public static final int but_tx_add_run_normal						= 0x7f080139;
        public static final int but_tx_add_run_press						= 0x7f08013a;
        public static final int but_white									= 0x7f08013b;
        public static final int but_white_black10							= 0x7f08013c;
        public static final int but_white_press								= 0x7f08013d;
        public static final int but_wihte_normal							= 0x7f08013e;
        public static final int but_yellow									= 0x7f08013f;
        public static final int but_yellow_normal							= 0x7f080140;
        public static final int but_yellow_press							= 0x7f080141;
        public static final int but_yellow_small							= 0x7f080142;
        public static final int but_yellow_small_normal						= 0x7f080143;
        public static final int but_yellow_small_press						= 0x7f080144;
        public static final int calories_burn_black							= 0x7f080145;
        public static final int challenge_dialog_ig_bg						= 0x7f080146;
        public static final int challenge_running_match_progressbar			= 0x7f080147;
        public static final int checkbox_0									= 0x7f08014b;
        public static final int checkbox_1									= 0x7f08014c;
        public static final int circle_gray									= 0x7f08014d;
        public static final int circle_stroke								= 0x7f08014e;
        public static final int close_gray									= 0x7f08014f;
        public static final int close_share_select							= 0x7f080150;
        public static final int color_progressbar							= 0x7f080151;
        public static final int complete_icon								= 0x7f080165;
        public static final int content_discard								= 0x7f080167;
        public static final int context_menu_item_bg						= 0x7f080168;
        public static final int count_circle_bg								= 0x7f080169;
        public static final int course_marker_down;
        public static final int course_marker_up;
        public static final int css_btn_dialog_selector						= 0x7f080172;
        public static final int custom_ratingbar_progress					= 0x7f080173;
        public static final int dialog_btn_bg_normal						= 0x7f08017a;
        public static final int dialog_btn_bg_pressed						= 0x7f08017b;
        public static final int dialog_but_normal							= 0x7f08017c;
        public static final int dialog_but_normal_left						= 0x7f08017d;
        public static final int dialog_but_press							= 0x7f08017e;
        public static final int dialog_but_press_left						= 0x7f08017f;
        public static final int dialog_but_select							= 0x7f080180;
        public static final int dialog_but_select_left						= 0x7f080181;
        public static final int dialog_dislike_text_color					= 0x7f080182;
        public static final int dialog_fitness_plan							= 0x7f080183;
        public static final int dialog_ring_shaper							= 0x7f080184;
        public static final int dialog_sport_circle_bg						= 0x7f080185;
        public static final int dialog_textcolor_gray_white_selector		= 0x7f080186;
        public static final int dialog_textcolor_white_gray_selector		= 0x7f080187;
        public static final int direction									= 0x7f080188;
        public static final int distance;
        public static final int dlg_options_item_common_bg					= 0x7f08018a;
        public static final int dlg_options_last_item_bg					= 0x7f08018b;
        public static final int droplist_triangle							= 0x7f08018c;
        public static final int dynamic_camera								= 0x7f08018d;
        public static final int edit_text_bg								= 0x7f08018e;
        public static final int elfin_progress_bar							= 0x7f08018f;
        public static final int emoji_0023;
        public static final int emoji_002a_20e3;
        public static final int emoji_0030;
        public static final int emoji_0031;
        public static final int emoji_0032;
        public static final int emoji_0033;
        public static final int emoji_0034;
        public static final int emoji_0035;
        public static final int emoji_0036;
        public static final int emoji_0037;
        public static final int emoji_0038;
        public static final int emoji_0039;
        public static final int emoji_1f302;
        public static final int emoji_1f319;
        public static final int emoji_1f339;
        public static final int emoji_1f37a;
        public static final int emoji_1f382;
        public static final int emoji_1f384;
        public static final int emoji_1f3a4;
        public static final int emoji_1f3b5;
        public static final int emoji_1f3b8;
        public static final int emoji_1f3c0;
        public static final int emoji_1f3c6;
        public static final int emoji_1f40d;
        public static final int emoji_1f419;
        public static final int emoji_1f41b;
        public static final int emoji_1f420;
        public static final int emoji_1f427;
        public static final int emoji_1f428;
        public static final int emoji_1f42d;
        public static final int emoji_1f42e;
        public static final int emoji_1f42f;
        public static final int emoji_1f433;
        public static final int emoji_1f435;
        public static final int emoji_1f436;
        public static final int emoji_1f437;
        public static final int emoji_1f438;
        public static final int emoji_1f444;
        public static final int emoji_1f446;
        public static final int emoji_1f447;
        public static final int emoji_1f44a;
        public static final int emoji_1f44d;
        public static final int emoji_1f44e;
        public static final int emoji_1f451;
        public static final int emoji_1f459;
        public static final int emoji_1f45c;
        public static final int emoji_1f466;
        public static final int emoji_1f467;
        public static final int emoji_1f468;
        public static final int emoji_1f469;
        public static final int emoji_1f47b;
        public static final int emoji_1f47c;
        public static final int emoji_1f47f;
        public static final int emoji_1f480;
        public static final int emoji_1f484;
        public static final int emoji_1f48d;
        public static final int emoji_1f494;
        public static final int emoji_1f49d;
        public static final int emoji_1f4a3;
        public static final int emoji_1f4a4;
        public static final int emoji_1f4a6;
        public static final int emoji_1f4a9;
        public static final int emoji_1f4aa;
        public static final int emoji_1f4b0;
        public static final int emoji_1f525;
        public static final int emoji_1f52b;
        public static final int emoji_1f601;
        public static final int emoji_1f602;
        public static final int emoji_1f603;
        public static final int emoji_1f604;
        public static final int emoji_1f609;
        public static final int emoji_1f60a;
        public static final int emoji_1f60c;
        public static final int emoji_1f60d;
        public static final int emoji_1f60f;
        public static final int emoji_1f612;
        public static final int emoji_1f613;
        public static final int emoji_1f614;
        public static final int emoji_1f616;
        public static final int emoji_1f618;
        public static final int emoji_1f619;
        public static final int emoji_1f61c;
        public static final int emoji_1f61d;
        public static final int emoji_1f61e;
        public static final int emoji_1f620;
        public static final int emoji_1f621;
        public static final int emoji_1f622;
        public static final int emoji_1f623;
        public static final int emoji_1f625;
        public static final int emoji_1f628;
        public static final int emoji_1f62a;
        public static final int emoji_1f62d;
        public static final int emoji_1f630;
        public static final int emoji_1f631;
        public static final int emoji_1f632;
        public static final int emoji_1f633;
        public static final int emoji_1f635;
        public static final int emoji_1f637;
        public static final int emoji_1f680;
        public static final int emoji_1f684;
        public static final int emoji_1f6b2;
        public static final int emoji_2600;
        public static final int emoji_2601;
        public static final int emoji_2614;
        public static final int emoji_2615;
        public static final int emoji_26a1;
        public static final int emoji_26bd;
        public static final int emoji_2708;
        public static final int emoji_270c;
        public static final int emoji_2744;
        public static final int emoji_274c;
        public static final int emoji_2b50;
        public static final int emoji_2b55;
        public static final int emoji_e414;
        public static final int encourage									= 0x7f080202;
        public static final int filechooser									= 0x7f080204;
        public static final int fitness_logo								= 0x7f080205;
        public static final int fitness_plan_complete						= 0x7f080206;
        public static final int fitness_plan_complete_details				= 0x7f080207;
        public static final int fitness_plan_complete_flag					= 0x7f080208;
        public static final int fitness_plan_complete_medal					= 0x7f080209;
        public static final int fitness_plan_complete_share					= 0x7f08020a;
        public static final int fitness_plan_complete_show					= 0x7f08020b;
        public static final int fitness_plan_history_marker					= 0x7f08020c;
        public static final int fitness_plan_marker							= 0x7f08020d;
        public static final int fitness_plan_marker_blue					= 0x7f08020e;
        public static final int fitness_plan_marker_orange					= 0x7f08020f;
        public static final int fitness_plan_marker_red						= 0x7f080210;
        public static final int fitness_plan_miss							= 0x7f080211;
        public static final int fitness_plan_miss_show						= 0x7f080212;
        public static final int fitness_plan_week_item_press				= 0x7f080213;
        public static final int fitnessvideo_inleft_normal					= 0x7f080214;
        public static final int fitnessvideo_inleft_pressed					= 0x7f080215;
        public static final int fitnessvideo_inright_normal					= 0x7f080216;
        public static final int fitnessvideo_inright_pressed				= 0x7f080217;
        public static final int flag_challenge_ad							= 0x7f080218;
        public static final int flag_challenge_comming						= 0x7f080219;
        public static final int flag_challenge_ing							= 0x7f08021a;
        public static final int flag_challenge_over							= 0x7f08021b;
        public static final int fllower_ace									= 0x7f08021c;
        public static final int fllower_fllower								= 0x7f08021d;
        public static final int fllower_good								= 0x7f08021e;
        public static final int fllower_love								= 0x7f08021f;
        public static final int fllower_money								= 0x7f080220;
        public static final int fllower_smile								= 0x7f080221;
        public static final int follow_each_other							= 0x7f080222;
        public static final int fullscreen									= 0x7f080223;
        public static final int function									= 0x7f080224;
        public static final int goal_1_0									= 0x7f080225;
        public static final int goal_1_1									= 0x7f080226;
        public static final int gps_building								= 0x7f080229;
        public static final int gps_retry									= 0x7f08022a;
        public static final int gradient_acd4fa_70_to_0						= 0x7f08022c;
        public static final int gradient_black_5							= 0x7f08022d;
        public static final int gradient_grey_90							= 0x7f08022e;
        public static final int gradient_white_left_0_to_right_100			= 0x7f080230;
        public static final int gray_corner_bg								= 0x7f080231;
        public static final int gray_radius;
        public static final int green_border								= 0x7f080233;
        public static final int green_re									= 0x7f080234;
        public static final int group_run_bg								= 0x7f080235;
        public static final int group_run_run_finish_bg						= 0x7f080236;
        public static final int hardware_treadmill							= 0x7f080237;
        public static final int head_default								= 0x7f080238;
        public static final int headline_toast_layout_bg					= 0x7f080239;
        public static final int health_week_chart_green						= 0x7f08023a;
        public static final int health_week_chart_orange					= 0x7f08023b;
        public static final int huawei_logo									= 0x7f08023c;
        public static final int ic_bicycle_white							= 0x7f08023d;
        public static final int ic_check									= 0x7f08023e;
        public static final int ic_checked									= 0x7f08023f;
        public static final int ic_dialog_close								= 0x7f080240;
        public static final int ic_end_play									= 0x7f080241;
        public static final int ic_fitness_white							= 0x7f080242;
        public static final int ic_float_btn								= 0x7f080243;
        public static final int ic_follow									= 0x7f080244;
        public static final int ic_followed									= 0x7f080245;
        public static final int ic_green_success							= 0x7f080246;
        public static final int ic_invite_code								= 0x7f080247;
        public static final int ic_launcher;
        public static final int ic_launcher_reward							= 0x7f08024b;
        public static final int ic_logo_status;
        public static final int ic_maidong_24;
        public static final int ic_maidong_8mart;
        public static final int ic_maidong_hualian;
        public static final int ic_maidong_jianfu;
        public static final int ic_maidong_jinhu;
        public static final int ic_maidong_kegou;
        public static final int ic_maidong_meiyijia;
        public static final int ic_maidong_qianhui;
        public static final int ic_maidong_quanfuyuan;
        public static final int ic_maidong_shanshan;
        public static final int ic_maidong_sunning;
        public static final int ic_maidong_tangjiu;
        public static final int ic_maidong_unimart;
        public static final int ic_maidong_wanjia;
        public static final int ic_maidong_woll;
        public static final int ic_maidong_wowo;
        public static final int ic_maidong_xinjiayi;
        public static final int ic_maidong_xishiduo;
        public static final int ic_maidong_yizhan;
        public static final int ic_maidong_yonghui;
        public static final int ic_menu_play								= 0x7f080262;
        public static final int ic_msg										= 0x7f080263;
        public static final int ic_next_play								= 0x7f080268;
        public static final int ic_pause_play;
        public static final int ic_play_audio;
        public static final int ic_pre_play									= 0x7f08026b;
        public static final int ic_rank_common_mission						= 0x7f08026c;
        public static final int ic_rank_introduction						= 0x7f08026d;
        public static final int ic_rank_introduction_marker					= 0x7f08026e;
        public static final int ic_rank_special_mission						= 0x7f08026f;
        public static final int ic_reward_helper_top						= 0x7f080270;
        public static final int ic_run_green								= 0x7f080271;
        public static final int ic_run_white								= 0x7f080272;
        public static final int ic_running_checked							= 0x7f080273;
        public static final int ic_sharebike_inputcode						= 0x7f080274;
        public static final int ic_sharebike_turn							= 0x7f080275;
        public static final int ic_sharebike_turn2							= 0x7f080276;
        public static final int ic_walk_gray								= 0x7f080278;
        public static final int ic_walk_white								= 0x7f080279;
        public static final int ic_wallet_rectangle							= 0x7f08027a;
        public static final int ic_wallet_title								= 0x7f08027b;
        public static final int icon_3rd_bind_qq							= 0x7f08027c;
        public static final int icon_alert_l								= 0x7f08027d;
        public static final int icon_blood_pressure							= 0x7f08027e;
        public static final int icon_calories								= 0x7f08027f;
        public static final int icon_circle_close							= 0x7f080280;
        public static final int icon_connectionfail							= 0x7f080281;
        public static final int icon_connectionsuccessed					= 0x7f080282;
        public static final int icon_email									= 0x7f080283;
        public static final int icon_finish									= 0x7f080284;
        public static final int icon_float_btn								= 0x7f080285;
        public static final int icon_huawei_logo							= 0x7f080286;
        public static final int icon_marker_down							= 0x7f080287;
        public static final int icon_marker_up								= 0x7f080288;
        public static final int icon_oxygen									= 0x7f080289;
        public static final int icon_password_icon							= 0x7f08028a;
        public static final int icon_respiratory_rate						= 0x7f08028b;
        public static final int icon_running								= 0x7f08028c;
        public static final int icon_sleep									= 0x7f08028d;
        public static final int icon_steps									= 0x7f08028e;
        public static final int icon_welcome_logo							= 0x7f08028f;
        public static final int icon_welcome_tencent						= 0x7f080290;
        public static final int icon_xiaomi_logo							= 0x7f080291;
        public static final int image_add_selector							= 0x7f080292;
        public static final int img_run_pk_rule_bg							= 0x7f080294;
        public static final int inner_input_shaper							= 0x7f080295;
        public static final int inner_run_icon								= 0x7f080296;
        public static final int input_qc_shaper								= 0x7f080297;
        public static final int invite_circle_friend_btn_normal				= 0x7f080298;
        public static final int invite_radio_button							= 0x7f080299;
        public static final int item_averagepace_grey						= 0x7f08029a;
        public static final int item_icon_fitness							= 0x7f08029b;
        public static final int item_icon_qq								= 0x7f08029c;
        public static final int item_selector								= 0x7f08029d;
        public static final int item_stopwatch_grey							= 0x7f08029e;
        public static final int jd_text_bg									= 0x7f08029f;
        public static final int lace										= 0x7f0802a0;
        public static final int leshangdian									= 0x7f0802a1;
        public static final int line_0										= 0x7f0802a2;
        public static final int line_1										= 0x7f0802a3;
        public static final int list_loading								= 0x7f0802a4;

        // values of the fields above that no part assigns: from the other R classes of the app,
        // else the free number between their neighbours (the ids are in name order within a type)
        static {
            altitude_gray = 2131230817;
            banner_pager_selected_point = 2131230853;
            banner_pager_unselected_point = 2131230854;
            bg_challeng_sub_tab = 2131230864;
            bg_red_point_text = 2131230925;
            bg_scan_up = 2131230928;
            course_marker_down = 2131231082;
            course_marker_up = 2131231083;
            distance = 2131231113;
            emoji_0023 = 2131231120;
            emoji_002a_20e3 = 2131231121;
            emoji_0030 = 2131231122;
            emoji_0031 = 2131231123;
            emoji_0032 = 2131231124;
            emoji_0033 = 2131231125;
            emoji_0034 = 2131231126;
            emoji_0035 = 2131231127;
            emoji_0036 = 2131231128;
            emoji_0037 = 2131231129;
            emoji_0038 = 2131231130;
            emoji_0039 = 2131231131;
            emoji_1f302 = 2131231132;
            emoji_1f319 = 2131231133;
            emoji_1f339 = 2131231134;
            emoji_1f37a = 2131231135;
            emoji_1f382 = 2131231136;
            emoji_1f384 = 2131231137;
            emoji_1f3a4 = 2131231138;
            emoji_1f3b5 = 2131231139;
            emoji_1f3b8 = 2131231140;
            emoji_1f3c0 = 2131231141;
            emoji_1f3c6 = 2131231142;
            emoji_1f40d = 2131231143;
            emoji_1f419 = 2131231144;
            emoji_1f41b = 2131231145;
            emoji_1f420 = 2131231146;
            emoji_1f427 = 2131231147;
            emoji_1f428 = 2131231148;
            emoji_1f42d = 2131231149;
            emoji_1f42e = 2131231150;
            emoji_1f42f = 2131231151;
            emoji_1f433 = 2131231152;
            emoji_1f435 = 2131231153;
            emoji_1f436 = 2131231154;
            emoji_1f437 = 2131231155;
            emoji_1f438 = 2131231156;
            emoji_1f444 = 2131231157;
            emoji_1f446 = 2131231158;
            emoji_1f447 = 2131231159;
            emoji_1f44a = 2131231160;
            emoji_1f44d = 2131231161;
            emoji_1f44e = 2131231162;
            emoji_1f451 = 2131231163;
            emoji_1f459 = 2131231164;
            emoji_1f45c = 2131231165;
            emoji_1f466 = 2131231166;
            emoji_1f467 = 2131231167;
            emoji_1f468 = 2131231168;
            emoji_1f469 = 2131231169;
            emoji_1f47b = 2131231170;
            emoji_1f47c = 2131231171;
            emoji_1f47f = 2131231172;
            emoji_1f480 = 2131231173;
            emoji_1f484 = 2131231174;
            emoji_1f48d = 2131231175;
            emoji_1f494 = 2131231176;
            emoji_1f49d = 2131231177;
            emoji_1f4a3 = 2131231178;
            emoji_1f4a4 = 2131231179;
            emoji_1f4a6 = 2131231180;
            emoji_1f4a9 = 2131231181;
            emoji_1f4aa = 2131231182;
            emoji_1f4b0 = 2131231183;
            emoji_1f525 = 2131231184;
            emoji_1f52b = 2131231185;
            emoji_1f601 = 2131231186;
            emoji_1f602 = 2131231187;
            emoji_1f603 = 2131231188;
            emoji_1f604 = 2131231189;
            emoji_1f609 = 2131231190;
            emoji_1f60a = 2131231191;
            emoji_1f60c = 2131231192;
            emoji_1f60d = 2131231193;
            emoji_1f60f = 2131231194;
            emoji_1f612 = 2131231195;
            emoji_1f613 = 2131231196;
            emoji_1f614 = 2131231197;
            emoji_1f616 = 2131231198;
            emoji_1f618 = 2131231199;
            emoji_1f619 = 2131231200;
            emoji_1f61c = 2131231201;
            emoji_1f61d = 2131231202;
            emoji_1f61e = 2131231203;
            emoji_1f620 = 2131231204;
            emoji_1f621 = 2131231205;
            emoji_1f622 = 2131231206;
            emoji_1f623 = 2131231207;
            emoji_1f625 = 2131231208;
            emoji_1f628 = 2131231209;
            emoji_1f62a = 2131231210;
            emoji_1f62d = 2131231211;
            emoji_1f630 = 2131231212;
            emoji_1f631 = 2131231213;
            emoji_1f632 = 2131231214;
            emoji_1f633 = 2131231215;
            emoji_1f635 = 2131231216;
            emoji_1f637 = 2131231217;
            emoji_1f680 = 2131231218;
            emoji_1f684 = 2131231219;
            emoji_1f6b2 = 2131231220;
            emoji_2600 = 2131231221;
            emoji_2601 = 2131231222;
            emoji_2614 = 2131231223;
            emoji_2615 = 2131231224;
            emoji_26a1 = 2131231225;
            emoji_26bd = 2131231226;
            emoji_2708 = 2131231227;
            emoji_270c = 2131231228;
            emoji_2744 = 2131231229;
            emoji_274c = 2131231230;
            emoji_2b50 = 2131231231;
            emoji_2b55 = 2131231232;
            emoji_e414 = 2131231233;
            gray_radius = 2131231282;
            ic_launcher = 2131231304;
            ic_logo_status = 2131231308;
            ic_maidong_24 = 2131231309;
            ic_maidong_8mart = 2131231310;
            ic_maidong_hualian = 2131231311;
            ic_maidong_jianfu = 2131231312;
            ic_maidong_jinhu = 2131231313;
            ic_maidong_kegou = 2131231314;
            ic_maidong_meiyijia = 2131231315;
            ic_maidong_qianhui = 2131231316;
            ic_maidong_quanfuyuan = 2131231317;
            ic_maidong_shanshan = 2131231318;
            ic_maidong_sunning = 2131231319;
            ic_maidong_tangjiu = 2131231320;
            ic_maidong_unimart = 2131231321;
            ic_maidong_wanjia = 2131231322;
            ic_maidong_woll = 2131231323;
            ic_maidong_wowo = 2131231324;
            ic_maidong_xinjiayi = 2131231325;
            ic_maidong_xishiduo = 2131231326;
            ic_maidong_yizhan = 2131231327;
            ic_maidong_yonghui = 2131231328;
            ic_pause_play = 2131231337;
            ic_play_audio = 2131231338;
        }
    }

	public static final class id {

		public static final int ad_banner_llt;

		public static final int altitude;

		public static final int bannerDefaultImage;

		public static final int bannerTitle;

		public static final int bannerViewPager;

		public static final int bg_calendar_day_value;

		public static final int bn_cancel;

		public static final int bn_delete;

		public static final int bn_left_month;

		public static final int bn_nav_left;

		public static final int bn_nav_right;

		public static final int bn_retry;

		public static final int bn_right_month;

		public static final int bn_submit;

		public static final int bn_toggle_month;

		public static final int bottom_tri;

		public static final int bottom_view;

		public static final int btn_calender_no_data;

		public static final int btn_cancel;

		public static final int calender_no_data_layout;

		public static final int challenge_sub_tablayout;

		public static final int check_share_pay;

		public static final int circleIndicator;

		public static final int cl_cb_layout;

		public static final int code_frame_text;

		public static final int container;

		public static final int container_item_nine_photo_photo;

		public static final int content_container;

		public static final int content_view;

		public static final int course_play_container;

		public static final int crop_share_ll;

		public static final int dialog_authority_desc;

		public static final int dialog_authority_img;

		public static final int dialog_authority_not_to_setting;

		public static final int dialog_authority_title;

		public static final int dialog_authority_to_setting;

		public static final int dialog_btn_bar;

		public static final int dialog_btn_bar_split;

		public static final int dialog_change_distance_close;

		public static final int dialog_change_distance_confirm;

		public static final int dialog_change_distance_edit;

		public static final int dialog_checkbox;

		public static final int dialog_checkbox_layout;

		public static final int dialog_content_bar;

		public static final int dialog_image;

		public static final int dialog_left_but;

		public static final int dialog_message;

		public static final int dialog_msg;

		public static final int dialog_msg_line2;

		public static final int dialog_right_but;

		public static final int dialog_title;

		public static final int dialog_title_bar;

		public static final int dialog_title_bar_split;

		public static final int dialog_view;

		public static final int dislike_button;

		public static final int dislike_str;

		public static final int dislike_str_container;

		public static final int divider;

		public static final int division_view;

		public static final int dlg_base;

		public static final int dlg_select_honor_wheel_view;

		public static final int dlg_select_sex_wheel_view;

		public static final int dlg_select_state_wheel_view;

		public static final int dot_layout;

		public static final int empty_page;

		public static final int error_page;

		public static final int error_to_load_button;

		public static final int et_inner_durie;

		public static final int et_inner_input;

		public static final int et_main;

		public static final int expand_collapse;

		public static final int expandable_text;

		public static final int flag_day_has_some_data;

		public static final int flag_selected_day;

		public static final int footer_container;

		public static final int gray_area;

		public static final int header_container;

		public static final int ic_btn_float;

		public static final int ic_video_play;

		public static final int id_sticky_navigation_layout_header_view;

		public static final int id_sticky_navigation_layout_view_pager;

		public static final int id_x;

		public static final int image_net_not_available;

		public static final int image_toggle_month_flag;

		public static final int image_value;

		public static final int img_flashlight_activity_custom_scanner;

		public static final int indicatorInside;

		public static final int iv_close;

		public static final int iv_code_light;

		public static final int iv_code_light2;

		public static final int iv_content;

		public static final int iv_item_nine_photo_flag;

		public static final int iv_item_nine_photo_photo;

		public static final int iv_list_play;

		public static final int iv_maidong_shop;

		public static final int iv_next_play;

		public static final int iv_panda_sport_end;

		public static final int iv_pic;

		public static final int iv_play_pause;

		public static final int iv_pre_play;

		public static final int iv_tab_icon;

		public static final int iv_video_cover;

		public static final int kcal;

		public static final int labelDlgSyncProgress;

		public static final int label_day;

		public static final int label_day_sport_value;

		public static final int label_error_desc;

		public static final int label_error_title;

		public static final int label_month;

		public static final int label_msg;

		public static final int label_nva_title;

		public static final int label_sport_value;

		public static final int label_title;

		public static final int label_to_share2;

		public static final int label_to_today;

		public static final int label_value;

		public static final int label_year_static;

		public static final int lableDlgSyncDesc;

		public static final int layout_copy_link;

		public static final int layout_main;

		public static final int layout_points;

		public static final int layout_share;

		public static final int layout_share_pay;

		public static final int layout_share_qq;

		public static final int layout_share_qq_zone;

		public static final int layout_share_selector_radio_group;

		public static final int layout_share_wechat;

		public static final int layout_share_wechat_timeline;

		public static final int layout_toast;

		public static final int list;

		public static final int ll_floatview;

		public static final int ll_item;

		public static final int ll_playview;

		public static final int llt_but_layout;

		public static final int load_more_text_view;

		public static final int loading_page;

		public static final int my_eqcode_avator;

		public static final int my_eqcode_code;

		public static final int my_eqcode_nick;

		public static final int my_eqcode_rank;

		public static final int my_eqcode_sex;

		public static final int no;

		public static final int options_container;

		public static final int not_interested_bn;

		public static final int numIndicator;

		public static final int numIndicatorInside;

		public static final int pace;

		public static final int pb_widget_step;

		public static final int pk_banner_competitor_avator;

		public static final int pk_banner_competitor_distance;

		public static final int pk_banner_competitor_nick;

		public static final int pk_banner_me_avator;

		public static final int pk_banner_me_distance;

		public static final int pk_banner_me_nick;

		public static final int pk_banner_progress;

		public static final int pk_banner_status;

		public static final int recycle_calendar;

		public static final int recycle_records;

		public static final int recycle_sportdatapopup;

		public static final int recycler_records;

		public static final int ring_dialog_circle;

		public static final int ring_dialog_img;

		public static final int ring_dialog_tips;

		public static final int ring_dialog_tv;

		public static final int root_view;

		public static final int rtv_msg_tip;

		public static final int run_calendar_list_item_date;

		public static final int run_pk_next_avator;

		public static final int run_pk_next_distance;

		public static final int run_pk_next_nick;

		public static final int run_pk_progress;

		public static final int run_pk_progress_bottom_btn;

		public static final int run_pk_progress_close;

		public static final int run_pk_progress_competitor_avator;

		public static final int run_pk_progress_competitor_distance;

		public static final int run_pk_progress_competitor_nick;

		public static final int run_pk_progress_con;

		public static final int run_pk_progress_content;

		public static final int run_pk_progress_finish;

		public static final int run_pk_progress_me_avator;

		public static final int run_pk_progress_me_distance;

		public static final int run_pk_progress_me_nick;

		public static final int run_pk_progress_next_competitor_con;

		public static final int run_pk_progress_page;

		public static final int run_pk_progress_refresh;

		public static final int run_pk_progress_rule_con;

		public static final int run_pk_progress_running_text;

		public static final int run_pk_progress_sub_title;

		public static final int run_pk_progress_title;

		public static final int run_pk_progress_victory;

		public static final int run_pk_progress_vs;

		public static final int run_pk_start_avator;

		public static final int run_pk_start_bottom_btn;

		public static final int run_pk_start_close;

		public static final int run_pk_start_competitor_con;

		public static final int run_pk_start_con;

		public static final int run_pk_start_content;

		public static final int run_pk_start_join;

		public static final int run_pk_start_left_avator;

		public static final int run_pk_start_left_con;

		public static final int run_pk_start_left_last;

		public static final int run_pk_start_left_nick;

		public static final int run_pk_start_left_run_distance;

		public static final int run_pk_start_left_select;

		public static final int run_pk_start_middle_avator;

		public static final int run_pk_start_middle_con;

		public static final int run_pk_start_middle_last;

		public static final int run_pk_start_middle_nick;

		public static final int run_pk_start_middle_run_distance;

		public static final int run_pk_start_middle_select;

		public static final int run_pk_start_nick;

		public static final int run_pk_start_pkbtn;

		public static final int run_pk_start_quit;

		public static final int run_pk_start_right_avator;

		public static final int run_pk_start_right_con;

		public static final int run_pk_start_right_last;

		public static final int run_pk_start_right_nick;

		public static final int run_pk_start_right_run_distance;

		public static final int run_pk_start_right_select;

		public static final int run_pk_start_run;

		public static final int run_pk_start_run_distance;

		public static final int run_pk_start_running_text;

		public static final int run_pk_start_sub_title;

		public static final int run_pk_start_title;

		public static final int running_current_distance;

		public static final int running_distance_hint;

		public static final int running_speed_train;

		public static final int running_tx_time;

		public static final int runninn_altitude;

		public static final int search_container_background;

		public static final int search_container_content;

		public static final int search_container_delete;

		public static final int search_container_edit;

		public static final int search_container_hint;

		public static final int search_container_searchbtn;

		public static final int seekbar;

		public static final int share_bn_container;

		public static final int share_popup_crop_cancel;

		public static final int share_popup_crop_feedback;

		public static final int share_popup_preview;

		public static final int sliding_bottom_sheet;

		public static final int sliding_content;

		public static final int sliding_gray_bg;

		public static final int sliding_main_complete;

		public static final int sliding_title;

		public static final int speed;

		public static final int swipe_content;

		public static final int swipe_left;

		public static final int swipe_right;

		public static final int text;

		public static final int time;

		public static final int time_line_walk_count;

		public static final int timeline_empty_start_time;

		public static final int timeline_line;

		public static final int timeline_run_calorie;

		public static final int timeline_run_distance;

		public static final int timeline_run_info;

		public static final int timeline_run_llt_distance;

		public static final int timeline_run_start_time;

		public static final int timeline_run_use_time;

		public static final int timeline_start_time;

		public static final int timeline_still_start_time;

		public static final int timeline_still_type_txt;

		public static final int timeline_time_gap;

		public static final int timeline_type_txt;

		public static final int timeline_walk_calorie;

		public static final int tipTextView;

		public static final int title;

		public static final int titleView;

		public static final int title_close;

		public static final int toast_content;

		public static final int toast_icon;

		public static final int toast_loading_msg;

		public static final int top_tri;

		public static final int top_view;

		public static final int triangle;

		public static final int tv_calender_no_data_tip;

		public static final int tv_cancel;

		public static final int tv_cancle;

		public static final int tv_code_input;

		public static final int tv_code_lamp;

		public static final int tv_confirm;

		public static final int tv_content;

		public static final int tv_course_name;

		public static final int tv_end_play;

		public static final int tv_end_time;

		public static final int tv_flashlight_activity_custom_scanner;

		public static final int tv_item;

		public static final int tv_len;

		public static final int tv_maidong_shop;

		public static final int tv_negative;

		public static final int tv_pop_up_tips;

		public static final int tv_positive;

		public static final int tv_rundata_exchage;

		public static final int tv_rundata_tips;

		public static final int tv_select_thumbnails;

		public static final int tv_star_time;

		public static final int tv_step_content;

		public static final int tv_step_count;

		public static final int tv_step_title;

		public static final int tv_tab_title;

		public static final int tv_title;

		public static final int tv_toast;

		public static final int tv_video_author;

		public static final int tv_video_content;

		public static final int tv_wisdom;

		public static final int tv_wisdom_author;

		public static final int update_date_tv;

		public static final int upload_wheel;

		public static final int vg_bottom;

		public static final int vg_calendar;

		public static final int vg_calendar_header;

		public static final int vg_value_bg;

		public static final int view_container;

		public static final int view_pager_action;

		public static final int view_sport_calendar_month;

		public static final int viewpager;

		public static final int voice_toggle;

		public static final int voice_tx;

		public static final int wheel_day;

		public static final int wheel_height;

		public static final int wheel_hour;

		public static final int wheel_minute;

		public static final int wheel_month;

		public static final int wheel_percent1;

		public static final int wheel_percent2;

		public static final int wheel_percent_point;

		public static final int wheel_weight1;

		public static final int wheel_weight2;

		public static final int wheel_year;

		public static final int wrap_tab_redpoint;

		public static final int wrap_tab_text;

		public static final int wv_voice_oper_type;

		public static final int wv_voice_value;

		public static final int yd_dialog_content;

		public static final int yd_dialog_layout_bottom_btn;

		public static final int yd_dialog_left_btn;

		public static final int yd_dialog_right_btn;

		public static final int yd_dialog_single_btn;

		public static final int yd_dialog_title;

		public static final int yes;

		public static final int yesterday_flag;

		public static final int zxing_barcode_scanner;

		static {
			ad_banner_llt=2131361926;
			altitude=2131361962;
			bannerDefaultImage=2131361996;
			bannerTitle=2131361997;
			bannerViewPager=2131361998;
			bg_calendar_day_value=2131362013;
			bn_cancel=2131362026;
			bn_delete=2131362029;
			bn_left_month=2131362031;
			bn_nav_left=2131362032;
			bn_nav_right=2131362033;
			bn_retry=2131362036;
			bn_right_month=2131362037;
			bn_submit=2131362040;
			bn_toggle_month=2131362041;
			bottom_tri=2131362049;
			bottom_view=2131362050;
			btn_calender_no_data=2131362075;
			btn_cancel=2131362076;
			calender_no_data_layout=2131362111;
			challenge_sub_tablayout=2131362153;
			check_share_pay=2131362164;
			circleIndicator=2131362174;
			cl_cb_layout=2131362180;
			code_frame_text=2131362194;
			container=2131362210;
			container_item_nine_photo_photo=2131362214;
			content_container=2131362217;
			content_view=2131362220;
			course_play_container=2131362224;
			crop_share_ll=2131362228;
			dialog_authority_desc=2131362284;
			dialog_authority_img=2131362285;
			dialog_authority_not_to_setting=2131362286;
			dialog_authority_title=2131362287;
			dialog_authority_to_setting=2131362288;
			dialog_btn_bar=2131362290;
			dialog_btn_bar_split=2131362291;
			dialog_change_distance_close=2131362296;
			dialog_change_distance_confirm=2131362297;
			dialog_change_distance_edit=2131362298;
			dialog_checkbox=2131362299;
			dialog_checkbox_layout=2131362300;
			dialog_content_bar=2131362303;
			dialog_image=2131362304;
			dialog_left_but=2131362305;
			dialog_message=2131362306;
			dialog_msg=2131362307;
			dialog_msg_line2=2131362308;
			dialog_right_but=2131362310;
			dialog_title=2131362312;
			dialog_title_bar=2131362313;
			dialog_title_bar_split=2131362314;
			dialog_view=2131362316;
			dislike_button=2131362324;
			dislike_str=2131362325;
			dislike_str_container=2131362326;
			divider=2131362327;
			division_view=2131362329;
			dlg_base=2131362330;
			dlg_select_honor_wheel_view=2131362331;
			dlg_select_sex_wheel_view=2131362332;
			dlg_select_state_wheel_view=2131362333;
			dot_layout=2131362340;
			empty_page=2131362377;
			error_page=2131362382;
			error_to_load_button=2131362383;
			et_inner_durie=2131362390;
			et_inner_input=2131362391;
			et_main=2131362394;
			expand_collapse=2131362403;
			expandable_text=2131362404;
			flag_day_has_some_data=2131362439;
			flag_selected_day=2131362441;
			footer_container=2131362449;
			gray_area=2131362473;
			header_container=2131362494;
			ic_btn_float=2131362532;
			ic_video_play=2131362535;
			id_sticky_navigation_layout_header_view=2131362543;
			id_sticky_navigation_layout_view_pager=2131362545;
			id_x=2131362546;
			image_net_not_available=2131362565;
			image_toggle_month_flag=2131362570;
			image_value=2131362571;
			img_flashlight_activity_custom_scanner=2131362577;
			indicatorInside=2131362589;
			iv_close=2131362653;
			iv_code_light=2131362655;
			iv_code_light2=2131362656;
			iv_content=2131362658;
			iv_item_nine_photo_flag=2131362667;
			iv_item_nine_photo_photo=2131362668;
			iv_list_play=2131362673;
			iv_maidong_shop=2131362676;
			iv_next_play=2131362680;
			iv_panda_sport_end=2131362681;
			iv_pic=2131362684;
			iv_play_pause=2131362688;
			iv_pre_play=2131362689;
			iv_tab_icon=2131362706;
			iv_video_cover=2131362718;
			kcal=2131362735;
			labelDlgSyncProgress=2131362743;
			label_day=2131362749;
			label_day_sport_value=2131362750;
			label_error_desc=2131362756;
			label_error_title=2131362757;
			label_month=2131362760;
			label_msg=2131362761;
			label_nva_title=2131362765;
			label_sport_value=2131362766;
			label_title=2131362770;
			label_to_share2=2131362771;
			label_to_today=2131362772;
			label_value=2131362778;
			label_year_static=2131362780;
			lableDlgSyncDesc=2131362782;
			layout_copy_link=2131362789;
			layout_main=2131362796;
			layout_points=2131362800;
			layout_share=2131362806;
			layout_share_pay=2131362807;
			layout_share_qq=2131362808;
			layout_share_qq_zone=2131362809;
			layout_share_selector_radio_group=2131362810;
			layout_share_wechat=2131362811;
			layout_share_wechat_timeline=2131362812;
			layout_toast=2131362816;
			list=2131362832;
			ll_floatview=2131362860;
			ll_item=2131362862;
			ll_playview=2131362868;
			llt_but_layout=2131362889;
			load_more_text_view=2131362899;
			loading_page=2131362907;
			my_eqcode_avator=2131363039;
			my_eqcode_code=2131363040;
			my_eqcode_nick=2131363041;
			my_eqcode_rank=2131363042;
			my_eqcode_sex=2131363043;
			no=2131363074;
			not_interested_bn=2131363082;
			numIndicator=2131363090;
			numIndicatorInside=2131363091;
			options_container=2131363100;
			pace=2131363107;
			pb_widget_step=2131363134;
			pk_banner_competitor_avator=2131363307;
			pk_banner_competitor_distance=2131363308;
			pk_banner_competitor_nick=2131363309;
			pk_banner_me_avator=2131363310;
			pk_banner_me_distance=2131363311;
			pk_banner_me_nick=2131363312;
			pk_banner_progress=2131363313;
			pk_banner_status=2131363314;
			recycle_calendar=2131363378;
			recycle_records=2131363379;
			recycle_sportdatapopup=2131363380;
			recycler_records=2131363382;
			ring_dialog_circle=2131363434;
			ring_dialog_img=2131363435;
			ring_dialog_tips=2131363436;
			ring_dialog_tv=2131363437;
			root_view=2131363463;
			rtv_msg_tip=2131363468;
			run_calendar_list_item_date=2131363470;
			run_pk_next_avator=2131363487;
			run_pk_next_distance=2131363488;
			run_pk_next_nick=2131363489;
			run_pk_progress=2131363490;
			run_pk_progress_bottom_btn=2131363491;
			run_pk_progress_close=2131363492;
			run_pk_progress_competitor_avator=2131363493;
			run_pk_progress_competitor_distance=2131363494;
			run_pk_progress_competitor_nick=2131363495;
			run_pk_progress_con=2131363496;
			run_pk_progress_content=2131363497;
			run_pk_progress_finish=2131363498;
			run_pk_progress_me_avator=2131363499;
			run_pk_progress_me_distance=2131363500;
			run_pk_progress_me_nick=2131363501;
			run_pk_progress_next_competitor_con=2131363502;
			run_pk_progress_page=2131363503;
			run_pk_progress_refresh=2131363504;
			run_pk_progress_rule_con=2131363505;
			run_pk_progress_running_text=2131363506;
			run_pk_progress_sub_title=2131363507;
			run_pk_progress_title=2131363508;
			run_pk_progress_victory=2131363509;
			run_pk_progress_vs=2131363510;
			run_pk_start_avator=2131363511;
			run_pk_start_bottom_btn=2131363512;
			run_pk_start_close=2131363513;
			run_pk_start_competitor_con=2131363514;
			run_pk_start_con=2131363515;
			run_pk_start_content=2131363516;
			run_pk_start_join=2131363517;
			run_pk_start_left_avator=2131363518;
			run_pk_start_left_con=2131363519;
			run_pk_start_left_last=2131363520;
			run_pk_start_left_nick=2131363521;
			run_pk_start_left_run_distance=2131363522;
			run_pk_start_left_select=2131363523;
			run_pk_start_middle_avator=2131363524;
			run_pk_start_middle_con=2131363525;
			run_pk_start_middle_last=2131363526;
			run_pk_start_middle_nick=2131363527;
			run_pk_start_middle_run_distance=2131363528;
			run_pk_start_middle_select=2131363529;
			run_pk_start_nick=2131363530;
			run_pk_start_pkbtn=2131363531;
			run_pk_start_quit=2131363532;
			run_pk_start_right_avator=2131363533;
			run_pk_start_right_con=2131363534;
			run_pk_start_right_last=2131363535;
			run_pk_start_right_nick=2131363536;
			run_pk_start_right_run_distance=2131363537;
			run_pk_start_right_select=2131363538;
			run_pk_start_run=2131363539;
			run_pk_start_run_distance=2131363540;
			run_pk_start_running_text=2131363541;
			run_pk_start_sub_title=2131363542;
			run_pk_start_title=2131363543;
			running_current_distance=2131363550;
			running_distance_hint=2131363551;
			running_speed_train=2131363559;
			running_tx_time=2131363560;
			runninn_altitude=2131363561;
			search_container_background=2131363607;
			search_container_content=2131363608;
			search_container_delete=2131363609;
			search_container_edit=2131363610;
			search_container_hint=2131363611;
			search_container_searchbtn=2131363612;
			seekbar=2131363626;
			share_bn_container=2131363662;
			share_popup_crop_cancel=2131363666;
			share_popup_crop_feedback=2131363667;
			share_popup_preview=2131363668;
			sliding_bottom_sheet=2131363691;
			sliding_content=2131363692;
			sliding_gray_bg=2131363693;
			sliding_main_complete=2131363694;
			sliding_title=2131363695;
			speed=2131363706;
			swipe_content=2131363750;
			swipe_left=2131363751;
			swipe_right=2131363753;
			text=2131363800;
			time=2131363830;
			time_line_walk_count=2131363831;
			timeline_empty_start_time=2131363833;
			timeline_line=2131363834;
			timeline_run_calorie=2131363835;
			timeline_run_distance=2131363836;
			timeline_run_info=2131363837;
			timeline_run_llt_distance=2131363838;
			timeline_run_start_time=2131363839;
			timeline_run_use_time=2131363840;
			timeline_start_time=2131363841;
			timeline_still_start_time=2131363842;
			timeline_still_type_txt=2131363843;
			timeline_time_gap=2131363844;
			timeline_type_txt=2131363845;
			timeline_walk_calorie=2131363846;
			tipTextView=2131363852;
			title=2131363854;
			titleView=2131363856;
			title_close=2131363862;
			toast_content=2131363881;
			toast_icon=2131363882;
			toast_loading_msg=2131363883;
			top_tri=2131363893;
			top_view=2131363894;
			triangle=2131363915;
			tv_calender_no_data_tip=2131363956;
			tv_cancel=2131363957;
			tv_cancle=2131363958;
			tv_code_input=2131363962;
			tv_code_lamp=2131363963;
			tv_confirm=2131363965;
			tv_content=2131363966;
			tv_course_name=2131363973;
			tv_end_play=2131363983;
			tv_end_time=2131363984;
			tv_flashlight_activity_custom_scanner=2131363993;
			tv_item=2131364008;
			tv_len=2131364023;
			tv_maidong_shop=2131364026;
			tv_negative=2131364051;
			tv_pop_up_tips=2131364072;
			tv_positive=2131364073;
			tv_rundata_exchage=2131364079;
			tv_rundata_tips=2131364080;
			tv_select_thumbnails=2131364082;
			tv_star_time=2131364092;
			tv_step_content=2131364096;
			tv_step_count=2131364097;
			tv_step_title=2131364098;
			tv_tab_title=2131364101;
			tv_title=2131364109;
			tv_toast=2131364112;
			tv_video_author=2131364116;
			tv_video_content=2131364117;
			tv_wisdom=2131364120;
			tv_wisdom_author=2131364121;
			update_date_tv=2131364152;
			upload_wheel=2131364154;
			vg_bottom=2131364172;
			vg_calendar=2131364173;
			vg_calendar_header=2131364174;
			vg_value_bg=2131364179;
			view_container=2131364197;
			view_pager_action=2131364203;
			view_sport_calendar_month=2131364206;
			viewpager=2131364213;
			voice_toggle=2131364216;
			voice_tx=2131364217;
			wheel_day=2131364246;
			wheel_height=2131364247;
			wheel_hour=2131364248;
			wheel_minute=2131364249;
			wheel_month=2131364250;
			wheel_percent1=2131364251;
			wheel_percent2=2131364252;
			wheel_percent_point=2131364253;
			wheel_weight1=2131364254;
			wheel_weight2=2131364255;
			wheel_year=2131364256;
			wrap_tab_redpoint=2131364263;
			wrap_tab_text=2131364264;
			wv_voice_oper_type=2131364265;
			wv_voice_value=2131364266;
			yd_dialog_content=2131364268;
			yd_dialog_layout_bottom_btn=2131364269;
			yd_dialog_left_btn=2131364270;
			yd_dialog_right_btn=2131364271;
			yd_dialog_single_btn=2131364272;
			yd_dialog_title=2131364273;
			yes=2131364274;
			yesterday_flag=2131364275;
			zxing_barcode_scanner=2131364278;
		}

		private id() {}
	}

	public static final class integer {

		public static final int animation_default_duration=2131427330;

		public static final int dlg_animation_default_duration=2131427338;

		public static final int dlg_bg_animation_default_duration=2131427339;

		private integer() {}
	}

    public static final class layout {
        public static final int action_view_pager = 2131558432;
        public static final int activity_3rd_bindstatus = 2131558433;
        public static final int activity_base = 2131558435;
        public static final int activity_browser = 2131558437;
        public static final int activity_custom_scanner = 2131558442;
        public static final int activity_fitness_plan_history = 2131558444;
        public static final int activity_guide = 2131558445;
        public static final int activity_headline_rule = 2131558446;
        public static final int activity_image_crop = 2131558449;
        public static final int activity_image_pre = 2131558450;
        public static final int activity_images_grid = 2131558451;
        public static final int activity_input_qc = 2131558452;
        public static final int activity_main_advanced = 2131558454;
        public static final int activity_match_notice = 2131558456;
        public static final int activity_medal = 2131558457;
        public static final int activity_medal_browse = 2131558458;
        public static final int activity_my_challenge = 2131558460;
        public static final int activity_my_eqcode = 2131558461;
        public static final int activity_new_week_report = 2131558462;
        public static final int activity_personal_message = 2131558464;
        public static final int activity_rank_introduce = 2131558468;
        public static final int activity_rank_special_mission = 2131558469;
        public static final int activity_ready_to_start = 2131558470;
        public static final int activity_share_popup_window = 2131558475;
        public static final int activity_sheldon_test_x = 2131558476;
        public static final int activity_sport_calendar = 2131558478;
        public static final int activity_user_photos = 2131558479;
        public static final int activity_voiceplayer_select = 2131558480;
        public static final int activity_week_fitness_plan = 2131558482;
        public static final int activity_yodocourse_play = 2131558483;
        public static final int ad_tips_textview = 2131558484;
        public static final int alarm_dialog_layout = 2131558485;
        public static final int alarm_list_item = 2131558486;
        public static final int auto_friend_layout = 2131558487;
        public static final int banner = 2131558488;
        public static final int base_container_layout = 2131558490;
        public static final int base_empty_page = 2131558491;
        public static final int base_error_page = 2131558492;
        public static final int base_loading_page = 2131558493;
        public static final int base_status_page = 2131558494;
        public static final int bga_pp_item_nine_photo = 2131558495;
        public static final int bottom_loading = 2131558496;
        public static final int bracelet_fun_popup = 2131558497;
        public static final int bracelet_guide = 2131558498;
        public static final int bracelet_home = 2131558499;
        public static final int bracelet_main = 2131558500;
        public static final int cell_button_content = 2131558505;
        public static final int cell_challenge = 2131558506;
        public static final int cell_checkbox_content = 2131558507;
        public static final int cell_circle_header = 2131558508;
        public static final int cell_circle_hot_activity = 2131558509;
        public static final int cell_desc_check_content = 2131558510;
        public static final int cell_desc_content = 2131558511;
        public static final int cell_header_first_sport_calendar = 2131558512;
        public static final int cell_header_image_value_calendar = 2131558513;
        public static final int cell_header_sport_calendar = 2131558514;
        public static final int cell_header_sport_text_value_calendar = 2131558515;
        public static final int cell_jump_content = 2131558516;
        public static final int cell_module_info = 2131558517;
        public static final int cell_person_content = 2131558518;
        public static final int cell_person_header = 2131558519;
        public static final int cell_person_header_v2 = 2131558520;
        public static final int cell_person_header_v3 = 2131558521;
        public static final int cell_segment_content = 2131558522;
        public static final int cell_single_button = 2131558523;
        public static final int cell_sub_checkbox_content = 2131558524;
        public static final int cell_subtitle_content = 2131558525;
        public static final int cell_tab_circle = 2131558526;
        public static final int challenge_dialog = 2131558527;
        public static final int challenge_running_match_content = 2131558528;
        public static final int circle_list_item = 2131558530;
        public static final int common_container_layout = 2131558531;
        public static final int connect_listview_item = 2131558533;
        public static final int customer_notification_layout = 2131558537;
        public static final int deamon_list_item = 2131558538;
        public static final int deamon_list_ivew_item = 2131558539;
        public static final int device_bottom_item = 2131558555;
        public static final int device_data_item = 2131558556;
        public static final int device_run_detail_layout = 2131558557;
        public static final int device_run_layout = 2131558558;
        public static final int device_top_item = 2131558559;
        public static final int dialog_cancel_red_envolope_pop = 2131558562;
        public static final int dialog_fitness_plan_join = 2131558564;
        public static final int dialog_fitness_plan_tips = 2131558565;
        public static final int dialog_layout_container = 2131558566;
        public static final int dialog_layout_dislike = 2131558567;
        public static final int dialog_progress_audio = 2131558569;
        public static final int dialog_rank = 2131558570;
        public static final int dialog_rank_reward_wallet = 2131558571;
        public static final int dialog_ring = 2131558572;
        public static final int dialog_sport_new = 2131558573;
        public static final int dialog_yue_dong = 2131558574;
        public static final int dialogplus_base_container = 2131558575;
        public static final int dialogplus_dialog_grid = 2131558576;
        public static final int dialogplus_dialog_list = 2131558577;
        public static final int dialogplus_dialog_view = 2131558578;
        public static final int dlg_hidden_reward_tips = 2131558579;
        public static final int dlg_host_input = 2131558580;
        public static final int dlg_progress = 2131558581;
        public static final int dlg_run_pk_progress = 2131558582;
        public static final int dlg_run_pk_start = 2131558583;
        public static final int dlg_select_day = 2131558584;
        public static final int dlg_select_height = 2131558585;
        public static final int dlg_select_height_weight = 2131558586;
        public static final int dlg_select_honor = 2131558587;
        public static final int dlg_select_percent = 2131558588;
        public static final int dlg_select_sex = 2131558589;
        public static final int dlg_select_state = 2131558590;
        public static final int dlg_select_time = 2131558591;
        public static final int dlg_select_weight = 2131558592;
        public static final int dlg_sync_3rd = 2131558593;
        public static final int dostyle_auto_run_view_pager_item = 2131558594;
        public static final int dostyle_connect_result = 2131558595;
        public static final int dostyle_deamon_info_fragmet = 2131558596;
        public static final int dostyle_me_layout = 2131558597;
        public static final int dostyle_setting_language = 2131558598;
        public static final int dostyle_setting_layout = 2131558599;
        public static final int dostyle_sleep_minute = 2131558600;
        public static final int drag_image_view_item = 2131558601;
        public static final int follow_list_item = 2131558602;
        public static final int fragment_image_crop = 2131558608;
        public static final int fragment_image_grid = 2131558609;
        public static final int fragment_image_preview = 2131558610;
        public static final int fragment_medal_browse = 2131558616;
        public static final int fragment_my_challenge = 2131558622;
        public static final int fragment_new_weekly_report = 2131558623;
        public static final int fragment_sport_calendar = 2131558630;
        public static final int fragment_sport_timeline = 2131558631;
        public static final int fragment_sub_my_challenge = 2131558632;
        public static final int friend_list = 2131558635;
        public static final int friend_list_headview = 2131558636;
        public static final int friend_list_item = 2131558637;
        public static final int function_block = 2131558638;
        public static final int gatt_services_characteristics = 2131558639;
        public static final int group_run_join = 2131558640;
        public static final int head_stop_item = 2131558641;
        public static final int head_view_item = 2131558642;
        public static final int headline_move_tip_view = 2131558643;
        public static final int history_data_barchat_veiw = 2131558644;
        public static final int huawei_check = 2131558645;
        public static final int inner_input_dialog = 2131558646;
        public static final int input_user_info_activity = 2131558647;
        public static final int invite_circle_friend_head = 2131558648;
        public static final int invite_circle_friend_search_head = 2131558649;
        public static final int invite_circle_my_friend_head = 2131558650;
        public static final int invite_friend_list_item = 2131558651;
        public static final int invite_layout = 2131558652;
        public static final int item_activity_circle_info = 2131558653;
        public static final int item_btn_float = 2131558656;
        public static final int item_cell_person_special = 2131558657;
        public static final int item_challenge_competition = 2131558658;
        public static final int item_challenge_scroll = 2131558659;
        public static final int item_circle_all_topic = 2131558660;
        public static final int item_data_sporttimeline = 2131558663;
        public static final int item_data_sporttimeline2 = 2131558664;
        public static final int item_dislike_dialog_textview = 2131558666;
        public static final int item_fitness_plan = 2131558667;
        public static final int item_fitness_plan_child = 2131558668;
        public static final int item_fitness_plan_group = 2131558669;
        public static final int item_fitness_plan_history = 2131558670;
        public static final int item_fitness_plan_myplan = 2131558671;
        public static final int item_fitness_plan_myplan_withnotitle = 2131558672;
        public static final int item_fitness_plan_withtitle = 2131558673;
        public static final int item_grid_camera = 2131558674;
        public static final int item_grid_image = 2131558675;
        public static final int item_head_with_gender = 2131558676;
        public static final int item_headline_navigation_item = 2131558677;
        public static final int item_language_choose = 2131558680;
        public static final int item_mentor_friend_list = 2131558682;
        public static final int item_mentor_invite_friend_attention = 2131558683;
        public static final int item_mentor_invite_friend_head = 2131558684;
        public static final int item_mentor_invite_friend_head_offline = 2131558685;
        public static final int item_mentor_invite_my_friends_head = 2131558686;
        public static final int item_module_tab = 2131558687;
        public static final int item_mon_header_data_sporttimeline = 2131558688;
        public static final int item_pager_image = 2131558690;
        public static final int item_person_honor_info = 2131558695;
        public static final int item_pup_list = 2131558696;
        public static final int item_rank_mission_body = 2131558699;
        public static final int item_rank_mission_title = 2131558700;
        public static final int item_reward_entrance = 2131558703;
        public static final int item_reward_helper = 2131558704;
        public static final int item_select_sport_mode = 2131558706;
        public static final int item_sport_calendar_day_ad = 2131558708;
        public static final int item_sport_calendar_day_empty = 2131558709;
        public static final int item_sport_calendar_day_many_data = 2131558710;
        public static final int item_sport_calendar_day_some_data = 2131558711;
        public static final int item_swipe_recycler_view_default = 2131558712;
        public static final int item_user_photo = 2131558714;
        public static final int jd_dostyle_walk = 2131558715;
        public static final int kinder_type_layout_gv_item = 2131558716;
        public static final int layout_achievement_share_bottom = 2131558717;
        public static final int layout_bussiness_hamburger = 2131558719;
        public static final int layout_challenge_online_offline = 2131558720;
        public static final int layout_challenge_sub_tablayout = 2131558721;
        public static final int layout_dialog_change_distance = 2131558723;
        public static final int layout_head_line = 2131558726;
        public static final int layout_health_week_chart = 2131558727;
        public static final int layout_health_week_report_sprite = 2131558728;
        public static final int layout_health_week_sport_type_data = 2131558729;
        public static final int layout_holder_headline_big_img = 2131558730;
        public static final int layout_holder_headline_bottom_description = 2131558731;
        public static final int layout_holder_headline_no_img = 2131558732;
        public static final int layout_holder_headline_right_img = 2131558733;
        public static final int layout_holder_headline_three_img = 2131558734;
        public static final int layout_holder_headline_video = 2131558735;
        public static final int layout_imgtoast = 2131558736;
        public static final int layout_limit_edittext = 2131558737;
        public static final int layout_load_more_text_view = 2131558738;
        public static final int layout_my_challenge_item = 2131558743;
        public static final int layout_navigation_for_share = 2131558744;
        public static final int layout_net_erro = 2131558745;
        public static final int layout_new_authority = 2131558746;
        public static final int layout_new_toast = 2131558747;
        public static final int layout_new_user_wallet = 2131558748;
        public static final int layout_no_sportdata = 2131558749;
        public static final int layout_notification_run = 2131558750;
        public static final int layout_rank_parent_top = 2131558753;
        public static final int layout_reward_rank_item = 2131558754;
        public static final int layout_reward_rank_top = 2131558755;
        public static final int layout_run_pk_game_banner = 2131558756;
        public static final int layout_run_pk_next_competitor = 2131558757;
        public static final int layout_run_pk_rule = 2131558758;
        public static final int layout_run_pk_start_join_btn = 2131558759;
        public static final int layout_run_pk_start_multi_competitor = 2131558760;
        public static final int layout_run_pk_start_pk_btn = 2131558761;
        public static final int layout_run_pk_start_run_btn = 2131558762;
        public static final int layout_run_pk_start_single_competitor = 2131558763;
        public static final int layout_search_container = 2131558764;
        public static final int layout_share_icons_v2 = 2131558765;
        public static final int layout_share_normal_container = 2131558766;
        public static final int layout_share_popup_window = 2131558767;
        public static final int layout_sport_calendar_one_day = 2131558768;
        public static final int layout_sport_calendar_week_title = 2131558769;
        public static final int layout_sportdatapopup = 2131558770;
        public static final int layout_tab = 2131558772;
        public static final int layout_tab_bottom = 2131558773;
        public static final int layout_tab_left = 2131558774;
        public static final int layout_tab_right = 2131558775;
        public static final int layout_tab_segment = 2131558776;
        public static final int layout_tab_top = 2131558777;
        public static final int layout_toast_loading = 2131558778;
        public static final int layout_vh_challenge_vertical_item = 2131558780;
        public static final int layout_yodo_common_dialog = 2131558783;
        public static final int list_item_folder = 2131558784;
        public static final int listview = 2131558786;
        public static final int loading_dialog = 2131558788;
        public static final int loading_over = 2131558789;
        public static final int main_create_activity_image_last_item = 2131558801;
        public static final int medal_pop_layout = 2131558802;
        public static final int message_activity = 2131558803;
        public static final int message_add_friend = 2131558804;
        public static final int message_address_book = 2131558805;
        public static final int message_contact = 2131558806;
        public static final int message_search_user = 2131558807;
        public static final int my_fragment_sub_tab_content = 2131558837;
        public static final int n_layout_circle_banner = 2131558839;
        public static final int new_health_qr = 2131558840;
        public static final int notification_auto_step = 2131558843;
        public static final int notification_auto_step_old = 2131558844;
        public static final int notification_auto_step_oppo = 2131558845;
        public static final int other_run_record_activity = 2131558859;
        public static final int page_webview = 2131558863;
        public static final int pay_fail_dialog = 2131558871;
        public static final int pay_layout = 2131558872;
        public static final int person_address_layout = 2131558873;
        public static final int person_dynamic = 2131558874;
        public static final int person_info_display_layout = 2131558875;
        public static final int person_info_display_layout_info_items = 2131558876;
        public static final int person_info_display_layout_info_items2 = 2131558877;
        public static final int person_info_display_layout_item = 2131558878;
        public static final int person_info_modify_layout_new = 2131558879;
        public static final int person_love_sport_layout = 2131558880;
        public static final int person_view_footer_item = 2131558881;
        public static final int person_view_grid_item = 2131558882;
        public static final int person_view_grid_item_v2 = 2131558883;
        public static final int person_view_v2_footer = 2131558884;
        public static final int person_view_v2_footer_v2 = 2131558885;
        public static final int personal_message_popup_box = 2131558886;
        public static final int phone_affirm = 2131558887;
        public static final int phone_bind = 2131558888;
        public static final int phone_bind_check = 2131558889;
        public static final int photo_thum_view = 2131558890;
        public static final int pop_window = 2131558891;
        public static final int public_dialog_base_layout = 2131558892;
        public static final int public_single_btn_dialog_base_layout = 2131558893;
        public static final int public_toast = 2131558894;
        public static final int qq_auth_layout = 2131558895;
        public static final int red_tips_layout = 2131558896;
        public static final int refresh_webview = 2131558898;
        public static final int reward_person_head = 2131558899;
        public static final int reward_person_item = 2131558900;
        public static final int reward_person_item_bottom = 2131558901;
        public static final int reward_pop_layout = 2131558902;
        public static final int reward_rule = 2131558903;
        public static final int rubbish_layout = 2131558904;
        public static final int run_list_textview = 2131558905;
        public static final int run_list_view_item = 2131558906;
        public static final int run_type_popup = 2131558907;
        public static final int run_view_no_login_layout = 2131558908;
        public static final int running_data = 2131558909;
        public static final int running_data_item = 2131558910;
        public static final int running_match_item = 2131558911;
        public static final int share_medal_layout = 2131558915;
        public static final int share_pop_layout = 2131558916;
        public static final int shop_head = 2131558917;
        public static final int shop_item = 2131558918;
        public static final int sliding_activity_main = 2131558919;
        public static final int sport_dialog_fragment = 2131558921;
        public static final int sport_end_card_item_cb_tip = 2131558922;
        public static final int sport_target_layout = 2131558923;
        public static final int start_run_pop = 2131558924;
        public static final int tab_challenge = 2131558926;
        public static final int tab_index = 2131558927;
        public static final int tab_index_headview = 2131558928;
        public static final int tab_main_group_run = 2131558929;
        public static final int tab_main_group_run_dsbridge = 2131558930;
        public static final int tab_person_grid_item = 2131558931;
        public static final int tab_person_view = 2131558932;
        public static final int tab_record_month_item = 2131558933;
        public static final int text_tips_pop_up_left = 2131558943;
        public static final int text_tips_pop_up_right = 2131558944;
        public static final int text_tips_pop_up_top = 2131558945;
        public static final int text_wheel_black_layout = 2131558951;
        public static final int thumb_player_bg = 2131558952;
        public static final int timeline_item_gps_run = 2131558953;
        public static final int timeline_item_no_walk = 2131558954;
        public static final int timeline_item_sit = 2131558955;
        public static final int timeline_item_step_run = 2131558956;
        public static final int tip_popup_layout = 2131558957;
        public static final int toast_layout_with_left_icon = 2131558958;
        public static final int topic_release_progress_bar = 2131558959;
        public static final int training_list_item = 2131558960;
        public static final int training_pause = 2131558961;
        public static final int training_stop = 2131558962;
        public static final int transparent_desk_window = 2131558963;
        public static final int umeng_common_download_notification = 2131558964;
        public static final int umeng_update_dialog = 2131558965;
        public static final int up_refresh_footer = 2131558966;
        public static final int user_height_dialog = 2131558967;
        public static final int user_height_layout = 2131558968;
        public static final int vg_select_value_dlg_header = 2131558969;
        public static final int vg_tab_circle = 2131558970;
        public static final int vh_challenge_match_notice = 2131558971;
        public static final int vh_challenge_title = 2131558972;
        public static final int vh_challenge_v3_competition_card = 2131558973;
        public static final int vh_challenge_v3_post_event = 2131558974;
        public static final int vh_challenge_v3_scroll_card = 2131558975;
        public static final int vh_challenge_v3_vertical_card = 2131558976;
        public static final int vh_column_item = 2131558977;
        public static final int vh_effect_item = 2131558978;
        public static final int vh_history_bar_chart = 2131558979;
        public static final int vh_match_notice_item = 2131558980;
        public static final int vh_personal_message_friend = 2131558981;
        public static final int vh_personal_message_mine = 2131558982;
        public static final int vh_personal_message_server_error = 2131558983;
        public static final int vh_personal_message_time = 2131558984;
        public static final int view_action_sheet = 2131558985;
        public static final int view_alert_view = 2131558986;
        public static final int view_bussiness_maidong = 2131558987;
        public static final int view_degreescale = 2131558988;
        public static final int view_load_fail_retry = 2131558989;
        public static final int view_on_net_not_available = 2131558990;
        public static final int view_pager_layout = 2131558991;
        public static final int view_personal_message_popup_window = 2131558992;
        public static final int wallet_layout = 2131558994;
        public static final int wallet_layout_item = 2131558995;
        public static final int webview = 2131558996;
        public static final int wrap_tab_layout_item = 2131558997;

        private layout() {
        }
    }

    public static final class menu {
        public static final int jd_dostyle_run_type = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int back_green_m;
        public static final int back_grey_m;
        public static final int back_white_m;
        public static final int arrow_to_strech_two_dr = 2131689480;
        public static final int article_detail_comment = 2131689481;
        public static final int article_detail_like = 2131689482;
        public static final int article_detail_share = 2131689483;
        public static final int bg_competition_coupon = 2131689489;
        public static final int bg_health_weekly_top = 2131689491;
        public static final int bg_mentor_invite_friend_head = 2131689492;
        public static final int bg_new_packet = 2131689495;
        public static final int bg_person_modify_arc = 2131689496;
        public static final int bg_pop_challenge_money = 2131689497;
        public static final int bg_user_info_display_head = 2131689498;
        public static final int bg_weekly_reward = 2131689499;
        public static final int btn_close_guide_three_dr = 2131689503;
        public static final int challenge_popup = 2131689504;
        public static final int challenge_withdraw = 2131689505;
        public static final int content_grid_item_default = 2131689509;
        public static final int crop_zxing_code;
        public static final int default_place_holder = 2131689516;
        public static final int earn_yueb = 2131689520;
        public static final int emo_1sub = 2131689521;
        public static final int emo_angry = 2131689522;
        public static final int emo_astonished = 2131689523;
        public static final int emo_blush = 2131689524;
        public static final int emo_broken_heart = 2131689525;
        public static final int emo_cold_sweat = 2131689526;
        public static final int emo_confounded = 2131689527;
        public static final int emo_cry = 2131689528;
        public static final int emo_disappointed = 2131689529;
        public static final int emo_disappointed_relieved = 2131689530;
        public static final int emo_dizzy_face = 2131689531;
        public static final int emo_expressionless = 2131689532;
        public static final int emo_fearful = 2131689533;
        public static final int emo_fire = 2131689534;
        public static final int emo_flushed = 2131689535;
        public static final int emo_grin = 2131689536;
        public static final int emo_heart = 2131689537;
        public static final int emo_heart_eyes = 2131689538;
        public static final int emo_joy = 2131689539;
        public static final int emo_kissing_closed_eyes = 2131689540;
        public static final int emo_kissing_heart = 2131689541;
        public static final int emo_kissing_smiling_eyes = 2131689542;
        public static final int emo_laughing = 2131689543;
        public static final int emo_mask = 2131689544;
        public static final int emo_musical_note = 2131689545;
        public static final int emo_ok_hand = 2131689546;
        public static final int emo_pensive = 2131689547;
        public static final int emo_persevere = 2131689548;
        public static final int emo_poop = 2131689549;
        public static final int emo_rage = 2131689550;
        public static final int emo_relaxed = 2131689551;
        public static final int emo_relieved = 2131689552;
        public static final int emo_satisfied = 2131689553;
        public static final int emo_scream = 2131689554;
        public static final int emo_sleepy = 2131689555;
        public static final int emo_smile = 2131689556;
        public static final int emo_smirk = 2131689557;
        public static final int emo_sob = 2131689558;
        public static final int emo_sparkles = 2131689559;
        public static final int emo_star2 = 2131689560;
        public static final int emo_stuck_out_tongue_closed_eyes = 2131689561;
        public static final int emo_stuck_out_tongue_winking_eye = 2131689562;
        public static final int emo_sunglasses = 2131689563;
        public static final int emo_sweat = 2131689564;
        public static final int emo_sweat_drops = 2131689565;
        public static final int emo_sweat_smile = 2131689566;
        public static final int emo_tired_face = 2131689567;
        public static final int emo_unamused = 2131689568;
        public static final int emo_v = 2131689569;
        public static final int emo_weary = 2131689570;
        public static final int emo_wink = 2131689571;
        public static final int emo_yum = 2131689572;
        public static final int emo_zzz = 2131689573;
        public static final int flag_load_fail = 2131689583;
        public static final int guide_4_0 = 2131689584;
        public static final int head_photo_preview_circle_mask = 2131689586;
        public static final int health_level_excellent = 2131689587;
        public static final int health_level_general = 2131689588;
        public static final int health_level_slacker = 2131689589;
        public static final int health_level_super = 2131689590;
        public static final int health_level_well = 2131689591;
        public static final int ic_account_safe = 2131689599;
        public static final int ic_achieve_browser_bg = 2131689603;
        public static final int ic_achievement_info_white = 2131689604;
        public static final int ic_achievement_oval = 2131689605;
        public static final int ic_achievement_share_white = 2131689606;
        public static final int ic_arrow_right_grey = 2131689611;
        public static final int ic_back_arrow_right = 2131689614;
        public static final int ic_btn_bind_phone_close = 2131689635;
        public static final int ic_btn_close = 2131689636;
        public static final int ic_calories_burn = 2131689637;
        public static final int ic_camera = 2131689638;
        public static final int ic_challenge_default_bg = 2131689639;
        public static final int ic_chat_bubble = 2131689640;
        public static final int ic_cheat_status = 2131689641;
        public static final int ic_check_false = 2131689642;
        public static final int ic_check_true = 2131689643;
        public static final int ic_close = 2131689645;
        public static final int ic_close_grey = 2131689646;
        public static final int ic_close_white = 2131689647;
        public static final int ic_copy_link = 2131689648;
        public static final int ic_crop_border;
        public static final int ic_data_bike;
        public static final int ic_data_fitness;
        public static final int ic_data_run;
        public static final int ic_data_walk;
        public static final int ic_date_sport_timeline = 2131689655;
        public static final int ic_default_image_ad = 2131689656;
        public static final int ic_delete_white = 2131689657;
        public static final int ic_gold_coin_1 = 2131689661;
        public static final int ic_gold_coin_2 = 2131689662;
        public static final int ic_gold_coin_3 = 2131689663;
        public static final int ic_headline_wallet = 2131689664;
        public static final int ic_health_bike = 2131689665;
        public static final int ic_health_burn_beer;
        public static final int ic_health_burn_cabbage;
        public static final int ic_health_burn_cake;
        public static final int ic_health_burn_chicken;
        public static final int ic_health_burn_egg;
        public static final int ic_health_burn_milktea;
        public static final int ic_health_fitness = 2131689672;
        public static final int ic_health_run = 2131689673;
        public static final int ic_health_walk = 2131689674;
        public static final int ic_launcher = 2131689681;
        public static final int ic_maidong = 2131689688;
        public static final int ic_maidong_gps = 2131689689;
        public static final int ic_maidong_point_end = 2131689690;
        public static final int ic_maidong_point_start = 2131689691;
        public static final int ic_maidong_qr = 2131689692;
        public static final int ic_maidong_shop_bg = 2131689693;
        public static final int ic_maidong_sport_end_img = 2131689694;
        public static final int ic_maidong_sport_share_img = 2131689695;
        public static final int ic_main_cb_top_bg = 2131689696;
        public static final int ic_net_connect_exception = 2131689718;
        public static final int ic_notify_default_bitmap = 2131689721;
        public static final int ic_pat_tip_bg = 2131689723;
        public static final int ic_personal_bicycle2 = 2131689733;
        public static final int ic_personal_fitness2 = 2131689734;
        public static final int ic_personal_run2 = 2131689735;
        public static final int ic_personal_walk2 = 2131689736;
        public static final int ic_pet_00;
        public static final int ic_pet_01 = 2131689738;
        public static final int ic_pet_02 = 2131689739;
        public static final int ic_pet_03 = 2131689740;
        public static final int ic_pet_04 = 2131689741;
        public static final int ic_pet_05 = 2131689742;
        public static final int ic_pet_06 = 2131689743;
        public static final int ic_pet_07 = 2131689744;
        public static final int ic_pet_08 = 2131689745;
        public static final int ic_pet_09 = 2131689746;
        public static final int ic_pet_10 = 2131689747;
        public static final int ic_pet_11 = 2131689748;
        public static final int ic_pet_12 = 2131689749;
        public static final int ic_pet_13 = 2131689750;
        public static final int ic_pet_14 = 2131689751;
        public static final int ic_pet_15 = 2131689752;
        public static final int ic_pet_16 = 2131689753;
        public static final int ic_pet_17 = 2131689754;
        public static final int ic_pet_18 = 2131689755;
        public static final int ic_pet_19 = 2131689756;
        public static final int ic_pet_20 = 2131689757;
        public static final int ic_pet_21 = 2131689758;
        public static final int ic_pet_22 = 2131689759;
        public static final int ic_pet_23 = 2131689760;
        public static final int ic_pet_24 = 2131689761;
        public static final int ic_pet_25 = 2131689762;
        public static final int ic_pet_26 = 2131689763;
        public static final int ic_pet_27 = 2131689764;
        public static final int ic_pet_28 = 2131689765;
        public static final int ic_pet_29 = 2131689766;
        public static final int ic_pet_30 = 2131689767;
        public static final int ic_pet_31 = 2131689768;
        public static final int ic_pet_32 = 2131689769;
        public static final int ic_pet_33 = 2131689770;
        public static final int ic_pet_34 = 2131689771;
        public static final int ic_pet_35 = 2131689772;
        public static final int ic_pet_36 = 2131689773;
        public static final int ic_pet_37 = 2131689774;
        public static final int ic_pet_38 = 2131689775;
        public static final int ic_pet_39 = 2131689776;
        public static final int ic_pet_40 = 2131689777;
        public static final int ic_pet_41 = 2131689778;
        public static final int ic_pet_42 = 2131689779;
        public static final int ic_pet_43 = 2131689780;
        public static final int ic_pet_44 = 2131689781;
        public static final int ic_pet_45 = 2131689782;
        public static final int ic_pet_46 = 2131689783;
        public static final int ic_pet_47 = 2131689784;
        public static final int ic_pet_48 = 2131689785;
        public static final int ic_placeholder = 2131689786;
        public static final int ic_placeholder_four_five = 2131689787;
        public static final int ic_placeholder_image_one_one = 2131689788;
        public static final int ic_plug_trasense = 2131689789;
        public static final int ic_qiandao = 2131689791;
        public static final int ic_qr_code = 2131689792;
        public static final int ic_reward_rank = 2131689793;
        public static final int ic_seek_pg_playing = 2131689799;
        public static final int ic_share_close = 2131689801;
        public static final int ic_share_left_arrow = 2131689802;
        public static final int ic_share_load_v2 = 2131689803;
        public static final int ic_share_qq = 2131689804;
        public static final int ic_share_qq_v2 = 2131689805;
        public static final int ic_share_qqzone = 2131689806;
        public static final int ic_share_qqzone_v2 = 2131689807;
        public static final int ic_share_timeline = 2131689808;
        public static final int ic_share_timeline_v2 = 2131689809;
        public static final int ic_share_weibo = 2131689810;
        public static final int ic_share_wx = 2131689811;
        public static final int ic_share_wx_v2 = 2131689812;
        public static final int ic_slide_guide = 2131689814;
        public static final int ic_symbol_apte = 2131689816;
        public static final int ic_tab_challenge_v2_normal = 2131689817;
        public static final int ic_tab_challenge_v2_selected = 2131689818;
        public static final int ic_tab_explore_v2_normal = 2131689819;
        public static final int ic_tab_explore_v2_selected = 2131689820;
        public static final int ic_tab_more = 2131689821;
        public static final int ic_tab_news_normal = 2131689822;
        public static final int ic_tab_news_selected = 2131689823;
        public static final int ic_tab_profile_v2_normal = 2131689824;
        public static final int ic_tab_profile_v2_selected = 2131689825;
        public static final int ic_tab_social_v2_normal = 2131689826;
        public static final int ic_tab_social_v2_selected = 2131689827;
        public static final int ic_tab_sports_v3_normal = 2131689828;
        public static final int ic_tab_sports_v3_selected = 2131689829;
        public static final int ic_timeline_hiking = 2131689830;
        public static final int ic_timeline_nodata = 2131689831;
        public static final int ic_timeline_run_in = 2131689832;
        public static final int ic_timeline_run_outdoor = 2131689833;
        public static final int ic_toast_location_flag;
        public static final int ic_toast_wifi_flag;
        public static final int ic_userinfo_more_gray = 2131689836;
        public static final int ic_userinfo_more_white = 2131689837;
        public static final int ic_widget_logo = 2131689840;
        public static final int ic_window_close = 2131689841;
        public static final int ic_yh_bracelet = 2131689842;
        public static final int ic_yodo_run_little = 2131689843;
        public static final int ic_talsaro_share_flag = 2131689844;
        public static final int icon_add_circle_v2 = 2131689845;
        public static final int icon_add_photo;
        public static final int icon_addavatar = 2131689847;
        public static final int icon_addbackground = 2131689848;
        public static final int icon_approval_checked = 2131689849;
        public static final int icon_approval_not_checked = 2131689850;
        public static final int icon_arrow_right_friend_list = 2131689851;
        public static final int icon_arrow_right_grey_circle = 2131689852;
        public static final int icon_article_detail_comment = 2131689853;
        public static final int icon_article_detail_video = 2131689854;
        public static final int icon_attention = 2131689855;
        public static final int icon_back_white = 2131689856;
        public static final int icon_blood_oxygen_color;
        public static final int icon_blood_oxygen_no_color;
        public static final int icon_blood_pressure_color;
        public static final int icon_blood_pressure_no_color;
        public static final int icon_blood_viscosity_color;
        public static final int icon_blood_viscosity_no_color;
        public static final int icon_bn_water_mask = 2131689863;
        public static final int icon_bn_water_mask_pressed = 2131689864;
        public static final int icon_bofang = 2131689865;
        public static final int icon_calendar_month_left_normal = 2131689866;
        public static final int icon_calendar_month_left_pressed = 2131689867;
        public static final int icon_calendar_month_right_normal = 2131689868;
        public static final int icon_calendar_month_right_pressed = 2131689869;
        public static final int icon_calendar_to_expend_normal = 2131689870;
        public static final int icon_calendar_to_expend_pressed = 2131689871;
        public static final int icon_calendar_to_fold_normal = 2131689872;
        public static final int icon_calendar_to_fold_pressed = 2131689873;
        public static final int icon_challenge_applied = 2131689874;
        public static final int icon_challenge_apply = 2131689875;
        public static final int icon_challenge_bottom_down = 2131689876;
        public static final int icon_challenge_bottom_up = 2131689877;
        public static final int icon_challenge_finished = 2131689878;
        public static final int icon_challenge_group_count = 2131689879;
        public static final int icon_challenge_ing = 2131689880;
        public static final int icon_challenge_memcount = 2131689881;
        public static final int icon_challenge_no_challenge = 2131689882;
        public static final int icon_challenge_wait = 2131689883;
        public static final int icon_change_bg = 2131689884;
        public static final int icon_chat_msg = 2131689885;
        public static final int icon_circle_msg = 2131689886;
        public static final int icon_circle_topic_left_pic = 2131689887;
        public static final int icon_close_red = 2131689888;
        public static final int icon_comment_msg = 2131689889;
        public static final int icon_dectect_bmi_color;
        public static final int icon_dectect_bmi_no_color;
        public static final int icon_default_load_img = 2131689892;
        public static final int icon_delete_photo;
        public static final int icon_dialog_close = 2131689894;
        public static final int icon_dialog_location = 2131689895;
        public static final int icon_face_health_close = 2131689896;
        public static final int icon_facebook_login = 2131689897;
        public static final int icon_female2 = 2131689898;
        public static final int icon_female_white = 2131689899;
        public static final int icon_fitness_plan_completed_two_dr = 2131689900;
        public static final int icon_fragment_tab_game_my_game = 2131689901;
        public static final int icon_friends_list_rank = 2131689902;
        public static final int icon_gender_female = 2131689903;
        public static final int icon_gender_male = 2131689904;
        public static final int icon_give_red_packet = 2131689905;
        public static final int icon_hambuger = 2131689906;
        public static final int icon_hardware_misfit = 2131689907;
        public static final int icon_hardware_ring = 2131689908;
        public static final int icon_hardware_shoes = 2131689909;
        public static final int icon_hardware_treadmill = 2131689910;
        public static final int icon_hardware_watch = 2131689911;
        public static final int icon_headline_close = 2131689912;
        public static final int icon_headline_refresh = 2131689913;
        public static final int icon_headline_walk = 2131689914;
        public static final int icon_heal_tip_check_in = 2131689915;
        public static final int icon_health_net_error = 2131689916;
        public static final int icon_health_no_record = 2131689917;
        public static final int icon_healthy_no_tip_bg = 2131689918;
        public static final int icon_healthy_tip_like_clicked = 2131689919;
        public static final int icon_healthy_tip_like_unclicked = 2131689920;
        public static final int icon_healthy_tip_share = 2131689921;
        public static final int icon_heart_rate_color;
        public static final int icon_heart_rate_no_color;
        public static final int icon_home_float_setgoal_quit = 2131689924;
        public static final int icon_home_syn = 2131689925;
        public static final int icon_hot_activity = 2131689926;
        public static final int icon_id_x = 2131689927;
        public static final int icon_info_grey = 2131689928;
        public static final int icon_info_transparent = 2131689929;
        public static final int icon_last_login_type_phone = 2131689930;
        public static final int icon_last_login_type_qq = 2131689931;
        public static final int icon_last_login_type_weixin = 2131689932;
        public static final int icon_location = 2131689933;
        public static final int icon_login_qq = 2131689934;
        public static final int icon_login_wechat = 2131689935;
        public static final int icon_lv = 2131689936;
        public static final int icon_male2 = 2131689937;
        public static final int icon_male_white = 2131689938;
        public static final int icon_match_notice = 2131689939;
        public static final int icon_mentor_invite_friend_timeline = 2131689940;
        public static final int icon_mentor_invite_friend_timeline_offline = 2131689941;
        public static final int icon_mentor_invite_friend_wx = 2131689942;
        public static final int icon_mentor_invite_friend_wx_offline = 2131689943;
        public static final int icon_mentor_search_query = 2131689944;
        public static final int icon_mentor_yund_logo = 2131689945;
        public static final int icon_more = 2131689946;
        public static final int icon_my_challenge_end = 2131689947;
        public static final int icon_my_challenge_running = 2131689948;
        public static final int icon_my_challenge_waiting = 2131689949;
        public static final int icon_new_sport_complete_green_mini = 2131689950;
        public static final int icon_new_sport_red_packet = 2131689951;
        public static final int icon_notify_msg = 2131689952;
        public static final int icon_perosn_view_circle = 2131689953;
        public static final int icon_perosn_view_concern = 2131689954;
        public static final int icon_perosn_view_fans = 2131689955;
        public static final int icon_perosn_view_friend = 2131689956;
        public static final int icon_perosn_view_group = 2131689957;
        public static final int icon_person_modify_head_selected = 2131689958;
        public static final int icon_person_view_corner;
        public static final int icon_person_view_news = 2131689960;
        public static final int icon_person_view_v2_lv = 2131689961;
        public static final int icon_person_view_v2_news = 2131689962;
        public static final int icon_person_view_v2_vip = 2131689963;
        public static final int icon_picture_editor_close = 2131689964;
        public static final int icon_picture_editor_confirm = 2131689965;
        public static final int icon_play = 2131689966;
        public static final int icon_praise_msg = 2131689967;
        public static final int icon_pulse_wave_color;
        public static final int icon_pulse_wave_no_color;
        public static final int icon_pup_challenge_close = 2131689970;
        public static final int icon_pup_challenge_detail_rule = 2131689971;
        public static final int icon_race_run_nav_return_white = 2131689972;
        public static final int icon_recom_close = 2131689973;
        public static final int icon_red_arrow_down = 2131689974;
        public static final int icon_red_bag = 2131689975;
        public static final int icon_red_packet_welfare = 2131689976;
        public static final int icon_relation = 2131689977;
        public static final int icon_reward_redpack = 2131689978;
        public static final int icon_run_end_redbag = 2131689979;
        public static final int icon_run_pk_quit = 2131689980;
        public static final int icon_run_tab_start_green = 2131689981;
        public static final int icon_run_tab_start_yellow = 2131689982;
        public static final int icon_run_view_arrow_right = 2131689983;
        public static final int icon_search_container_delete = 2131689984;
        public static final int icon_search_container_search = 2131689985;
        public static final int icon_selected_picture = 2131689986;
        public static final int icon_sex_type_female = 2131689987;
        public static final int icon_sex_type_male = 2131689988;
        public static final int icon_share_ck_qq_selected = 2131689989;
        public static final int icon_share_ck_qzone_selected = 2131689990;
        public static final int icon_share_ck_wechat_session_selected = 2131689991;
        public static final int icon_share_ck_wechat_timeline_selected = 2131689992;
        public static final int icon_share_ck_weibo_selected = 2131689993;
        public static final int icon_share_grey = 2131689994;
        public static final int icon_share_qq = 2131689995;
        public static final int icon_share_qzone = 2131689996;
        public static final int icon_share_timeline_v2 = 2131689997;
        public static final int icon_share_transparent = 2131689998;
        public static final int icon_share_wechat = 2131689999;
        public static final int icon_share_wechat_timeline = 2131690000;
        public static final int icon_share_weibo = 2131690001;
        public static final int icon_short_video_right_arrow = 2131690002;
        public static final int icon_spread_button_spread = 2131690003;
        public static final int icon_spread_button_unspread = 2131690004;
        public static final int icon_tab_notify_close = 2131690005;
        public static final int icon_take_photo = 2131690006;
        public static final int icon_take_photo_un = 2131690007;
        public static final int icon_third_login_attention = 2131690008;
        public static final int icon_topic_praise_pressed = 2131690009;
        public static final int icon_topic_praise_unpressed = 2131690010;
        public static final int icon_unselected_picture = 2131690011;
        public static final int icon_user_info_display_add_concern = 2131690012;
        public static final int icon_user_info_popmenu_item_cancel_share = 2131690013;
        public static final int icon_user_info_popmenu_item_edit = 2131690014;
        public static final int icon_user_info_popmenu_item_report = 2131690015;
        public static final int icon_user_info_popmenu_item_share = 2131690016;
        public static final int icon_vg_tab_circle_confirm = 2131690017;
        public static final int icon_video_heart = 2131690018;
        public static final int icon_video_heartred = 2131690019;
        public static final int icon_videocomment = 2131690020;
        public static final int icon_widget_logo_green = 2131690021;
        public static final int icon_without_message = 2131690022;
        public static final int image_net_not_available_1;
        public static final int image_net_not_available_2;
        public static final int image_picker_default_img;
        public static final int img_loading = 2131690030;
        public static final int img_run_pk_card_bg = 2131690031;
        public static final int img_run_pk_default_bg = 2131690032;
        public static final int img_run_pk_title_bg = 2131690033;
        public static final int img_run_result_page_v = 2131690034;
        public static final int img_runner_header_bg_activity = 2131690035;
        public static final int img_runner_pk_header_selected = 2131690036;
        public static final int img_runner_pk_hearder_default = 2131690037;
        public static final int img_runner_pk_line_lose;
        public static final int img_runner_pk_line_victory;
        public static final int img_runner_pk_line_vs;
        public static final int img_runner_pk_red_line = 2131690041;

        // values of the fields above that no part assigns: from the other R classes of the app,
        // else the free number between their neighbours (the ids are in name order within a type)
        static {
            back_green_m = 2131689484;
            back_grey_m = 2131689485;
            back_white_m = 2131689486;
            crop_zxing_code = 2131689510;
            ic_crop_border = 2131689649;
            ic_data_bike = 2131689651;
            ic_data_fitness = 2131689652;
            ic_data_run = 2131689653;
            ic_data_walk = 2131689654;
            ic_health_burn_beer = 2131689666;
            ic_health_burn_cabbage = 2131689667;
            ic_health_burn_cake = 2131689668;
            ic_health_burn_chicken = 2131689669;
            ic_health_burn_egg = 2131689670;
            ic_health_burn_milktea = 2131689671;
            ic_pet_00 = 2131689737;
            ic_toast_location_flag = 2131689834;
            ic_toast_wifi_flag = 2131689835;
            icon_add_photo = 2131689846;
            icon_blood_oxygen_color = 2131689857;
            icon_blood_oxygen_no_color = 2131689858;
            icon_blood_pressure_color = 2131689859;
            icon_blood_pressure_no_color = 2131689860;
            icon_blood_viscosity_color = 2131689861;
            icon_blood_viscosity_no_color = 2131689862;
            icon_dectect_bmi_color = 2131689890;
            icon_dectect_bmi_no_color = 2131689891;
            icon_delete_photo = 2131689893;
            icon_heart_rate_color = 2131689922;
            icon_heart_rate_no_color = 2131689923;
            icon_person_view_corner = 2131689959;
            icon_pulse_wave_color = 2131689968;
            icon_pulse_wave_no_color = 2131689969;
            image_net_not_available_1 = 2131690023;
            image_net_not_available_2 = 2131690024;
            image_picker_default_img = 2131690025;
            img_runner_pk_line_lose = 2131690038;
            img_runner_pk_line_victory = 2131690039;
            img_runner_pk_line_vs = 2131690040;
        }
    }

    public static final class raw {
        public static final int my_city = 0x7f120000;
    }

    public static final class string {
        public static final int sport_my_activity_empty_activity = 0x7f130aa2;
        public static final int sport_my_activity_empty_hint = 0x7f130aa3;
        public static final int sport_my_activity_empty_person = 0x7f130aa4;
        public static final int sport_my_activity_joined = 0x7f130aa5;
        public static final int sport_my_activity_joining = 0x7f130aa6;
        public static final int sport_my_activity_no_but_create = 0x7f130aa7;
        public static final int sport_my_activity_no_but_join = 0x7f130aa8;
        public static final int sport_my_activity_waitting = 0x7f130aa9;
        public static final int sport_notification_title_default_v2;
        public static final int sport_numbers_ren = 0x7f130aab;
        public static final int sport_numbers_zhi = 0x7f130aac;
        public static final int sport_open_gps_btn = 0x7f130aad;
        public static final int sport_record = 0x7f130aae;
        public static final int sport_site = 0x7f130aaf;
        public static final int sport_site_plase_choose_remark = 0x7f130ab0;
        public static final int sport_sport_synopsis_default = 0x7f130ab1;
        public static final int sport_sportdialog_message = 0x7f130ab2;
        public static final int sport_synopsis = 0x7f130ab3;
        public static final int sport_time_begin = 0x7f130ab4;
        public static final int sport_time_end = 0x7f130ab5;
        public static final int sport_type = 0x7f130ab6;
        public static final int sports_activity_detail_edit_discussion_null = 0x7f130ab7;
        public static final int sports_activity_gallery_person = 0x7f130ab8;
        public static final int sports_activity_join_num_null = 0x7f130ab9;
        public static final int sports_activity_manager_advance = 0x7f130aba;
        public static final int sports_activity_manager_break_ones_promise_tips = 0x7f130abb;
        public static final int sports_activity_manager_btn_receive_application = 0x7f130abc;
        public static final int sports_activity_manager_flower_num = 0x7f130abd;
        public static final int sports_activity_manager_join_activity_num_null = 0x7f130abe;
        public static final int sports_activity_manager_join_num = 0x7f130abf;
        public static final int sports_activity_manager_notify_all_member = 0x7f130ac0;
        public static final int sports_activity_manager_pigeon_num = 0x7f130ac1;
        public static final int sports_activity_manager_receive_application = 0x7f130ac2;
        public static final int sports_activity_manager_remained_num = 0x7f130ac3;
        public static final int sports_activity_manager_selected_num = 0x7f130ac4;
        public static final int sports_activity_manager_top_tab_apply = 0x7f130ac5;
        public static final int sports_activity_manager_top_tab_join = 0x7f130ac6;
        public static final int sports_add_friend_fail = 0x7f130ac7;
        public static final int sports_add_friend_invite_success = 0x7f130ac8;
        public static final int sports_app_download_url = 0x7f130ac9;
        public static final int sports_create_activity_get_site_info_fail = 0x7f130aca;
        public static final int sports_create_activity_select_member_count_fail = 0x7f130acb;
        public static final int sports_create_compannion_add = 0x7f130acc;
        public static final int sports_create_date_colon = 0x7f130acd;
        public static final int sports_create_date_hours = 0x7f130ace;
        public static final int sports_create_date_time_consuming = 0x7f130acf;
        public static final int sports_create_details_grades = 0x7f130ad0;
        public static final int sports_create_details_initiated_activities = 0x7f130ad1;
        public static final int sports_create_details_money = 0x7f130ad2;
        public static final int sports_create_details_number_of_participants_title = 0x7f130ad3;
        public static final int sports_create_details_oneself_comment_left_parenthesis = 0x7f130ad4;
        public static final int sports_create_details_oneself_comment_reply = 0x7f130ad5;
        public static final int sports_create_details_oneself_comment_right_parenthesis = 0x7f130ad6;
        public static final int sports_create_details_oneself_comment_title = 0x7f130ad7;
        public static final int sports_create_details_participation_friends = 0x7f130ad8;
        public static final int sports_create_details_pictures_sharing_title = 0x7f130ad9;
        public static final int sports_create_details_site = 0x7f130ada;
        public static final int sports_create_site_average_consumption_title = 0x7f130adb;
        public static final int sports_create_site_define_address_null = 0x7f130adc;
        public static final int sports_create_time_begin_title = 0x7f130add;
        public static final int sports_create_time_title = 0x7f130ade;
        public static final int sports_delete_discussion_info_fail = 0x7f130adf;
        public static final int sports_firends_list_friend_login_time_title = 0x7f130ae0;
        public static final int sports_firends_list_friend_numbers = 0x7f130ae1;
        public static final int sports_firends_list_launched = 0x7f130ae2;
        public static final int sports_firends_list_participate = 0x7f130ae3;
        public static final int sports_firends_list_participate_numbers_title = 0x7f130ae4;
        public static final int sports_friend_list_null = 0x7f130ae5;
        public static final int sports_friends_list_launched_time_suffix = 0x7f130ae6;
        public static final int sports_friends_list_participate_all_tag = 0x7f130ae7;
        public static final int sports_invite_friend_join_activity_content_prefix = 0x7f130ae8;
        public static final int sports_invite_friend_join_activity_content_suffix = 0x7f130ae9;
        public static final int sports_invite_friend_join_app = 0x7f130aea;
        public static final int sports_invite_friend_join_app_luanch_user = 0x7f130aeb;
        public static final int sports_invite_friend_join_app_participate_user = 0x7f130aec;
        public static final int sports_invite_friend_join_app_prefix = 0x7f130aed;
        public static final int sports_invite_friend_join_app_suffix = 0x7f130aee;
        public static final int sports_invite_friend_join_app_view_app_name = 0x7f130aef;
        public static final int sports_invite_friend_phone_num_null = 0x7f130af0;
        public static final int sports_kinds_badminton_title = 0x7f130af1;
        public static final int sports_kinds_basketball_title = 0x7f130af2;
        public static final int sports_kinds_billiards_title = 0x7f130af3;
        public static final int sports_kinds_climb_title = 0x7f130af4;
        public static final int sports_kinds_cycle_title = 0x7f130af5;
        public static final int sports_kinds_football_title = 0x7f130af6;
        public static final int sports_kinds_golf_title = 0x7f130af7;
        public static final int sports_kinds_ping_pong_title = 0x7f130af8;
        public static final int sports_kinds_run_title = 0x7f130af9;
        public static final int sports_kinds_swim_title = 0x7f130afa;
        public static final int sports_kinds_walk_title = 0x7f130afb;
        public static final int sports_kinds_yoga_title = 0x7f130afc;
        public static final int sports_login_complete_personal_information_friends_recommend_title = 0x7f130afd;
        public static final int sports_modify_nick_null = 0x7f130afe;
        public static final int sports_movement_site_title = 0x7f130aff;
        public static final int sports_number_of_people_title = 0x7f130b00;
        public static final int sports_others_site_title = 0x7f130b01;
        public static final int sports_personal_infomation_nickname_title = 0x7f130b02;
        public static final int sports_record_friends_activity_title = 0x7f130b03;
        public static final int sports_record_hot_activity_title = 0x7f130b04;
        public static final int sports_record_my_activity_title = 0x7f130b05;
        public static final int sports_record_nearby_activity_title = 0x7f130b06;
        public static final int sports_record_participated_events_title = 0x7f130b07;
        public static final int sports_record_participating_events_title = 0x7f130b08;
        public static final int sports_record_refusal_title = 0x7f130b09;
        public static final int sports_record_wait_confirm_events_title = 0x7f130b0a;
        public static final int sports_regist_commit_regist_info_fail = 0x7f130b0b;
        public static final int sports_regist_nick_null = 0x7f130b0c;
        public static final int sports_regist_password_length_less = 0x7f130b0d;
        public static final int sports_regist_password_null = 0x7f130b0e;
        public static final int sports_regist_phone_confirm_tips = 0x7f130b0f;
        public static final int sports_regist_phone_haved_used = 0x7f130b10;
        public static final int sports_regist_phone_null = 0x7f130b11;
        public static final int sports_regist_phone_wrong = 0x7f130b12;
        public static final int sports_regist_twice_password_not_same = 0x7f130b13;
        public static final int sports_select_title = 0x7f130b14;
        public static final int sports_site_title = 0x7f130b15;
        public static final int sports_slogan_title = 0x7f130b16;
        public static final int sports_verify_friend_success_prefix = 0x7f130b17;
        public static final int sports_verify_friend_success_suffix = 0x7f130b18;
        public static final int sprots_activity_apply_join_activity_fali = 0x7f130b19;
        public static final int sprots_activity_create_begin_time_less_current_time = 0x7f130b1a;
        public static final int sprots_activity_invite_friend_num_more_max_limit = 0x7f130b1b;
        public static final int start_challenge;
        public static final int start_download;
        public static final int start_practice = 0x7f130b20;
        public static final int started = 0x7f130b21;
        public static final int state_married;
        public static final int state_secret;
        public static final int state_unmarried;
        public static final int status_bind_health_qq_activity_bind = 0x7f130b26;
        public static final int status_bind_health_qq_activity_qq_health_center = 0x7f130b27;
        public static final int status_bind_health_qq_activity_sync_fail = 0x7f130b28;
        public static final int status_bind_health_qq_activity_sync_qq_health = 0x7f130b29;
        public static final int status_bind_health_qq_activity_sync_success = 0x7f130b2a;
        public static final int status_bind_health_qq_activity_to_qq_health_check = 0x7f130b2b;
        public static final int status_challenge_fail = 0x7f130b2c;
        public static final int status_challenge_succ = 0x7f130b2d;
        public static final int step = 0x7f130b2e;
        public static final int step_goal_modify_fail = 0x7f130b2f;
        public static final int step_goal_modify_success = 0x7f130b30;
        public static final int step_record_review_sum_data = 0x7f130b31;
        public static final int step_record_review_unit_kcal = 0x7f130b32;
        public static final int step_share = 0x7f130b33;
        public static final int step_share_level_upgrade_hint = 0x7f130b34;
        public static final int step_share_nearby_per = 0x7f130b35;
        public static final int step_share_reward = 0x7f130b36;
        public static final int step_share_reward_100 = 0x7f130b37;
        public static final int steps_count = 0x7f130b38;
        public static final int stopped = 0x7f130b39;
        public static final int strange_msg_title = 0x7f130b3a;
        public static final int string_scan_quickly = 0x7f130b3b;
        public static final int string_tab_person_upgrade_notice = 0x7f130b3c;
        public static final int sum_cal = 0x7f130b3e;
        public static final int sum_licheng = 0x7f130b3f;
        public static final int sum_step = 0x7f130b40;
        public static final int sure = 0x7f130b45;
        public static final int sure_to_empty_this = 0x7f130b46;
        public static final int tab_circle_attention = 0x7f130b49;
        public static final int tab_circle_hot = 0x7f130b4a;
        public static final int tab_circle_short_video = 0x7f130b4b;
        public static final int tab_main_activity = 0x7f130b4c;
        public static final int tab_main_circle_kankna = 0x7f130b4d;
        public static final int tab_main_circle_mall = 0x7f130b4e;
        public static final int tab_main_group_run = 0x7f130b4f;
        public static final int tab_main_msg = 0x7f130b50;
        public static final int tab_main_person = 0x7f130b51;
        public static final int tab_main_run = 0x7f130b52;
        public static final int tab_msg_del_dialog_hint = 0x7f130b53;
        public static final int tab_person_view_v2_login = 0x7f130b54;
        public static final int tab_person_view_v2_more = 0x7f130b55;
        public static final int tab_person_view_v2_purse = 0x7f130b56;
        public static final int tab_run_calendar_no_data_tip1;
        public static final int tab_run_calendar_no_data_tip2;
        public static final int tab_run_new_version_dislike_tip = 0x7f130b59;
        public static final int tab_run_share_get_reward = 0x7f130b5a;
        public static final int tab_slim_activity_slide_guide = 0x7f130b5b;
        public static final int tab_title_msg = 0x7f130b5c;
        public static final int tab_title_person = 0x7f130b5d;
        public static final int tab_title_sport = 0x7f130b5e;
        public static final int tabperson_item_elfin = 0x7f130b5f;
        public static final int tabpersonview_item_coupons = 0x7f130b60;
        public static final int tabpersonview_item_fitness = 0x7f130b61;
        public static final int tabpersonview_item_friend = 0x7f130b62;
        public static final int tabpersonview_item_hardware = 0x7f130b63;
        public static final int tabpersonview_item_invite = 0x7f130b64;
        public static final int tabpersonview_item_mall = 0x7f130b65;
        public static final int tabpersonview_item_medal = 0x7f130b66;
        public static final int tabpersonview_item_msg = 0x7f130b67;
        public static final int tabpersonview_item_wallet = 0x7f130b68;
        public static final int tabpersonview_item_wechat = 0x7f130b69;
        public static final int tabpersonview_item_weekhealth = 0x7f130b6a;
        public static final int tabpersonview_person_page = 0x7f130b6b;
        public static final int tb_munion_tip_download_prefix = 0x7f130b6c;
        public static final int telephone_fee_charging = 0x7f130b6e;
        public static final int temporary_does_not = 0x7f130b6f;
        public static final int ten_kilometer = 0x7f130b70;
        public static final int ten_yuan = 0x7f130b71;
        public static final int tencent_qq_COINS_top_up = 0x7f130b72;
        public static final int tencent_qq_coins = 0x7f130b73;
        public static final int text_ack_msg = 0x7f130b75;
        public static final int text_delivered_msg = 0x7f130b76;
        public static final int text_emtion_state = 0x7f130b77;
        public static final int text_finish_today_challenge = 0x7f130b78;
        public static final int text_record_best_step = 0x7f130b79;
        public static final int text_record_fitness_data = 0x7f130b7a;
        public static final int text_record_riding_data = 0x7f130b7b;
        public static final int text_record_running_data = 0x7f130b7e;
        public static final int text_today_fitness_video = 0x7f130b80;
        public static final int text_today_miles = 0x7f130b81;
        public static final int text_today_step;
        public static final int text_today_steps;
        public static final int text_today_steps_achieve_goal = 0x7f130b84;
        public static final int the_current_group = 0x7f130b85;
        public static final int the_current_network = 0x7f130b86;
        public static final int thirty_yuan = 0x7f130b87;
        public static final int tip_img = 0x7f130b88;
        public static final int tips_is_send_video = 0x7f130b89;
        public static final int title_activity_activity_step_record_review = 0x7f130b8a;
        public static final int title_activity_create_sport = 0x7f130b8b;
        public static final int title_activity_person_level = 0x7f130b8c;
        public static final int title_activity_pre_video_player = 0x7f130b8d;
        public static final int title_btn_fitness = 0x7f130b8e;
        public static final int title_btn_hiking = 0x7f130b8f;
        public static final int title_btn_riding = 0x7f130b90;
        public static final int title_btn_run = 0x7f130b91;
        public static final int title_btn_walk = 0x7f130b92;
        public static final int title_circle_video = 0x7f130b93;
        public static final int title_data_share = 0x7f130b94;
        public static final int title_earn_yueb = 0x7f130b95;
        public static final int title_entrace_circle_video = 0x7f130b96;
        public static final int title_fitness = 0x7f130b97;
        public static final int title_fitness_data = 0x7f130b98;
        public static final int title_health_sport = 0x7f130b99;
        public static final int title_hiking = 0x7f130b9a;
        public static final int title_report_activity = 0x7f130b9b;
        public static final int title_riding = 0x7f130b9c;
        public static final int title_riding_data = 0x7f130b9d;
        public static final int title_run = 0x7f130b9e;
        public static final int title_run_data = 0x7f130b9f;
        public static final int title_select_video_cover = 0x7f130ba0;
        public static final int title_step_data = 0x7f130ba1;
        public static final int title_tips_select_video = 0x7f130ba2;
        public static final int title_total_year = 0x7f130ba3;
        public static final int title_userinfo_share_hint = 0x7f130ba4;
        public static final int title_userinfo_share_hint2 = 0x7f130ba5;
        public static final int title_userinfo_video = 0x7f130ba6;
        public static final int title_userinfo_ydid = 0x7f130ba7;
        public static final int title_walking = 0x7f130ba8;
        public static final int to_bind_wechat = 0x7f130ba9;
        public static final int to_see_what_i_miss = 0x7f130bab;
        public static final int toast_empty_share_content = 0x7f130bac;
        public static final int toast_save_photo_fail;
        public static final int today;
        public static final int today_complete_x_time = 0x7f130baf;
        public static final int today_cost_x_calories = 0x7f130bb0;
        public static final int today_practice_x_minute = 0x7f130bb1;
        public static final int top_add_friends_title = 0x7f130bb2;
        public static final int top_my_friends_title = 0x7f130bb3;
        public static final int topic_recommend = 0x7f130bb6;
        public static final int topic_upload_finish = 0x7f130bb8;
        public static final int topic_uploading = 0x7f130bb9;
        public static final int total = 0x7f130bba;
        public static final int type_filter_image_artwork = 0x7f130bbb;
        public static final int type_filter_image_back_and_white = 0x7f130bbc;
        public static final int type_filter_image_elegant = 0x7f130bbd;
        public static final int type_filter_image_fade = 0x7f130bbe;
        public static final int type_filter_image_film = 0x7f130bbf;
        public static final int type_filter_image_lomo = 0x7f130bc0;
        public static final int type_filter_image_old_picture = 0x7f130bc1;
        public static final int type_filter_image_processing = 0x7f130bc2;
        public static final int type_filter_image_recall = 0x7f130bc3;
        public static final int type_filter_image_sentimental = 0x7f130bc4;
        public static final int type_filter_image_years = 0x7f130bc5;
        public static final int umeng_common_action_cancel = 0x7f130bc6;
        public static final int umeng_common_action_continue = 0x7f130bc7;
        public static final int umeng_common_action_info_exist = 0x7f130bc8;
        public static final int umeng_common_action_pause = 0x7f130bc9;
        public static final int umeng_common_download_failed = 0x7f130bca;
        public static final int umeng_common_download_finish = 0x7f130bcb;
        public static final int umeng_common_download_notification_prefix = 0x7f130bcc;
        public static final int umeng_common_icon = 0x7f130bcd;
        public static final int umeng_common_info_interrupt = 0x7f130bce;
        public static final int umeng_common_network_break_alert = 0x7f130bcf;
        public static final int umeng_common_patch_finish = 0x7f130bd0;
        public static final int umeng_common_pause_notification_prefix = 0x7f130bd1;
        public static final int umeng_common_silent_download_finish = 0x7f130bd2;
        public static final int umeng_common_start_download_notification = 0x7f130bd3;
        public static final int umeng_common_start_patch_notification = 0x7f130bd4;
        public static final int umeng_key = 0x7f130bd5;
        public static final int umeng_message_secret = 0x7f130bd6;
        public static final int unable_to_connect = 0x7f130bd8;
        public static final int unable_to_get_loaction = 0x7f130bd9;
        public static final int unbind = 0x7f130bda;
        public static final int unit_cal = 0x7f130bdb;
        public static final int unit_licheng = 0x7f130bdc;
        public static final int unit_time = 0x7f130bdd;
        public static final int update_success = 0x7f130bde;
        public static final int upload_data_hint = 0x7f130bdf;
        public static final int uploading_activity_up_image_error = 0x7f130be0;
        public static final int user_card = 0x7f130be1;
        public static final int user_info_person_id = 0x7f130be2;
        public static final int user_info_personal_chat = 0x7f130be3;
        public static final int user_info_photo_no_empty = 0x7f130be4;
        public static final int user_info_photo_title_search = 0x7f130be5;
        public static final int user_info_popmenu_item_cancel_attention = 0x7f130be6;
        public static final int user_info_popmenu_item_edit = 0x7f130be7;
        public static final int user_info_popmenu_item_report = 0x7f130be8;
        public static final int user_info_popmenu_item_share = 0x7f130be9;
        public static final int user_info_tab_data = 0x7f130bea;
        public static final int user_info_tab_video = 0x7f130beb;
        public static final int user_name = 0x7f130bec;
        public static final int user_rank_intro_title = 0x7f130bef;
        public static final int user_rank_reward = 0x7f130bf0;
        public static final int user_rank_title = 0x7f130bf1;
        public static final int user_rank_to_task = 0x7f130bf2;
        public static final int validation = 0x7f130bf3;
        public static final int version_info_office = 0x7f130bf4;
        public static final int version_info_test = 0x7f130bf5;
        public static final int video = 0x7f130bf6;
        public static final int video_and_picture_can_not_both_choose = 0x7f130bf7;
        public static final int video_duration_too_long = 0x7f130bf8;
        public static final int video_duration_too_short = 0x7f130bf9;
        public static final int video_duration_unknown = 0x7f130bfa;
        public static final int video_file_damaged_or_deleted = 0x7f130bfb;
        public static final int view_chart_line_highest = 0x7f130bfc;
        public static final int view_chart_line_lowest = 0x7f130bfd;
        public static final int view_chart_run_no_data = 0x7f130bfe;
        public static final int view_chart_run_string_format_kilimeter_and_speed = 0x7f130bff;
        public static final int view_chart_run_string_format_speed = 0x7f130c00;
        public static final int view_data_finish_run_current_speed = 0x7f130c01;
        public static final int view_data_run_average_speed_kilimeter_hour;
        public static final int view_data_run_current_speed_kilimeters_hour;
        public static final int view_data_run_keep_speed = 0x7f130c04;
        public static final int view_data_run_need_slow_down = 0x7f130c05;
        public static final int view_data_run_need_speed_up = 0x7f130c06;
        public static final int view_data_run_string_format_current_altitude = 0x7f130c07;
        public static final int view_data_run_string_format_current_speed = 0x7f130c08;
        public static final int view_data_run_string_format_current_time = 0x7f130c09;
        public static final int view_data_run_total_journey;
        public static final int view_four_finish_run_accumulator_climb;
        public static final int view_four_finish_run_average_speed = 0x7f130c0c;
        public static final int view_four_finish_run_current_altitude = 0x7f130c0d;
        public static final int view_four_finish_run_current_time = 0x7f130c0e;
        public static final int view_four_finish_run_expend_kcal;
        public static final int view_four_finish_run_first_mile_speed = 0x7f130c10;
        public static final int view_four_finish_run_total_time;
        public static final int view_item_mileage_day = 0x7f130c12;
        public static final int view_item_mileage_kilimeter = 0x7f130c13;
        public static final int view_item_mileage_month = 0x7f130c14;
        public static final int view_run_deamon_is_recording = 0x7f130c15;
        public static final int view_run_deamon_total_expends_kcal = 0x7f130c16;
        public static final int view_year_tab_at_year_run = 0x7f130c17;
        public static final int voice = 0x7f130c18;
        public static final int voice_call = 0x7f130c19;
        public static final int voice_download = 0x7f130c1a;
        public static final int voice_download_hint = 0x7f130c1b;
        public static final int voice_type_bahasa_indonesia;
        public static final int voice_type_cantonese = 0x7f130c1d;
        public static final int voice_type_chinese;
        public static final int voice_type_english_woman;
        public static final int voice_type_russian;
        public static final int voice_type_thai;
        public static final int walking;
        public static final int wallet_balance = 0x7f130c23;
        public static final int wallet_draw_fail = 0x7f130c24;
        public static final int wallet_draw_no_chance = 0x7f130c25;
        public static final int wallet_draw_succ = 0x7f130c26;
        public static final int wallet_fomax_context = 0x7f130c27;
        public static final int wallet_fomax_title = 0x7f130c28;
        public static final int wallet_layout_newperson_title = 0x7f130c29;
        public static final int wallet_layout_open_title = 0x7f130c2a;
        public static final int wallet_layout_open_title2 = 0x7f130c2b;
        public static final int wallet_layout_open_title3 = 0x7f130c2c;
        public static final int wallet_layout_open_title4 = 0x7f130c2d;
        public static final int wallet_money_get_failed = 0x7f130c2e;
        public static final int wallet_reward_preffix1 = 0x7f130c2f;
        public static final int wallet_reward_preffix10 = 0x7f130c30;
        public static final int wallet_reward_preffix11 = 0x7f130c31;
        public static final int wallet_reward_preffix12 = 0x7f130c32;
        public static final int wallet_reward_preffix13 = 0x7f130c33;
        public static final int wallet_reward_preffix14 = 0x7f130c34;
        public static final int wallet_reward_preffix2 = 0x7f130c35;
        public static final int wallet_reward_preffix3 = 0x7f130c36;
        public static final int wallet_reward_preffix4 = 0x7f130c37;
        public static final int wallet_reward_preffix5 = 0x7f130c38;
        public static final int wallet_reward_preffix6 = 0x7f130c39;
        public static final int wallet_reward_preffix7 = 0x7f130c3a;
        public static final int wallet_reward_preffix8 = 0x7f130c3b;
        public static final int wallet_reward_preffix9 = 0x7f130c3c;
        public static final int wallet_reward_suffix = 0x7f130c3d;
        public static final int wallet_share_ok = 0x7f130c3e;
        public static final int wallet_sharered_succ = 0x7f130c3f;
        public static final int wallet_sharetips = 0x7f130c40;
        public static final int wallet_sharetips2 = 0x7f130c41;
        public static final int wallet_sharetips3 = 0x7f130c42;
        public static final int wallet_trade_context = 0x7f130c43;
        public static final int warm_prompt = 0x7f130c44;
        public static final int web_download_fail_tips = 0x7f130c45;
        public static final int web_download_start_tips = 0x7f130c46;
        public static final int web_interface_login_hint = 0x7f130c47;
        public static final int weekreport_calorie = 0x7f130c4d;
        public static final int weekreport_calorie_beyound = 0x7f130c4e;
        public static final int weekreport_calorie_beyound_suffix = 0x7f130c4f;
        public static final int weekreport_cha_tips = 0x7f130c50;
        public static final int weekreport_detail_info = 0x7f130c51;
        public static final int weekreport_fail = 0x7f130c52;
        public static final int weekreport_liang_tips = 0x7f130c53;
        public static final int weekreport_load = 0x7f130c54;
        public static final int weekreport_loading = 0x7f130c55;
        public static final int weekreport_match_kilometre = 0x7f130c56;
        public static final int weekreport_match_minute = 0x7f130c57;
        public static final int weekreport_match_steps = 0x7f130c58;

        public static final int PK_finished = 2131951690;
        public static final int PK_in_progress = 2131951691;
        public static final int account_auth_provide = 2131951780;
        public static final int account_auth_type = 2131951781;
        public static final int activity_running_average_speed = 2131951994;
        public static final int activity_statistics_year = 2131952027;
        public static final int ad_download_content = 2131952041;
        public static final int ad_download_left_button_text = 2131952042;
        public static final int ad_download_notification_begin_text = 2131952043;
        public static final int ad_download_right_button_text = 2131952045;
        public static final int adapter_line_time_move = 2131952050;
        public static final int adapter_line_time_run = 2131952051;
        public static final int adapter_line_time_simple_date_format = 2131952052;
        public static final int adapter_line_time_sit_long = 2131952053;
        public static final int adapter_line_time_sleep = 2131952054;
        public static final int adapter_line_time_walk = 2131952055;
        public static final int add_dynamic_exp = 2131952062;
        public static final int all_images = 2131952081;
        public static final int app_name = 2131952085;
        public static final int appeal_success = 2131952092;
        public static final int april = 2131952095;
        public static final int audio_is_loading = 2131952125;
        public static final int audio_play_end = 2131952128;
        public static final int august = 2131952129;
        public static final int auto_run_distance = 2131952131;
        public static final int cancel = 2131952243;
        public static final int chart_health_week_friday = 2131952282;
        public static final int chart_health_week_kilimeters = 2131952283;
        public static final int chart_health_week_monday = 2131952284;
        public static final int chart_health_week_saturday = 2131952285;
        public static final int chart_health_week_sunday = 2131952286;
        public static final int chart_health_week_thursday = 2131952287;
        public static final int chart_health_week_tuesday = 2131952288;
        public static final int chart_health_week_wendsday = 2131952289;
        public static final int chat_health_week_steps = 2131952291;
        public static final int circle_tips_hidden_content = 2131952309;
        public static final int circle_tips_hidden_no = 2131952310;
        public static final int circle_tips_hidden_title = 2131952311;
        public static final int circle_tips_hidden_yes = 2131952312;
        public static final int common_info_ok = 2131952353;
        public static final int copy_link_success = 2131952405;
        public static final int custom_scan_code_title = 2131952420;
        public static final int december = 2131952431;
        public static final int default_text = 2131952434;
        public static final int dialog_cancel = 2131952460;
        public static final int dialog_ensure = 2131952461;
        public static final int dialog_sports_account_login_need_you = 2131952466;
        public static final int dialog_sports_cancel = 2131952467;
        public static final int dialog_sports_confirm = 2131952468;
        public static final int dialog_sports_login_to = 2131952469;
        public static final int dialog_sports_status_login_need_func = 2131952470;
        public static final int dialog_tip_loading = 2131952471;
        public static final int dislike_close = 2131952476;
        public static final int dislike_confirm = 2131952477;
        public static final int download_finish = 2131952485;
        public static final int elfin_dialog_default = 2131952490;
        public static final int error_net_not_available = 2131952496;
        public static final int error_net_not_available_desc = 2131952497;
        public static final int february = 2131952519;
        public static final int fitness = 2131952527;
        public static final int go_to_appeal = 2131952596;
        public static final int health_finger_blood_oxygen = 2131952643;
        public static final int health_finger_blood_presssure = 2131952644;
        public static final int health_finger_blood_viscosity = 2131952645;
        public static final int health_finger_heart_rate = 2131952646;
        public static final int health_result_pluse = 2131952647;
        public static final int health_result_total = 2131952648;
        public static final int in_am = 2131952750;
        public static final int in_day = 2131952751;
        public static final int in_format_date_full_day = 2131952752;
        public static final int in_month = 2131952759;
        public static final int in_pm = 2131952760;
        public static final int in_unit_dollar = 2131952768;
        public static final int in_unit_rmb = 2131952769;
        public static final int in_year = 2131952773;
        public static final int inner_input_canel = 2131952777;
        public static final int inner_input_space = 2131952780;
        public static final int inner_input_sure = 2131952782;
        public static final int inner_input_title = 2131952783;
        public static final int inner_toast_distance_short = 2131952785;
        public static final int inner_toast_limit_space = 2131952786;
        public static final int item_month_record_tab_run_indoor = 2131952810;
        public static final int item_month_record_tab_run_outdoor = 2131952811;
        public static final int january = 2131952825;
        public static final int jd_dostyle_month = 2131952856;
        public static final int jd_dostyle_not_support = 2131952860;
        public static final int jd_dostyle_not_support2 = 2131952861;
        public static final int july = 2131952947;
        public static final int june = 2131952949;
        public static final int limit_editor_tv = 2131952974;
        public static final int look_scan_more = 2131953027;
        public static final int man = 2131953061;
        public static final int march = 2131953062;
        public static final int may = 2131953065;
        public static final int mobike_lamp_off = 2131953087;
        public static final int mobike_lamp_on = 2131953088;
        public static final int my_epcode_rank = 2131953140;
        public static final int network_erro_info = 2131953159;
        public static final int network_mobile_net_info = 2131953163;
        public static final int network_wifi_info = 2131953167;
        public static final int no_join_pk = 2131953181;
        public static final int notification_location_content = 2131953203;
        public static final int notification_location_tile = 2131953204;
        public static final int notification_reward_tip1 = 2131953206;
        public static final int notification_reward_tip2 = 2131953207;
        public static final int notification_reward_tip3 = 2131953208;
        public static final int notification_step = 2131953211;
        public static final int november = 2131953221;
        public static final int october = 2131953226;
        public static final int person_modify_select_date = 2131953354;
        public static final int person_modify_select_height_weight = 2131953355;
        public static final int pick_photo_album = 2131953486;
        public static final int pick_photo_camera = 2131953487;
        public static final int pick_video_album = 2131953488;
        public static final int rank_beginner = 2131953545;
        public static final int receive_pk = 2131953593;
        public static final int recent_run_distance = 2131953596;
        public static final int record_run_share = 2131953602;
        public static final int release_to_load_more = 2131953673;
        public static final int review_record_step_activity_share_get_red_packet = 2131953701;
        public static final int riding = 2131953721;
        public static final int run_goal_step = 2131953771;
        public static final int run_utils_afternoon = 2131953797;
        public static final int run_utils_before_dawn = 2131953798;
        public static final int run_utils_evening = 2131953800;
        public static final int run_utils_forenoon = 2131953801;
        public static final int run_utils_format = 2131953802;
        public static final int run_utils_hour = 2131953803;
        public static final int run_utils_minute = 2131953804;
        public static final int run_utils_morning = 2131953805;
        public static final int run_utils_nightfall = 2131953806;
        public static final int run_utils_noon = 2131953807;
        public static final int run_utils_second = 2131953808;
        public static final int run_utils_today = 2131953809;
        public static final int running = 2131953819;
        public static final int save_failed = 2131953827;
        public static final int september = 2131953952;
        public static final int share_pay_text = 2131954059;
        public static final int share_pay_text_1 = 2131954060;
        public static final int weekreport_nodata = 2131954777;
        public static final int weekreport_nodata_week = 2131954778;
        public static final int weekreport_save_tips = 2131954779;
        public static final int weekreport_share = 2131954780;
        public static final int weekreport_share_content = 2131954781;
        public static final int weekreport_share_fail = 2131954782;
        public static final int weekreport_share_succ = 2131954783;
        public static final int weekreport_share_summary = 2131954784;
        public static final int weekreport_share_title = 2131954785;
        public static final int weekreport_title = 2131954786;
        public static final int weekreport_unit_food = 2131954787;
        public static final int weekreport_unit_run = 2131954788;
        public static final int weekreport_unit_walk = 2131954789;
        public static final int weekreport_you_tips = 2131954790;
        public static final int weekreport_zhong_tips = 2131954791;
        public static final int weixin_id = 2131954792;
        public static final int weixin_secret = 2131954793;
        public static final int weixin_url = 2131954794;
        public static final int welcome_here = 2131954795;
        public static final int welcome_skip_count = 2131954796;
        public static final int welcome_skip_wait = 2131954797;
        public static final int welcome_world = 2131954798;
        public static final int where_dfu_error_device_not_found = 2131954799;
        public static final int where_dfu_error_enter_dfu_failed = 2131954800;
        public static final int where_dfu_error_file_download = 2131954801;
        public static final int where_dfu_error_file_format = 2131954802;
        public static final int where_dfu_error_file_not_exist = 2131954803;
        public static final int where_dfu_error_low_battery = 2131954804;
        public static final int where_dfu_error_scan_failed = 2131954805;
        public static final int where_dfu_error_service_not_ready = 2131954806;
        public static final int where_dfu_failed = 2131954807;
        public static final int where_dfu_progress_completed = 2131954808;
        public static final int where_dfu_progress_start = 2131954809;
        public static final int where_dfu_state_dfu_device = 2131954810;
        public static final int where_dfu_state_dfu_file = 2131954811;
        public static final int where_dfu_state_dfu_mode = 2131954812;
        public static final int where_dfu_state_dfu_process = 2131954813;
        public static final int where_dfu_success = 2131954814;
        public static final int widget_TabHeadView_FEED_DOMAIN_CIRCLE = 2131954815;
        public static final int widget_TabHeadView_FEED_DOMAIN_FRIENDS = 2131954816;
        public static final int widget_TabHeadView_FEED_DOMAIN_NEARBY = 2131954817;
        public static final int widget_loading = 2131954818;
        public static final int widget_loading_again = 2131954819;
        public static final int widget_loading_failed = 2131954820;
        public static final int widget_qq = 2131954821;
        public static final int widget_qq_zone = 2131954822;
        public static final int widget_sina_weibo = 2131954823;
        public static final int widget_timeline = 2131954824;
        public static final int widget_wechat = 2131954825;
        public static final int will_handler_on_Tes_Fri = 2131954826;
        public static final int woman = 2131954827;
        public static final int x_days_before = 2131954828;
        public static final int x_hours_before = 2131954829;
        public static final int x_minutes_before = 2131954830;
        public static final int x_people_has_practice = 2131954831;
        public static final int x_seconds_before = 2131954832;
        public static final int yangshengqi = 2131954833;
        public static final int yd_map_view_all = 2131954834;
        public static final int yd_map_view_half = 2131954835;
        public static final int you_are_blocked = 2131954836;
        public static final int you_are_group = 2131954837;
        public static final int you_complete_those_course = 2131954838;
        public static final int you_has_finish_all_fitness_plan = 2131954839;
        public static final int you_have_a_select_limit = 2131954840;
        public static final int you_have_made_plan = 2131954841;
        public static final int yuan = 2131954842;
        public static final int yueb_aim = 2131954843;
        public static final int yueb_geted = 2131954844;
        public static final int yueb_state_1 = 2131954845;
        public static final int yueb_state_2 = 2131954846;
        public static final int yueb_state_title = 2131954847;
        public static final int yueb_tips_content_1 = 2131954848;
        public static final int yueb_tips_content_2 = 2131954849;
        public static final int yueb_tips_divider = 2131954850;
        public static final int yueb_tips_title_1 = 2131954851;
        public static final int yueb_tips_title_2 = 2131954852;
        public static final int yueb_today_earn = 2131954853;
        public static final int yueb_unit = 2131954854;
        public static final int talsaro_treasure_hunt = 2131954855;

        public static final int share_pay_text_2;
        public static final int share_pay_text_3;
        public static final int share_pay_text_4;
        public static final int share_pay_text_5;
        public static final int share_popup_id;
        public static final int share_popup_upload_success;
        public static final int share_popup_upload_too_long;
        public static final int share_popup_uploding;
        public static final int share_popup_version;
        public static final int share_record_activity_share_success;
        public static final int sport_main_RanCalendar_day;
        public static final int sport_main_RanCalendar_month;
        public static final int sport_main_RanCalendar_updateFlag_text;
        public static final int sport_main_RanCalendar_updating;
        public static final int sport_main_RanCalendar_without_network;
        public static final int sport_main_RanCalendar_year;

        // Fields declared in other parts of this class
        static {
            share_pay_text_2 = 2131954061;
            share_pay_text_3 = 2131954062;
            share_pay_text_4 = 2131954063;
            share_pay_text_5 = 2131954064;
            share_popup_id = 2131954067;
            share_popup_upload_success = 2131954068;
            share_popup_upload_too_long = 2131954069;
            share_popup_uploding = 2131954070;
            share_popup_version = 2131954071;
            share_record_activity_share_success = 2131954081;
            sport_main_RanCalendar_day = 2131954184;
            sport_main_RanCalendar_month = 2131954187;
            sport_main_RanCalendar_updateFlag_text = 2131954189;
            sport_main_RanCalendar_updating = 2131954192;
            sport_main_RanCalendar_without_network = 2131954193;
            sport_main_RanCalendar_year = 2131954194;
            sport_notification_title_default_v2 = 2131954346;
            start_challenge = 2131954462;
            start_download = 2131954463;
            state_married = 2131954466;
            state_secret = 2131954467;
            state_unmarried = 2131954468;
            tab_run_calendar_no_data_tip1 = 2131954519;
            tab_run_calendar_no_data_tip2 = 2131954520;
            text_today_step = 2131954562;
            text_today_steps = 2131954563;
            toast_save_photo_fail = 2131954605;
            today = 2131954606;
            view_data_run_average_speed_kilimeter_hour = 2131954690;
            view_data_run_current_speed_kilimeters_hour = 2131954691;
            view_data_run_total_journey = 2131954698;
            view_four_finish_run_accumulator_climb = 2131954699;
            view_four_finish_run_expend_kcal = 2131954703;
            view_four_finish_run_total_time = 2131954705;
            voice_type_bahasa_indonesia = 2131954716;
            voice_type_chinese = 2131954718;
            voice_type_english_woman = 2131954719;
            voice_type_russian = 2131954720;
            voice_type_thai = 2131954721;
            walking = 2131954722;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int AnimBottom = 2132017163;
        public static final int AnimFade = 2132017164;
        public static final int AnimFade2 = 2132017165;
        public static final int AnimHead = 2132017166;
        public static final int AnimTop = 2132017167;
        public static final int AnimTop2 = 2132017168;
        public static final int Anim_style = 2132017169;
        public static final int Anim_style2 = 2132017170;
        public static final int AppBaseTheme = 2132017176;
        public static final int AppCompatTheme = 2132017177;
        public static final int AppCompatTheme_AppBarOverlay = 2132017178;
        public static final int AppCompatTheme_NoActionBar = 2132017179;
        public static final int AppCompatTheme_PopupOverlay = 2132017180;
        public static final int AppTheme = 2132017181;
        public static final int AppThemeAltas = 2132017182;
        public static final int DataSheet = 2132017409;
        public static final int DataSheetAnimation = 2132017410;
        public static final int FullBleedTheme = 2132017412;
        public static final int HeadScale = 2132017413;
        public static final int MyAlertDialog = 2132017439;
        public static final int MyDialogStyle = 2132017440;
        public static final int MyDialogStyleBottom = 2132017441;
        public static final int MyDialogStyleTop = 2132017442;
        public static final int MyTransparent = 2132017443;
        public static final int NoAnimTheme = 2132017444;
        public static final int NoTiTieBarTheme = 2132017445;
        public static final int PureTransparent = 2132017460;
        public static final int SpriteView = 2132017514;
        public static final int StyleProgressBarGreen = 2132017515;
        public static final int StyleProgressBarMini = 2132017516;
        public static final int StyleProgressElfin = 2132017517;
        public static final int StyleRecordShareCheckBox = 2132017518;
        public static final int TransparentDialog = 2132017747;
        public static final int TransparentDialogStyle = 2132017748;
        public static final int TransparentStyleActivity = 2132017749;
        public static final int WalletDialogActivityStyle = 2132017750;
        public static final int YoDoCommonDialogStyle = 2132017934;
        public static final int bn_3rd_reset_bind = 2132017935;
        public static final int bn_3rd_to_3rd = 2132017936;
        public static final int bn_strok_green = 2132017937;
        public static final int bn_wrap_content = 2132017938;
        public static final int bottom_line_edit_text_style = 2132017939;
        public static final int but_bracelet = 2132017940;
        public static final int but_green = 2132017941;
        public static final int but_jd_red = 2132017942;
        public static final int but_person_green = 2132017943;
        public static final int but_person_red = 2132017944;
        public static final int chat_content_date_style = 2132017945;
        public static final int chat_text_date_style = 2132017946;
        public static final int chat_text_name_style = 2132017947;
        public static final int common_big_bn = 2132017949;
        public static final int common_big_solid_green_bn = 2132017950;
        public static final int common_cell_desc = 2132017951;
        public static final int common_cell_sub_title = 2132017952;
        public static final int common_cell_title = 2132017953;
        public static final int common_edit = 2132017954;
        public static final int common_list_item = 2132017955;
        public static final int common_solid_green_bn = 2132017956;
        public static final int custor_dialog = 2132017957;
        public static final int devide_line_eee = 2132017958;
        public static final int dialog = 2132017959;
        public static final int dialogStyleAnimation = 2132017960;
        public static final int dislikeDialog = 2132017961;
        public static final int edit_sytle = 2132017962;
        public static final int edit_withdraw = 2132017963;
        public static final int foodRatingBar = 2132017964;
        public static final int guide_dialog = 2132017965;
        public static final int horizontal_slide = 2132017966;
        public static final int hwpush_NoActionBar = 2132017967;
        public static final int item_bind_desc = 2132017968;
        public static final int item_bind_title = 2132017969;
        public static final int label_withdraw = 2132017970;
        public static final int layout_share_item_image = 2132017971;
        public static final int layout_share_item_layout = 2132017972;
        public static final int layout_share_item_text = 2132017973;
        public static final int login_base_edit_text = 2132017974;
        public static final int my_challenge_activity_tab_text = 2132017975;
        public static final int my_challenge_fragment_tab_text = 2132017976;
        public static final int nornal_style = 2132017977;
        public static final int person_info_display_layout_grade_view = 2132017978;
        public static final int person_info_display_layout_item_image = 2132017979;
        public static final int person_info_display_layout_item_layout = 2132017980;
        public static final int person_info_display_layout_item_tx_data = 2132017981;
        public static final int person_info_display_layout_item_tx_hint = 2132017982;
        public static final int person_info_display_layout_item_unit = 2132017983;
        public static final int person_info_display_layout_person_info_layout = 2132017984;
        public static final int person_info_display_layout_person_info_splite_line = 2132017985;
        public static final int person_info_display_layout_person_info_text_data = 2132017986;
        public static final int person_info_display_layout_person_info_text_tips = 2132017987;
        public static final int person_info_display_layout_record_item = 2132017988;
        public static final int person_info_display_layout_record_item_text_data = 2132017989;
        public static final int person_info_display_layout_record_item_text_tips = 2132017990;
        public static final int picture_editor_radio_btn = 2132017991;
        public static final int popupwindow_anim_style = 2132017992;
        public static final int share_popup_window_style = 2132017993;
        public static final int smart_shoes_input_code = 2132017994;
        public static final int sport_back_line_bg = 2132017995;
        public static final int sports_dialog_theme = 2132017996;
        public static final int styleWidgetProgressBar = 2132017997;
        public static final int styleWidgetProgressBarOppo = 2132017998;
        public static final int style_fitness_plan_dialog = 2132017999;
        public static final int tab_main_notify = 2132018000;
        public static final int tab_main_notify2 = 2132018001;
        public static final int tab_main_radio_btn = 2132018002;
        public static final int text_shadow = 2132018003;
        public static final int v1_bn_green_rect = 2132018011;
        public static final int v1_bn_green_rounded = 2132018012;
        public static final int v1_bn_green_rounded_hollow = 2132018013;
        public static final int v1_bn_red_rounded = 2132018014;
        public static final int welAppTheme = 2132018015;
        public static final int withdraw_options = 2132018016;

        private style() {
        }
    }

/*
 * This file is an excerpt of the generated resource class R. It holds the
 * styleable constants and their index arrays for custom view attributes.
 */
    public static final class styleable {

        public static final int[] AutofitTextView;

        public static final int[] SlidingTabLayout;
        public static final int SlidingTabLayout_tl_indicator_color;
        public static final int SlidingTabLayout_tl_indicator_height;
        public static final int SlidingTabLayout_tl_indicator_width;
        public static final int SlidingTabLayout_tl_indicator_margin_left;
        public static final int SlidingTabLayout_tl_indicator_margin_top;
        public static final int SlidingTabLayout_tl_indicator_margin_right;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom;
        public static final int SlidingTabLayout_tl_indicator_corner_radius;
        public static final int SlidingTabLayout_tl_indicator_gravity;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title;
        public static final int SlidingTabLayout_tl_indicator_style;
        public static final int SlidingTabLayout_tl_underline_color;
        public static final int SlidingTabLayout_tl_underline_height;
        public static final int SlidingTabLayout_tl_underline_gravity;
        public static final int SlidingTabLayout_tl_divider_color;
        public static final int SlidingTabLayout_tl_divider_width;
        public static final int SlidingTabLayout_tl_divider_padding;
        public static final int SlidingTabLayout_tl_textSize;
        public static final int SlidingTabLayout_tl_textSelectColor;
        public static final int SlidingTabLayout_tl_textUnSelectColor;
        public static final int SlidingTabLayout_tl_textBold;
        public static final int SlidingTabLayout_tl_textAllCaps;
        public static final int SlidingTabLayout_tl_tab_space_equal;
        public static final int SlidingTabLayout_tl_tab_width;
        public static final int SlidingTabLayout_tl_tab_padding;

        public static final int[] SegmentTabLayout;
        public static final int SegmentTabLayout_tl_bar_color;
        public static final int SegmentTabLayout_tl_bar_stroke_color;
        public static final int SegmentTabLayout_tl_bar_stroke_width;
        public static final int SegmentTabLayout_tl_divider_color;
        public static final int SegmentTabLayout_tl_divider_padding;
        public static final int SegmentTabLayout_tl_divider_width;
        public static final int SegmentTabLayout_tl_indicator_anim_duration;
        public static final int SegmentTabLayout_tl_indicator_anim_enable;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable;
        public static final int SegmentTabLayout_tl_indicator_color;
        public static final int SegmentTabLayout_tl_indicator_corner_radius;
        public static final int SegmentTabLayout_tl_indicator_height;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom;
        public static final int SegmentTabLayout_tl_indicator_margin_left;
        public static final int SegmentTabLayout_tl_indicator_margin_right;
        public static final int SegmentTabLayout_tl_indicator_margin_top;
        public static final int SegmentTabLayout_tl_tab_padding;
        public static final int SegmentTabLayout_tl_tab_space_equal;
        public static final int SegmentTabLayout_tl_tab_width;
        public static final int SegmentTabLayout_tl_textAllCaps;
        public static final int SegmentTabLayout_tl_textBold;
        public static final int SegmentTabLayout_tl_textSelectColor;
        public static final int SegmentTabLayout_tl_textSize;
        public static final int SegmentTabLayout_tl_textUnSelectColor;

        public static final int[] WHRatioImgView;
        public static final int WHRatioImgView_img_ratio;

        public static final int[] Banner;

        public static final int[] FlowLayout;
        public static final int FlowLayout_itemSpacing = 1;
        public static final int FlowLayout_lineSpacing = 2;

        public static final int[] FlowLayout_LayoutParams;

        public static final int[] RoundLinearLayout;
        public static final int RoundLinearLayout_round_radius2;
        public static final int RoundLinearLayout_background_color2;

        public static final int[] ShadowLinearLayout;
        public static final int ShadowLinearLayout_corner_Radius;
        public static final int ShadowLinearLayout_shadow_Radius;

        public static final int[] SlideRecyclerView;
        public static final int SlideRecyclerView_right_layout_width;

        public static final int[] RedPointTextView;
        public static final int RedPointTextView_nullRadius;
        public static final int RedPointTextView_numRadius;
        public static final int RedPointTextView_nullMarginLeft;

        public static final int[] SlidingUpPanelLayout;
        public static final int SlidingUpPanelLayout_dragView = 0;
        public static final int SlidingUpPanelLayout_fadeColor = 1;
        public static final int SlidingUpPanelLayout_flingVelocity = 2;
        public static final int SlidingUpPanelLayout_overlay = 3;
        public static final int SlidingUpPanelLayout_panelHeight = 4;
        public static final int SlidingUpPanelLayout_paralaxOffset = 5;
        public static final int SlidingUpPanelLayout_shadowHeight = 6;

        public static final int[] SegmentControl;
        public static final int SegmentControl_texts;
        public static final int SegmentControl_colors;
        public static final int SegmentControl_gaps;
        public static final int SegmentControl_cornerRadius;
        public static final int SegmentControl_direction;
        public static final int SegmentControl_verticalGap;
        public static final int SegmentControl_horizonGap;
        public static final int SegmentControl_android_textSize;
        public static final int SegmentControl_selectTextColor;

        public static final int[] PullHorizontalRefreshLayout;
        public static final int PullHorizontalRefreshLayout_pr_left_width;
        public static final int PullHorizontalRefreshLayout_pr_right_width;
        public static final int PullHorizontalRefreshLayout_pr_over_scroll_width;
        public static final int PullHorizontalRefreshLayout_pr_wave_width;
        public static final int PullHorizontalRefreshLayout_pr_enable_load_more;
        public static final int PullHorizontalRefreshLayout_pr_pureScrollMode_on;
        public static final int PullHorizontalRefreshLayout_pr_show_overlay_refresh_view;
        public static final int PullHorizontalRefreshLayout_pr_loadMoreView = 2;
        public static final int PullHorizontalRefreshLayout_pr_refreshView = 5;

        public static final int[] NumberProgressBar;
        public static final int[] YDTabLayout;
        public static final int YDTabLayout_tabLayoutIcon = 0;
        public static final int YDTabLayout_tabLayoutText = 1;
        public static final int YDTabLayout_tabLayoutTextColor = 2;
        public static final int YDTabLayout_tabLayoutTextSize = 3;
        //图标的位置
        public static final int YDTabLayout_yd_iconGravity;
        //图标的宽度
        public static final int YDTabLayout_yd_iconWidth;
        //图标的高度
        public static final int YDTabLayout_yd_iconHeight;
        //图标的间距
        public static final int YDTabLayout_yd_iconMargin;
        //图标的是否显示
        public static final int YDTabLayout_yd_iconVisible;

        //是普通底部指示器 扩展模式
        public static final int YDTabLayout_yd_indicator_style;
        //底部指示器是普通指示器模式的 指示器那个颜色
        public static final int YDTabLayout_yd_indicator_color;

        //底部指示器的高度
        public static final int YDTabLayout_yd_indicator_height;
        //底部指示器的宽度
        public static final int YDTabLayout_yd_indicator_width;
        //底部指示器的左边距
        public static final int YDTabLayout_yd_indicator_margin_left;
        //底部指示器的上边距
        public static final int YDTabLayout_yd_indicator_margin_top;
        //底部指示器的右边距
        public static final int YDTabLayout_yd_indicator_margin_right;
        //底部指示器的底边距
        public static final int YDTabLayout_yd_indicator_margin_bottom;

        //底部指示器的动画执行时间
        public static final int YDTabLayout_yd_indicator_anim_duration;
        //底部指示器是否自己弹起来
        public static final int YDTabLayout_yd_indicator_bounce_enable;
        //底部指示器的动画是否允许
        public static final int YDTabLayout_yd_indicator_anim_enable;

        //底部指示器的弯道半径
        public static final int YDTabLayout_yd_indicator_corner_radius;

        //底部指示器的位置
        public static final int YDTabLayout_yd_indicator_gravity;

        //底部线条的颜色
        public static final int YDTabLayout_yd_underline_color;
        //底部线条的高度
        public static final int YDTabLayout_yd_underline_height;
        //底部线条的位置
        public static final int YDTabLayout_yd_underline_gravity;

        //字体的大小
        public static final int YDTabLayout_yd_textSize;
        //底部选中的字体颜色
        public static final int YDTabLayout_yd_textSelectColor;
        //未选中的字体颜色
        public static final int YDTabLayout_yd_textUnSelectColor;
        //字体是否为加粗
        public static final int YDTabLayout_yd_textBold;

        //字体是否全部大写
        public static final int YDTabLayout_yd_textAllCaps;

        //均匀分割布局 将宽度切成均等的宽度
        public static final int YDTabLayout_yd_tab_space_equal;

        //tab 固定宽度
        public static final int YDTabLayout_yd_tab_width;
        //tab之间的分割线的颜色
        public static final int YDTabLayout_yd_divider_color;
        //tab之间的分割线的宽度
        public static final int YDTabLayout_yd_divider_width;
        //tab之间的分割线的内边距
        public static final int YDTabLayout_yd_divider_padding;
        //tab的内边距
        public static final int YDTabLayout_yd_tab_padding;

        public static final int[] LoadingBar;

        public static final int[] LittleTri;

        public static final int[] LinearListView;
        public static final int LinearListView_android_entries = 0;
        public static final int LinearListView_dividerThickness = 1;

        public static final int[] ChrysanthemumLoadingView;

        public static final int[] WeekHealthChartView;
        public static final int WeekHealthChartView_week_health_sport_type;

        public static final int[] CountDownView;

        public static final int[] DotProgressBar;


        public static final int[] CircleProgressBar;
        public static final int CircleProgressBar_style = 4;

        public static final int[] CircleRing;

        public static final int[] ProgressButton;
        public static final int ProgressButton_cornerRadius;
        public static final int ProgressButton_fullProgressColor;
        public static final int ProgressButton_maxProgress;

        public static final int ProgressButton_progress;
        public static final int ProgressButton_progressBackgroundColor;
        public static final int ProgressButton_progressColor;

        public static final int[] ExpandableTextView;




        public static final int[] SpanVariableGridView;

        public static final int SpanVariableGridView_itemMargin = 0;
        public static final int SpanVariableGridView_numColumns = 1;

        public static final int[] Common;

        public static final int Common_android_text = 0;
        public static final int[] SwipeMenuLayout;

        public static final int SwipeMenuLayout_contentViewId;
        public static final int SwipeMenuLayout_leftViewId;
        public static final int SwipeMenuLayout_rightViewId;


        public static final int Themes_numberProgressBarStyle = 0;
        public static final int[] Themes;

        public static final int ProgressWheel_matProg_progressIndeterminate;
        public static final int ProgressWheel_matProg_barColor;
        public static final int ProgressWheel_matProg_rimColor;
        public static final int ProgressWheel_matProg_spinSpeed;
        public static final int ProgressWheel_matProg_barWidth;
        public static final int ProgressWheel_matProg_linearProgress;
        public static final int ProgressWheel_matProg_rimWidth;
        public static final int ProgressWheel_matProg_fillRadius;
        public static final int ProgressWheel_matProg_barSpinCycleTime;
        public static final int ProgressWheel_matProg_circleRadius;
        public static final int[] ProgressWheel;

        public static final int[] Emoticon;
        public static final int SemiCircleProgressBar_progressRadius;
        public static final int SemiCircleProgressBar_progressWidth;
        public static final int SemiCircleProgressBar_emptyColor;
        public static final int SemiCircleProgressBar_startColor;
        public static final int[] SemiCircleProgressBar;
        public static final int SemiCircleProgressBar_sc_endColor;

        public static final int YDMsgView_mv_strokeWidth;

        public static final int YDMsgView_mv_strokeColor;

        public static final int YDMsgView_mv_backgroundStartColor;
        public static final int YDMsgView_mv_backgroundEndColor;
        public static final int YDMsgView_mv_backgroundColor;
        public static final int YDMsgView_mv_cornerRadius;
        public static final int YDMsgView_mv_isRadiusHalfHeight;
        public static final int YDMsgView_mv_isWidthHeightEqual;
        public static final int YDMsgView_mv_gradientColorsOrientation;
        public static final int YDMsgView_mv_gradientColorsOffsetsEnd = 4;
        public static final int[] YDMsgView;

        public static final int[] YDCountDownView;
        public static final int YDCountDownView_count;
        public static final int YDCountDownView_count_textColor;
        public static final int YDCountDownView_count_textSize;
        public static final int YDCountDownView_count_translate_distance;

        public static final int[] SpriteView;
        public static final int SpriteView_sprint_gradient_color;
        public static final int SpriteView_sprint_need_gradient;
        public static final int SpriteView_sprite_text_top;
        public static final int SpriteView_sprite_color;
        public static final int SpriteView_sprite_text_center;
        public static final int SpriteView_sprite_text_bottom;
        public static final int SpriteView_sprite_textColor_top;
        public static final int SpriteView_sprite_textColor_center;
        public static final int SpriteView_sprite_textColor_bottom;

        public static final int SpriteView_sprite_textSize_top;
        public static final int SpriteView_sprite_textSize_center;
        public static final int SpriteView_sprite_textSize_bottom;
        public static final int SpriteView_sprite_scale;
        public static final int SpriteView_sprite_duration;
        public static final int SpriteView_sprite_animation_delay;
        public static final int SpriteView_sprite_style;

        public static final int[] BGASortableNinePhotoLayout;

        public static final int Banner_banner_auto_loop = 0;
        public static final int Banner_banner_radius = 19;
        public static final int Banner_banner_orientation = 18;
        public static final int Banner_banner_loop_time = 17;
        public static final int Banner_banner_indicator_space = 14;
        public static final int Banner_banner_indicator_normal_width = 10;
        public static final int Banner_banner_indicator_normal_color = 9;
        public static final int Banner_banner_indicator_selected_width = 13;
        public static final int Banner_banner_indicator_selected_color = 12;
        public static final int Banner_banner_indicator_radius = 11;
        public static final int Banner_banner_indicator_marginTop = 8;
        public static final int Banner_banner_indicator_marginRight = 7;
        public static final int Banner_banner_indicator_marginLeft = 6;
        public static final int Banner_banner_indicator_marginBottom = 5;
        public static final int Banner_banner_indicator_margin = 4;
        public static final int Banner_banner_indicator_height = 3;
        public static final int Banner_banner_indicator_gravity = 2;
        public static final int Banner_banner_infinite_loop = 15;
        public static final int Banner_banner_round_bottom_left = 20;
        public static final int Banner_banner_round_bottom_right = 21;
        public static final int Banner_banner_round_top_left = 22;
        public static final int Banner_banner_round_top_right = 23;

        public static final int AutofitTextView_isFitText = 0;
        public static final int AutofitTextView_minTextSize = 1;
        public static final int AutofitTextView_precision = 2;
        public static final int AutofitTextView_sizeToFit = 3;
        public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawable = 0;
        public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawableOverlapQuarter = 1;
        public static final int BGASortableNinePhotoLayout_bga_snpl_editable = 2;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemSpanCount = 3;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemWhiteSpacing = 4;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemWidth = 5;
        public static final int BGASortableNinePhotoLayout_bga_snpl_maxItemCount = 6;
        public static final int BGASortableNinePhotoLayout_bga_snpl_otherWhiteSpacing = 7;
        public static final int BGASortableNinePhotoLayout_bga_snpl_placeholderDrawable = 8;
        public static final int BGASortableNinePhotoLayout_bga_snpl_plusDrawable = 9;
        public static final int BGASortableNinePhotoLayout_bga_snpl_plusEnable = 10;
        public static final int BGASortableNinePhotoLayout_bga_snpl_sortable = 11;
        public static final int Banner_banner_default_image = 1;
        public static final int Banner_banner_layout = 16;
        public static final int Banner_delay_time = 24;
        public static final int Banner_image_scale_type = 25;
        public static final int Banner_indicator_drawable_selected = 26;
        public static final int Banner_indicator_drawable_unselected = 27;
        public static final int Banner_indicator_height = 28;
        public static final int Banner_indicator_margin = 29;
        public static final int Banner_indicator_width = 30;
        public static final int Banner_is_auto_play = 31;
        public static final int Banner_scroll_time = 32;
        public static final int Banner_title_background = 33;
        public static final int Banner_title_height = 34;
        public static final int Banner_title_textcolor = 35;
        public static final int Banner_title_textsize = 36;
        public static final int ChrysanthemumLoadingView_pathColor = 0;
        public static final int ChrysanthemumLoadingView_segmentLength = 1;
        public static final int ChrysanthemumLoadingView_segmentWidth = 2;
        public static final int CircleProgressBar_bar_width = 0;
        public static final int CircleProgressBar_circle_color = 1;
        public static final int CircleProgressBar_progress_background_color_cpb = 2;
        public static final int CircleProgressBar_progress_color = 3;
        public static final int CircleRing_circleBackground = 0;
        public static final int CircleRing_circleRadius = 1;
        public static final int CircleRing_circleRingColor = 2;
        public static final int CountDownView_count_num = 0;
        public static final int CountDownView_num_textColor = 1;
        public static final int CountDownView_num_textSize = 2;
        public static final int CountDownView_num_translateDistance = 3;
        public static final int DotProgressBar_dotP_dot_color = 0;
        public static final int DotProgressBar_dotP_dot_count = 1;
        public static final int DotProgressBar_dotP_dot_max_radius = 2;
        public static final int DotProgressBar_dotP_dot_radius = 3;
        public static final int DotProgressBar_dotP_dot_selected_color = 4;
        public static final int DotProgressBar_dotP_dot_size_change_rate = 5;
        public static final int DotProgressBar_dotP_dot_spacing = 6;
        public static final int Emoticon_emoticonAlignment = 0;
        public static final int Emoticon_emoticonSize = 1;
        public static final int Emoticon_emoticonTextLength = 2;
        public static final int Emoticon_emoticonTextStart = 3;
        public static final int Emoticon_emoticonUseSystemDefault = 4;
        public static final int ExpandableTextView_animAlphaStart = 0;
        public static final int ExpandableTextView_animDuration2 = 1;
        public static final int ExpandableTextView_collapseIndicator = 2;
        public static final int ExpandableTextView_expandCollapseToggleId = 3;
        public static final int ExpandableTextView_expandIndicator = 4;
        public static final int ExpandableTextView_expandToggleOnTextClick = 5;
        public static final int ExpandableTextView_expandToggleType = 6;
        public static final int ExpandableTextView_expandableTextId = 7;
        public static final int ExpandableTextView_maxCollapsedLines = 8;
        public static final int FlowLayout_LayoutParams_layout_breakLine = 0;
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 1;
        public static final int FlowLayout_horizontalSpacing = 0;
        public static final int FlowLayout_verticalSpacing = 3;
        public static final int LittleTri_tri_color = 0;
        public static final int LittleTri_tri_isdialogtri = 1;
        public static final int LittleTri_tri_orientation = 2;
        public static final int LoadingBar_beginColor = 0;
        public static final int LoadingBar_border_width = 1;
        public static final int LoadingBar_endColor = 2;
        public static final int NumberProgressBar_progress_current = 0;
        public static final int NumberProgressBar_progress_max = 1;
        public static final int NumberProgressBar_progress_reached_bar_height = 2;
        public static final int NumberProgressBar_progress_reached_color = 3;
        public static final int NumberProgressBar_progress_text_color = 4;
        public static final int NumberProgressBar_progress_text_offset = 5;
        public static final int NumberProgressBar_progress_text_size = 6;
        public static final int NumberProgressBar_progress_text_visibility = 7;
        public static final int NumberProgressBar_progress_unreached_bar_height = 8;
        public static final int NumberProgressBar_progress_unreached_color = 9;

        // The fields assigned below are declared in the other parts of this class.
        static {
            ProgressButton_cornerRadius = 0;
            ProgressButton_fullProgressColor = 1;
            ProgressButton_maxProgress = 2;
            ProgressButton_progress = 3;
            ProgressButton_progressBackgroundColor = 4;
            ProgressButton_progressColor = 5;
            ProgressWheel_matProg_barColor = 0;
            ProgressWheel_matProg_barSpinCycleTime = 1;
            ProgressWheel_matProg_barWidth = 2;
            ProgressWheel_matProg_circleRadius = 3;
            ProgressWheel_matProg_fillRadius = 4;
            ProgressWheel_matProg_linearProgress = 5;
            ProgressWheel_matProg_progressIndeterminate = 6;
            ProgressWheel_matProg_rimColor = 7;
            ProgressWheel_matProg_rimWidth = 8;
            ProgressWheel_matProg_spinSpeed = 9;
            PullHorizontalRefreshLayout_pr_enable_load_more = 0;
            PullHorizontalRefreshLayout_pr_left_width = 1;
            PullHorizontalRefreshLayout_pr_over_scroll_width = 3;
            PullHorizontalRefreshLayout_pr_pureScrollMode_on = 4;
            PullHorizontalRefreshLayout_pr_right_width = 6;
            PullHorizontalRefreshLayout_pr_show_overlay_refresh_view = 7;
            PullHorizontalRefreshLayout_pr_wave_width = 8;
            RedPointTextView_nullMarginLeft = 0;
            RedPointTextView_nullRadius = 1;
            RedPointTextView_numRadius = 2;
            RoundLinearLayout_background_color2 = 0;
            RoundLinearLayout_round_radius2 = 1;
            SegmentControl_android_textSize = 0;
            SegmentControl_colors = 1;
            SegmentControl_cornerRadius = 2;
            SegmentControl_direction = 3;
            SegmentControl_gaps = 4;
            SegmentControl_horizonGap = 5;
            SegmentControl_selectTextColor = 6;
            SegmentControl_texts = 7;
            SegmentControl_verticalGap = 8;
            SegmentTabLayout_tl_bar_color = 0;
            SegmentTabLayout_tl_bar_stroke_color = 1;
            SegmentTabLayout_tl_bar_stroke_width = 2;
            SegmentTabLayout_tl_divider_color = 3;
            SegmentTabLayout_tl_divider_padding = 4;
            SegmentTabLayout_tl_divider_width = 5;
            SegmentTabLayout_tl_indicator_anim_duration = 6;
            SegmentTabLayout_tl_indicator_anim_enable = 7;
            SegmentTabLayout_tl_indicator_bounce_enable = 8;
            SegmentTabLayout_tl_indicator_color = 9;
            SegmentTabLayout_tl_indicator_corner_radius = 10;
            SegmentTabLayout_tl_indicator_height = 11;
            SegmentTabLayout_tl_indicator_margin_bottom = 12;
            SegmentTabLayout_tl_indicator_margin_left = 13;
            SegmentTabLayout_tl_indicator_margin_right = 14;
            SegmentTabLayout_tl_indicator_margin_top = 15;
            SegmentTabLayout_tl_tab_padding = 16;
            SegmentTabLayout_tl_tab_space_equal = 17;
            SegmentTabLayout_tl_tab_width = 18;
            SegmentTabLayout_tl_textAllCaps = 19;
            SegmentTabLayout_tl_textBold = 20;
            SegmentTabLayout_tl_textSelectColor = 21;
            SegmentTabLayout_tl_textSize = 22;
            SegmentTabLayout_tl_textUnSelectColor = 23;
            SemiCircleProgressBar_emptyColor = 0;
            SemiCircleProgressBar_progressRadius = 1;
            SemiCircleProgressBar_progressWidth = 2;
            SemiCircleProgressBar_sc_endColor = 3;
            SemiCircleProgressBar_startColor = 4;
            ShadowLinearLayout_corner_Radius = 0;
            ShadowLinearLayout_shadow_Radius = 1;
            SlideRecyclerView_right_layout_width = 0;
            SlidingTabLayout_tl_divider_color = 0;
            SlidingTabLayout_tl_divider_padding = 1;
            SlidingTabLayout_tl_divider_width = 2;
            SlidingTabLayout_tl_indicator_color = 3;
            SlidingTabLayout_tl_indicator_corner_radius = 4;
            SlidingTabLayout_tl_indicator_gravity = 5;
            SlidingTabLayout_tl_indicator_height = 6;
            SlidingTabLayout_tl_indicator_margin_bottom = 7;
            SlidingTabLayout_tl_indicator_margin_left = 8;
            SlidingTabLayout_tl_indicator_margin_right = 9;
            SlidingTabLayout_tl_indicator_margin_top = 10;
            SlidingTabLayout_tl_indicator_style = 11;
            SlidingTabLayout_tl_indicator_width = 12;
            SlidingTabLayout_tl_indicator_width_equal_title = 13;
            SlidingTabLayout_tl_tab_padding = 14;
            SlidingTabLayout_tl_tab_space_equal = 15;
            SlidingTabLayout_tl_tab_width = 16;
            SlidingTabLayout_tl_textAllCaps = 17;
            SlidingTabLayout_tl_textBold = 18;
            SlidingTabLayout_tl_textSelectColor = 19;
            SlidingTabLayout_tl_textSize = 20;
            SlidingTabLayout_tl_textUnSelectColor = 21;
            SlidingTabLayout_tl_underline_color = 22;
            SlidingTabLayout_tl_underline_gravity = 23;
            SlidingTabLayout_tl_underline_height = 24;
            SpriteView_sprint_gradient_color = 0;
            SpriteView_sprint_need_gradient = 1;
            SpriteView_sprite_animation_delay = 2;
            SpriteView_sprite_color = 3;
            SpriteView_sprite_duration = 4;
            SpriteView_sprite_scale = 5;
            SpriteView_sprite_style = 6;
            SpriteView_sprite_textColor_bottom = 7;
            SpriteView_sprite_textColor_center = 8;
            SpriteView_sprite_textColor_top = 9;
            SpriteView_sprite_textSize_bottom = 10;
            SpriteView_sprite_textSize_center = 11;
            SpriteView_sprite_textSize_top = 12;
            SpriteView_sprite_text_bottom = 13;
            SpriteView_sprite_text_center = 14;
            SpriteView_sprite_text_top = 15;
            SwipeMenuLayout_contentViewId = 0;
            SwipeMenuLayout_leftViewId = 1;
            SwipeMenuLayout_rightViewId = 2;
            WHRatioImgView_img_ratio = 0;
            WeekHealthChartView_week_health_sport_type = 0;
            YDCountDownView_count = 0;
            YDCountDownView_count_textColor = 1;
            YDCountDownView_count_textSize = 2;
            YDCountDownView_count_translate_distance = 3;
            YDMsgView_mv_backgroundColor = 0;
            YDMsgView_mv_backgroundEndColor = 1;
            YDMsgView_mv_backgroundStartColor = 2;
            YDMsgView_mv_cornerRadius = 3;
            YDMsgView_mv_gradientColorsOrientation = 5;
            YDMsgView_mv_isRadiusHalfHeight = 6;
            YDMsgView_mv_isWidthHeightEqual = 7;
            YDMsgView_mv_strokeColor = 8;
            YDMsgView_mv_strokeWidth = 9;
            YDTabLayout_yd_divider_color = 4;
            YDTabLayout_yd_divider_padding = 5;
            YDTabLayout_yd_divider_width = 6;
            YDTabLayout_yd_iconGravity = 7;
            YDTabLayout_yd_iconHeight = 8;
            YDTabLayout_yd_iconMargin = 9;
            YDTabLayout_yd_iconVisible = 10;
            YDTabLayout_yd_iconWidth = 11;
            YDTabLayout_yd_indicator_anim_duration = 12;
            YDTabLayout_yd_indicator_anim_enable = 13;
            YDTabLayout_yd_indicator_bounce_enable = 14;
            YDTabLayout_yd_indicator_color = 15;
            YDTabLayout_yd_indicator_corner_radius = 16;
            YDTabLayout_yd_indicator_gravity = 17;
            YDTabLayout_yd_indicator_height = 18;
            YDTabLayout_yd_indicator_margin_bottom = 19;
            YDTabLayout_yd_indicator_margin_left = 20;
            YDTabLayout_yd_indicator_margin_right = 21;
            YDTabLayout_yd_indicator_margin_top = 22;
            YDTabLayout_yd_indicator_style = 23;
            YDTabLayout_yd_indicator_width = 24;
            YDTabLayout_yd_tab_padding = 25;
            YDTabLayout_yd_tab_space_equal = 26;
            YDTabLayout_yd_tab_width = 27;
            YDTabLayout_yd_textAllCaps = 28;
            YDTabLayout_yd_textBold = 29;
            YDTabLayout_yd_textSelectColor = 30;
            YDTabLayout_yd_textSize = 31;
            YDTabLayout_yd_textUnSelectColor = 32;
            YDTabLayout_yd_underline_color = 33;
            YDTabLayout_yd_underline_gravity = 34;
            YDTabLayout_yd_underline_height = 35;
            AutofitTextView = new int[]{2130969112, 2130969339, 2130969447, 2130969565};
            BGASortableNinePhotoLayout = new int[]{2130968707, 2130968708, 2130968709, 2130968710, 2130968711,
                    2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718};
            Banner = new int[]{2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672,
                    2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680,
                    2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688,
                    2130968689, 2130968915, 2130969101, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
                    2130969115, 2130969527, 2130969830, 2130969831, 2130969832, 2130969833};
            ChrysanthemumLoadingView = new int[]{2130969415, 2130969532, 2130969533};
            CircleProgressBar = new int[]{2130968691, 2130968803, 2130969465, 2130969466, 2130969616};
            CircleRing = new int[]{2130968799, 2130968801, 2130968802};
            Common = new int[]{16843087};
            CountDownView = new int[]{2130968881, 2130969381, 2130969382, 2130969383};
            DotProgressBar = new int[]{2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
                    2130968939};
            Emoticon = new int[]{2130968965, 2130968966, 2130968967, 2130968968, 2130968969};
            ExpandableTextView = new int[]{2130968629, 2130968630, 2130968815, 2130968991, 2130968992, 2130968993,
                    2130968994, 2130968995, 2130969308};
            FlowLayout = new int[]{2130969087, 2130969134, 2130969244, 2130969921};
            FlowLayout_LayoutParams = new int[]{2130969157, 2130969219};
            LinearListView = new int[]{16842930, 2130968931};
            LittleTri = new int[]{2130969907, 2130969908, 2130969909};
            LoadingBar = new int[]{2130968695, 2130968720, 2130968971};
            NumberProgressBar = new int[]{2130969467, 2130969468, 2130969469, 2130969470, 2130969472, 2130969473,
                    2130969474, 2130969475, 2130969476, 2130969477};
            ProgressButton = new int[]{2130968873, 2130969061, 2130969313, 2130969454, 2130969455, 2130969461};
            ProgressWheel = new int[]{2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
                    2130969280, 2130969281, 2130969282, 2130969283};
            PullHorizontalRefreshLayout = new int[]{2130969438, 2130969439, 2130969440, 2130969441, 2130969442,
                    2130969443, 2130969444, 2130969445, 2130969446};
            RedPointTextView = new int[]{2130969376, 2130969377, 2130969380};
            RoundLinearLayout = new int[]{2130968662, 2130969513};
            SegmentControl = new int[]{android.R.attr.textSize, 2130968841, 2130968873, 2130968923, 2130969063,
                    2130969085, 2130969534, 2130969800, 2130969919};
            SegmentTabLayout = new int[]{2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839,
                    2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969846, 2130969847, 2130969848,
                    2130969849, 2130969850, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859,
                    2130969860, 2130969861};
            SemiCircleProgressBar = new int[]{2130968970, 2130969462, 2130969463, 2130969521, 2130969596};
            ShadowLinearLayout = new int[]{2130968879, 2130969540};
            SlideRecyclerView = new int[]{2130969498};
            SlidingTabLayout = new int[]{2130969837, 2130969838, 2130969839, 2130969843, 2130969844, 2130969845,
                    2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853,
                    2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861,
                    2130969862, 2130969863, 2130969864};
            SlidingUpPanelLayout = new int[]{2130968943, 2130969013, 2130969025, 2130969395, 2130969406, 2130969409,
                    2130969539};
            SpanVariableGridView = new int[]{2130969123, 2130969379};
            SpriteView = new int[]{2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582,
                    2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590,
                    2130969591};
            SwipeMenuLayout = new int[]{2130968864, 2130969239, 2130969497};
            Themes = new int[]{2130969385};
            WHRatioImgView = new int[]{2130969102};
            WeekHealthChartView = new int[]{2130969932};
            YDCountDownView = new int[]{2130968880, 2130968882, 2130968883, 2130968884};
            YDMsgView = new int[]{2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364,
                    2130969365, 2130969366, 2130969367};
            YDTabLayout = new int[]{2130969643, 2130969644, 2130969645, 2130969646, 2130969964, 2130969965, 2130969966,
                    2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974,
                    2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982,
                    2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990,
                    2130969991, 2130969992, 2130969993, 2130969994, 2130969995};
        }

        private styleable() {}
    }

    public static final class xml {

        public static final int auth_service = 2132148224;

        public static final int sync_adapter = 2132148233;

        private xml() {}
    }
}

package com.talsaro.common;

public final class R {
	private R() {}

	public static final class anim {
		public static final int act_direct_in = 2130771980;
		public static final int act_direct_out = 2130771981;
		public static final int act_fade_in = 2130771982;
		public static final int act_fade_out = 2130771983;

		public static final int anim_from_centre_point = 2130771985;
		public static final int anim_left_in = 2130771986;
		public static final int anim_left_out = 2130771987;
		public static final int anim_right_in = 2130771988;
		public static final int anim_right_out = 2130771989;
		public static final int anim_stay_300 = 2130771990;
		public static final int anim_stay_50 = 2130771991;
		public static final int anim_stay_500 = 2130771992;
		public static final int anim_to_centre_point = 2130771993;
		public static final int anim_top_in = 2130771994;
		public static final int anim_top_out = 2130771995;
		public static final int reverse_anim = 2130772060;
		public static final int rotating = 2130772061;

		private anim() {}
	}

	public static final class attr {
		public static final int back_color = 2130968648;
		public static final int background_color = 2130968661;

		public static final int cache_res_image = 2130968752;
		public static final int canLoop = 2130968753;
		public static final int dash_line_color = 2130968904;

		public static final int frameDrawable = 2130969059;

		public static final int layout_highlight_drawable = 2130969218;
		public static final int layout_tab_convex_height = 2130969233;
		public static final int layout_tab_height = 2130969234;
		public static final int layout_tab_indicator_content_index = 2130969235;
		public static final int layout_tab_weight = 2130969236;
		public static final int layout_tab_width = 2130969237;
		public static final int normal = 2130969374;
		public static final int progress_background_color = 2130969464;
		public static final int random = 2130969482;
		public static final int ratio = 2130969487;
		public static final int res_image = 2130969493;
		public static final int round_radius = 2130969512;
		public static final int shadow_color = 2130969541;
		public static final int shadow_radius = 2130969542;

		public static final int sliderDrawable = 2130969566;
		public static final int stateDrawable = 2130969603;
		public static final int stateMaskDrawable = 2130969604;
		public static final int tab_badge_anchor_child_index = 2130969661;
		public static final int tab_badge_circle_offset_x = 2130969662;
		public static final int tab_badge_circle_offset_y = 2130969663;
		public static final int tab_badge_circle_radius = 2130969664;
		public static final int tab_badge_gravity = 2130969665;
		public static final int tab_badge_ignore_child_padding = 2130969666;
		public static final int tab_badge_min_height = 2130969667;
		public static final int tab_badge_min_width = 2130969668;
		public static final int tab_badge_offset_x = 2130969669;
		public static final int tab_badge_offset_y = 2130969670;
		public static final int tab_badge_padding_bottom = 2130969671;
		public static final int tab_badge_padding_left = 2130969672;
		public static final int tab_badge_padding_right = 2130969673;
		public static final int tab_badge_padding_top = 2130969674;
		public static final int tab_badge_radius = 2130969675;
		public static final int tab_badge_solid_color = 2130969676;
		public static final int tab_badge_stroke_color = 2130969677;
		public static final int tab_badge_stroke_width = 2130969678;
		public static final int tab_badge_text = 2130969679;
		public static final int tab_badge_text_color = 2130969680;
		public static final int tab_badge_text_size = 2130969681;
		public static final int tab_border_draw_item_background = 2130969682;
		public static final int tab_border_drawable = 2130969683;
		public static final int tab_border_item_background_height_offset = 2130969684;
		public static final int tab_border_item_background_width_offset = 2130969685;
		public static final int tab_border_radius_size = 2130969686;
		public static final int tab_border_solid_color = 2130969687;
		public static final int tab_border_stroke_color = 2130969688;
		public static final int tab_border_stroke_width = 2130969689;
		public static final int tab_convex_background = 2130969690;
		public static final int tab_default_index = 2130969691;
		public static final int tab_deselect_color = 2130969692;
		public static final int tab_divider_drawable = 2130969693;
		public static final int tab_divider_height = 2130969694;
		public static final int tab_divider_margin_bottom = 2130969695;
		public static final int tab_divider_margin_left = 2130969696;
		public static final int tab_divider_margin_right = 2130969697;
		public static final int tab_divider_margin_top = 2130969698;
		public static final int tab_divider_radius_size = 2130969699;
		public static final int tab_divider_show_mode = 2130969700;
		public static final int tab_divider_solid_color = 2130969701;
		public static final int tab_divider_stroke_color = 2130969702;
		public static final int tab_divider_stroke_width = 2130969703;
		public static final int tab_divider_width = 2130969704;
		public static final int tab_draw_badge = 2130969705;
		public static final int tab_draw_border = 2130969706;
		public static final int tab_draw_divider = 2130969707;
		public static final int tab_draw_highlight = 2130969708;
		public static final int tab_draw_indicator = 2130969709;
		public static final int tab_enable_gradient_color = 2130969710;
		public static final int tab_enable_gradient_scale = 2130969711;
		public static final int tab_enable_gradient_text_size = 2130969712;
		public static final int tab_enable_ico_color = 2130969713;
		public static final int tab_enable_ico_gradient_color = 2130969714;
		public static final int tab_enable_indicator_gradient_color = 2130969715;
		public static final int tab_enable_selector_mode = 2130969716;
		public static final int tab_enable_text_bold = 2130969717;
		public static final int tab_enable_text_color = 2130969718;
		public static final int tab_highlight_drawable = 2130969719;
		public static final int tab_highlight_height = 2130969720;
		public static final int tab_highlight_height_offset = 2130969721;
		public static final int tab_highlight_width = 2130969722;
		public static final int tab_highlight_width_offset = 2130969723;
		public static final int tab_ico_deselect_color = 2130969724;
		public static final int tab_ico_select_color = 2130969725;
		public static final int tab_icon_view_id = 2130969726;
		public static final int tab_indicator_anim = 2130969727;
		public static final int tab_indicator_color = 2130969728;
		public static final int tab_indicator_content_index = 2130969729;
		public static final int tab_indicator_dash_gap = 2130969730;
		public static final int tab_indicator_dash_width = 2130969731;
		public static final int tab_indicator_drawable = 2130969732;
		public static final int tab_indicator_enable_flow = 2130969733;
		public static final int tab_indicator_flow_step = 2130969734;
		public static final int tab_indicator_gradient_colors = 2130969735;
		public static final int tab_indicator_gradient_end_color = 2130969736;
		public static final int tab_indicator_gradient_start_color = 2130969737;
		public static final int tab_indicator_gravity = 2130969738;
		public static final int tab_indicator_height = 2130969739;
		public static final int tab_indicator_height_offset = 2130969740;
		public static final int tab_indicator_radii = 2130969741;
		public static final int tab_indicator_radius = 2130969742;
		public static final int tab_indicator_shape = 2130969743;
		public static final int tab_indicator_solid_color = 2130969744;
		public static final int tab_indicator_stroke_color = 2130969745;
		public static final int tab_indicator_stroke_width = 2130969746;
		public static final int tab_indicator_style = 2130969747;
		public static final int tab_indicator_width = 2130969748;
		public static final int tab_indicator_width_offset = 2130969749;
		public static final int tab_indicator_x_offset = 2130969750;
		public static final int tab_indicator_y_offset = 2130969751;
		public static final int tab_item_auto_equ_width = 2130969752;
		public static final int tab_item_default_height = 2130969753;
		public static final int tab_item_is_equ_width = 2130969754;
		public static final int tab_item_width = 2130969755;
		public static final int tab_layout_scroll_anim = 2130969756;
		public static final int tab_max_scale = 2130969757;
		public static final int tab_min_scale = 2130969758;
		public static final int tab_orientation = 2130969759;
		public static final int tab_scroll_anim_duration = 2130969760;
		public static final int tab_select_color = 2130969761;
		public static final int tab_text_max_size = 2130969762;
		public static final int tab_text_min_size = 2130969763;
		public static final int tab_text_view_id = 2130969764;
		public static final int tr_autoLoadMore = 2130969875;
		public static final int tr_bottomView = 2130969876;
		public static final int tr_bottom_height = 2130969877;
		public static final int tr_enable_keepIView = 2130969878;
		public static final int tr_enable_loadmore = 2130969879;
		public static final int tr_enable_overscroll = 2130969880;
		public static final int tr_enable_refresh = 2130969881;
		public static final int tr_floatRefresh = 2130969882;
		public static final int tr_footer_type = 2130969883;
		public static final int tr_head_height = 2130969884;
		public static final int tr_headerView = 2130969885;
		public static final int tr_header_type = 2130969886;
		public static final int tr_max_bottom_height = 2130969887;
		public static final int tr_max_head_height = 2130969888;
		public static final int tr_overscroll_bottom_show = 2130969889;
		public static final int tr_overscroll_height = 2130969890;
		public static final int tr_overscroll_top_show = 2130969891;
		public static final int tr_pureScrollMode_on = 2130969892;
		public static final int tr_showLoadingWhenOverScroll = 2130969893;
		public static final int tr_showRefreshingWhenOverScroll = 2130969894;
		public static final int withTextInterval = 2130969963;

		private attr() {}
	}

	public static final class dimen {
		public static final int load_more_margin_bottom = 2131165612;

		private dimen() {}
	}

	public static final class drawable {
		public static final int bg_shape_circle = 2131230933;

		public static final int img_loading = 2131231379;
		public static final int load_failed = 2131231407;
		public static final int load_succeed = 2131231408;

		public static final int loading = 2131231409;

		public static final int loading_action_new_1 = 2131231416;
		public static final int loading_action_new_2 = 2131231417;
		public static final int loading_action_new_3 = 2131231418;
		public static final int loading_action_new_4 = 2131231419;
		public static final int loading_action_new_5 = 2131231420;
		public static final int loading_action_new_6 = 2131231421;
		public static final int loading_action_new_7 = 2131231422;

		public static final int pull_icon_big = 2131231570;

		public static final int pullup_icon_big = 2131231571;
		public static final int refresh_failed = 2131231592;
		public static final int refresh_succeed = 2131231593;
		public static final int refreshing = 2131231594;
		public static final int refreshing_animation = 2131231595;

		private drawable() {}
	}

	public static final class id {
		public static final int GRAVITY_CENTER = 2131361807;
		public static final int GRAVITY_END = 2131361808;
		public static final int GRAVITY_START = 2131361809;
		public static final int HORIZONTAL = 2131361810;
		public static final int LINE = 2131361816;
		public static final int OVAL = 2131361822;
		public static final int RECTANGLE = 2131361823;
		public static final int RING = 2131361825;
		public static final int STYLE_BACKGROUND = 2131361836;
		public static final int STYLE_BOTTOM = 2131361837;
		public static final int STYLE_NONE = 2131361838;
		public static final int STYLE_TOP = 2131361839;
		public static final int VERTICAL = 2131361848;
		public static final int banner_index = 2131362000;
		public static final int cb_item_tag = 2131362116;

		public static final int ex_header = 2131362400;
		public static final int loading_icon = 2131362905;
		public static final int loading_img = 2131362906;
		public static final int loading_text = 2131362909;
		public static final int loadmore_view = 2131362910;
		public static final int loadstate_iv = 2131362911;
		public static final int loadstate_tv = 2131362912;

		public static final int pullup_icon = 2131363355;
		public static final int recycler_view_header = 2131363386;
		public static final int root_view = 2131363463;
		public static final int tv = 2131363917;
		public static final int view_wrap = 2131364212;

		private id() {}
	}

	public static final class layout {
		public static final int layout_loading = 2131558739;
		public static final int layout_loading_main = 2131558740;
		public static final int list_item_layout = 2131558785;
		public static final int load_more = 2131558787;
		public static final int refresh_head = 2131558897;

		private layout() {}
	}

	public static final class mipmap {
		public static final int emoji_awesome = 2131689574;
		public static final int emoji_cool = 2131689575;
		public static final int emoji_easy = 2131689576;
		public static final int emoji_hurt = 2131689577;
		public static final int emoji_nopro = 2131689578;
		public static final int emoji_notbad = 2131689579;
		public static final int emoji_soso = 2131689580;
		public static final int emoji_xox = 2131689581;

		private mipmap() {}
	}

	public static final class string {
		public static final int commmon_sloga = 2131952324;
		public static final int mul_process_preferences_auth = 2131953136;
		public static final int net_error_bad_response = 2131953147;
		public static final int net_error_break_pipe_line = 2131953148;
		public static final int net_error_copy_file_fail = 2131953149;
		public static final int net_error_data_format_error = 2131953150;
		public static final int net_error_file_invalid = 2131953151;
		public static final int net_error_net_error = 2131953152;
		public static final int net_error_net_un_connect = 2131953153;
		public static final int sroll_to_read_info = 2131954460;
		public static final int to_read_info = 2131954602;

		private string() {}
	}

	public static final class style {
		public static final int ActivityAnimationDirectInOut = 2132017155;
		public static final int ActivityAnimationForDirectInOut = 2132017156;
		public static final int ActivityAnimationFromCentrePoint = 2132017157;
		public static final int ActivityAnimationRightToLeft = 2132017158;
		public static final int ActivityAnimationTopToBottom = 2132017159;

		public static final int comment_activity = 2132017948;
		public static final int themeActivityDirectInOut = 2132018004;
		public static final int themeActivityForDirectInOut = 2132018005;
		public static final int themeActivityFromCentrePoint = 2132018006;
		public static final int themeRightToLeftActivity = 2132018007;
		public static final int themeRightToLeftActivityForCamera = 2132018008;
		public static final int themeTopBottomActivity = 2132018009;
		public static final int translucent_activity = 2132018010;

		private style() {}
	}

	public static final class styleable {
		public static final int CircleTextView_back_color = 0;
		public static final int CircleTextView_normal = 1;
		public static final int CircleTextView_random = 2;
		public static final int Circle_android_color = 0;
		public static final int ConvenientBanner_canLoop = 0;
		public static final int DashLine_dash_line_color = 0;
		public static final int FixedWHRatio_ratio = 0;
		public static final int NEImageView_cache_res_image = 0;
		public static final int NEImageView_res_image = 1;
		public static final int ShadowRound_background_color = 0;
		public static final int ShadowRound_progress_background_color = 1;
		public static final int ShadowRound_round_radius = 2;
		public static final int ShadowRound_shadow_color = 3;
		public static final int ShadowRound_shadow_radius = 4;
		public static final int SwitchButton_frameDrawable = 0;
		public static final int SwitchButton_sliderDrawable = 1;
		public static final int SwitchButton_stateDrawable = 2;
		public static final int SwitchButton_stateMaskDrawable = 3;
		public static final int SwitchButton_withTextInterval = 4;
		public static final int TwinklingRefreshLayout_tr_autoLoadMore = 0;
		public static final int TwinklingRefreshLayout_tr_bottomView = 1;
		public static final int TwinklingRefreshLayout_tr_bottom_height = 2;
		public static final int TwinklingRefreshLayout_tr_enable_keepIView = 3;
		public static final int TwinklingRefreshLayout_tr_enable_loadmore = 4;
		public static final int TwinklingRefreshLayout_tr_enable_overscroll = 5;
		public static final int TwinklingRefreshLayout_tr_enable_refresh = 6;
		public static final int TwinklingRefreshLayout_tr_floatRefresh = 7;
		public static final int TwinklingRefreshLayout_tr_footer_type = 8;
		public static final int TwinklingRefreshLayout_tr_head_height = 9;
		public static final int TwinklingRefreshLayout_tr_headerView = 10;
		public static final int TwinklingRefreshLayout_tr_header_type = 11;
		public static final int TwinklingRefreshLayout_tr_max_bottom_height = 12;
		public static final int TwinklingRefreshLayout_tr_max_head_height = 13;
		public static final int TwinklingRefreshLayout_tr_overscroll_bottom_show = 14;
		public static final int TwinklingRefreshLayout_tr_overscroll_height = 15;
		public static final int TwinklingRefreshLayout_tr_overscroll_top_show = 16;
		public static final int TwinklingRefreshLayout_tr_pureScrollMode_on = 17;
		public static final int TwinklingRefreshLayout_tr_showLoadingWhenOverScroll = 18;
		public static final int TwinklingRefreshLayout_tr_showRefreshingWhenOverScroll = 19;
		public static final int YoDoTabLayout_Layout_layout_highlight_drawable = 0;
		public static final int YoDoTabLayout_Layout_layout_tab_convex_height = 1;
		public static final int YoDoTabLayout_Layout_layout_tab_height = 2;
		public static final int YoDoTabLayout_Layout_layout_tab_indicator_content_index = 3;
		public static final int YoDoTabLayout_Layout_layout_tab_weight = 4;
		public static final int YoDoTabLayout_Layout_layout_tab_width = 5;
		public static final int YoDoTabLayout_tab_badge_anchor_child_index = 0;
		public static final int YoDoTabLayout_tab_badge_circle_offset_x = 1;
		public static final int YoDoTabLayout_tab_badge_circle_offset_y = 2;
		public static final int YoDoTabLayout_tab_badge_circle_radius = 3;
		public static final int YoDoTabLayout_tab_badge_gravity = 4;
		public static final int YoDoTabLayout_tab_badge_ignore_child_padding = 5;
		public static final int YoDoTabLayout_tab_badge_min_height = 6;
		public static final int YoDoTabLayout_tab_badge_min_width = 7;
		public static final int YoDoTabLayout_tab_badge_offset_x = 8;
		public static final int YoDoTabLayout_tab_badge_offset_y = 9;
		public static final int YoDoTabLayout_tab_badge_padding_bottom = 10;
		public static final int YoDoTabLayout_tab_badge_padding_left = 11;
		public static final int YoDoTabLayout_tab_badge_padding_right = 12;
		public static final int YoDoTabLayout_tab_badge_padding_top = 13;
		public static final int YoDoTabLayout_tab_badge_radius = 14;
		public static final int YoDoTabLayout_tab_badge_solid_color = 15;
		public static final int YoDoTabLayout_tab_badge_stroke_color = 16;
		public static final int YoDoTabLayout_tab_badge_stroke_width = 17;
		public static final int YoDoTabLayout_tab_badge_text = 18;
		public static final int YoDoTabLayout_tab_badge_text_color = 19;
		public static final int YoDoTabLayout_tab_badge_text_size = 20;
		public static final int YoDoTabLayout_tab_border_draw_item_background = 21;
		public static final int YoDoTabLayout_tab_border_drawable = 22;
		public static final int YoDoTabLayout_tab_border_item_background_height_offset = 23;
		public static final int YoDoTabLayout_tab_border_item_background_width_offset = 24;
		public static final int YoDoTabLayout_tab_border_radius_size = 25;
		public static final int YoDoTabLayout_tab_border_solid_color = 26;
		public static final int YoDoTabLayout_tab_border_stroke_color = 27;
		public static final int YoDoTabLayout_tab_border_stroke_width = 28;
		public static final int YoDoTabLayout_tab_convex_background = 29;
		public static final int YoDoTabLayout_tab_default_index = 30;
		public static final int YoDoTabLayout_tab_deselect_color = 31;
		public static final int YoDoTabLayout_tab_divider_drawable = 32;
		public static final int YoDoTabLayout_tab_divider_height = 33;
		public static final int YoDoTabLayout_tab_divider_margin_bottom = 34;
		public static final int YoDoTabLayout_tab_divider_margin_left = 35;
		public static final int YoDoTabLayout_tab_divider_margin_right = 36;
		public static final int YoDoTabLayout_tab_divider_margin_top = 37;
		public static final int YoDoTabLayout_tab_divider_radius_size = 38;
		public static final int YoDoTabLayout_tab_divider_show_mode = 39;
		public static final int YoDoTabLayout_tab_divider_solid_color = 40;
		public static final int YoDoTabLayout_tab_divider_stroke_color = 41;
		public static final int YoDoTabLayout_tab_divider_stroke_width = 42;
		public static final int YoDoTabLayout_tab_divider_width = 43;
		public static final int YoDoTabLayout_tab_draw_badge = 44;
		public static final int YoDoTabLayout_tab_draw_border = 45;
		public static final int YoDoTabLayout_tab_draw_divider = 46;
		public static final int YoDoTabLayout_tab_draw_highlight = 47;
		public static final int YoDoTabLayout_tab_draw_indicator = 48;
		public static final int YoDoTabLayout_tab_enable_gradient_color = 49;
		public static final int YoDoTabLayout_tab_enable_gradient_scale = 50;
		public static final int YoDoTabLayout_tab_enable_gradient_text_size = 51;
		public static final int YoDoTabLayout_tab_enable_ico_color = 52;
		public static final int YoDoTabLayout_tab_enable_ico_gradient_color = 53;
		public static final int YoDoTabLayout_tab_enable_indicator_gradient_color = 54;
		public static final int YoDoTabLayout_tab_enable_selector_mode = 55;
		public static final int YoDoTabLayout_tab_enable_text_bold = 56;
		public static final int YoDoTabLayout_tab_enable_text_color = 57;
		public static final int YoDoTabLayout_tab_highlight_drawable = 58;
		public static final int YoDoTabLayout_tab_highlight_height = 59;
		public static final int YoDoTabLayout_tab_highlight_height_offset = 60;
		public static final int YoDoTabLayout_tab_highlight_width = 61;
		public static final int YoDoTabLayout_tab_highlight_width_offset = 62;
		public static final int YoDoTabLayout_tab_ico_deselect_color = 63;
		public static final int YoDoTabLayout_tab_ico_select_color = 64;
		public static final int YoDoTabLayout_tab_icon_view_id = 65;
		public static final int YoDoTabLayout_tab_indicator_anim = 66;
		public static final int YoDoTabLayout_tab_indicator_color = 67;
		public static final int YoDoTabLayout_tab_indicator_content_index = 68;
		public static final int YoDoTabLayout_tab_indicator_dash_gap = 69;
		public static final int YoDoTabLayout_tab_indicator_dash_width = 70;
		public static final int YoDoTabLayout_tab_indicator_drawable = 71;
		public static final int YoDoTabLayout_tab_indicator_enable_flow = 72;
		public static final int YoDoTabLayout_tab_indicator_flow_step = 73;
		public static final int YoDoTabLayout_tab_indicator_gradient_colors = 74;
		public static final int YoDoTabLayout_tab_indicator_gradient_end_color = 75;
		public static final int YoDoTabLayout_tab_indicator_gradient_start_color = 76;
		public static final int YoDoTabLayout_tab_indicator_gravity = 77;
		public static final int YoDoTabLayout_tab_indicator_height = 78;
		public static final int YoDoTabLayout_tab_indicator_height_offset = 79;
		public static final int YoDoTabLayout_tab_indicator_radii = 80;
		public static final int YoDoTabLayout_tab_indicator_radius = 81;
		public static final int YoDoTabLayout_tab_indicator_shape = 82;
		public static final int YoDoTabLayout_tab_indicator_solid_color = 83;
		public static final int YoDoTabLayout_tab_indicator_stroke_color = 84;
		public static final int YoDoTabLayout_tab_indicator_stroke_width = 85;
		public static final int YoDoTabLayout_tab_indicator_style = 86;
		public static final int YoDoTabLayout_tab_indicator_width = 87;
		public static final int YoDoTabLayout_tab_indicator_width_offset = 88;
		public static final int YoDoTabLayout_tab_indicator_x_offset = 89;
		public static final int YoDoTabLayout_tab_indicator_y_offset = 90;
		public static final int YoDoTabLayout_tab_item_auto_equ_width = 91;
		public static final int YoDoTabLayout_tab_item_default_height = 92;
		public static final int YoDoTabLayout_tab_item_is_equ_width = 93;
		public static final int YoDoTabLayout_tab_item_width = 94;
		public static final int YoDoTabLayout_tab_layout_scroll_anim = 95;
		public static final int YoDoTabLayout_tab_max_scale = 96;
		public static final int YoDoTabLayout_tab_min_scale = 97;
		public static final int YoDoTabLayout_tab_orientation = 98;
		public static final int YoDoTabLayout_tab_scroll_anim_duration = 99;
		public static final int YoDoTabLayout_tab_select_color = 100;
		public static final int YoDoTabLayout_tab_text_max_size = 101;
		public static final int YoDoTabLayout_tab_text_min_size = 102;
		public static final int YoDoTabLayout_tab_text_view_id = 103;
		public static final int[] Circle = { 16843173 };
		public static final int[] CircleTextView = { 2130968648,/*back_color*/
			2130969374,/*normal*/2130969482/*random*/};
		public static final int[] ConvenientBanner = { 2130968753 };
		public static final int[] DashLine = { 2130968904 };
		public static final int[] FixedWHRatio = { 2130969487 };
		public static final int[] NEImageView = {	2130968752/*cache_res_image*/
			,2130969493/*res_image*/};
		public static final int[] ShadowRound = { 2130968661,/*background_color*/
			2130969464,/*progress_background_color*/2130969512,/*round_radius*/
			2130969541,/*shadow_color*/2130969542/*shadow_radius*/};
		public static final int[] SwitchButton = { 2130969059,/*frameDrawable*/
			2130969566,/*sliderDrawable*/2130969603,/*stateDrawable*/
			2130969604,/*stateMaskDrawable*/2130969963/*withTextInterval*/};
		public static final int[] TwinklingRefreshLayout = { 2130969875,
				/*tr_autoLoadMore*/2130969876,/*tr_bottomView*/2130969877,
				/*tr_bottom_height*/2130969878,/*tr_enable_keepIView*/
				2130969879,/*tr_enable_loadmore*/2130969880,/*tr_enable_overscroll*/
				2130969881,/*tr_enable_refresh*/2130969882,/*tr_floatRefresh*/
				2130969883,/*tr_footer_type*/2130969884,/*tr_head_height*/
				2130969885,/*tr_headerView*/2130969886,/*tr_header_type*/
				2130969887,/*tr_max_bottom_height*/2130969888,/*tr_max_head_height*/
				2130969889,/*tr_overscroll_bottom_show*/2130969890,/*tr_overscroll_height*/
				2130969891,/*tr_overscroll_top_show*/2130969892,/*tr_pureScrollMode_on*/
				2130969893,/*tr_showLoadingWhenOverScroll*/2130969894/*tr_showRefreshingWhenOverScroll*/};
		public static final int[] YoDoTabLayout = { 2130969661,/*tab_badge_anchor_child_index*/
				2130969662,/*tab_badge_circle_offset_x*/2130969663,/*tab_badge_circle_offset_y*/
				2130969664,/*tab_badge_circle_radius*/2130969665,/*tab_badge_gravity*/
				2130969666,/*tab_badge_ignore_child_padding*/2130969667,/*tab_badge_min_height*/
				2130969668,/*tab_badge_min_width*/2130969669,/*tab_badge_offset_x*/
				2130969670,/*tab_badge_offset_y*/2130969671,/*tab_badge_padding_bottom*/
				2130969672,/*tab_badge_padding_left*/2130969673,/*tab_badge_padding_right*/
				2130969674,/*tab_badge_padding_top*/2130969675,/*tab_badge_radius*/
				2130969676,/*tab_badge_solid_color*/2130969677,/*tab_badge_stroke_color*/
				2130969678,/*tab_badge_stroke_width*/2130969679,/*tab_badge_text*/
				2130969680,/*tab_badge_text_color*/2130969681,/*tab_badge_text_size*/
				2130969682,/*tab_border_draw_item_background*/2130969683,/*tab_border_drawable*/
				2130969684,/*tab_border_item_background_height_offset*/2130969685,/*tab_border_item_background_width_offset*/
				2130969686,/*tab_border_radius_size*/2130969687,/*tab_border_solid_color*/
				2130969688,/*tab_border_stroke_color*/2130969689,/*tab_border_stroke_width*/
				2130969690,/*tab_convex_background*/2130969691,/*tab_default_index*/
				2130969692,/*tab_deselect_color*/2130969693,/*tab_divider_drawable*/
				2130969694,/*tab_divider_height*/2130969695,/*tab_divider_margin_bottom*/
				2130969696,/*tab_divider_margin_left*/2130969697,/*tab_divider_margin_right*/
				2130969698,/*tab_divider_margin_top*/2130969699,/*tab_divider_radius_size*/
				2130969700,/*tab_divider_show_mode*/2130969701,/*tab_divider_solid_color*/
				2130969702,/*tab_divider_stroke_color*/2130969703,/*tab_divider_stroke_width*/
				2130969704,/*tab_divider_width*/2130969705,/*tab_draw_badge*/
				2130969706,/*tab_draw_border*/2130969707,/*tab_draw_divider*/
				2130969708,/*tab_draw_highlight*/2130969709,/*tab_draw_indicator*/
				2130969710,/*tab_enable_gradient_color*/2130969711,/*tab_enable_gradient_scale*/
				2130969712,/*tab_enable_gradient_text_size*/2130969713,/*tab_enable_ico_color*/
				2130969714,/*tab_enable_ico_gradient_color*/2130969715,/*tab_enable_indicator_gradient_color*/
				2130969716,/*tab_enable_selector_mode*/2130969717,/*tab_enable_text_bold*/
				2130969718,/*tab_enable_text_color*/2130969719,/*tab_highlight_drawable*/
				2130969720,/*tab_highlight_height*/2130969721,/*tab_highlight_height_offset*/
				2130969722,/*tab_highlight_width*/2130969723,/*tab_highlight_width_offset*/
				2130969724,/*tab_ico_deselect_color*/2130969725,/*tab_ico_select_color*/
				2130969726,/*tab_icon_view_id*/2130969727,/*tab_indicator_anim*/
				2130969728,/*tab_indicator_color*/2130969729,/*tab_indicator_content_index*/
				2130969730,/*tab_indicator_dash_gap*/2130969731,/*tab_indicator_dash_width*/
				2130969732,/*tab_indicator_drawable*/2130969733,/*tab_indicator_enable_flow*/
				2130969734,/*tab_indicator_flow_step*/2130969735,/*tab_indicator_gradient_colors*/
				2130969736,/*tab_indicator_gradient_end_color*/2130969737,/*tab_indicator_gradient_start_color*/
				2130969738,/*tab_indicator_gravity*/2130969739,/*tab_indicator_height*/
				2130969740,/*tab_indicator_height_offset*/2130969741,/*tab_indicator_radii*/
				2130969742,/*tab_indicator_radius*/2130969743,/*tab_indicator_shape*/
				2130969744,/*tab_indicator_solid_color*/2130969745,/*tab_indicator_stroke_color*/
				2130969746,/*tab_indicator_stroke_width*/2130969747,/*tab_indicator_style*/
				2130969748,/*tab_indicator_width*/2130969749,/*tab_indicator_width_offset*/
				2130969750,/*tab_indicator_x_offset*/2130969751,/*tab_indicator_y_offset*/
				2130969752,/*tab_item_auto_equ_width*/2130969753,/*tab_item_default_height*/
				2130969754,/*tab_item_is_equ_width*/2130969755,/*tab_item_width*/
				2130969756,/*tab_layout_scroll_anim*/2130969757,/*tab_max_scale*/
				2130969758,/*tab_min_scale*/2130969759,/*tab_orientation*/2130969760,
				/*tab_scroll_anim_duration*/2130969761,/*tab_select_color*/2130969762,
				/*tab_text_max_size*/2130969763,/*tab_text_min_size*/2130969764/*tab_text_view_id*/};
		public static final int[] YoDoTabLayout_Layout = { 2130969218,/*layout_highlight_drawable*/
				2130969233,/*layout_tab_convex_height*/2130969234,/*layout_tab_height*/
				2130969235,/*layout_tab_indicator_content_index*/2130969236,/*layout_tab_weight*/
				2130969237/*layout_tab_width*/};

		private styleable() {}
	}
}

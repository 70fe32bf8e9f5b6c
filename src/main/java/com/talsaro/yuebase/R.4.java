package com.talsaro.yuebase;

public final class R {

	public static final class id {
		private id() {}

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
	}

	public static final class integer {
		private integer() {}

		public static final int animation_default_duration=2131427330;

		public static final int dlg_animation_default_duration=2131427338;

		public static final int dlg_bg_animation_default_duration=2131427339;
	}
}

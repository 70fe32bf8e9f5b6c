package com.dravitro.module.base;

/**
 * @describe 资源类
 */
public final class R {

    private R() {
    }

    public static final class anim {

        public static final int fade_in = 2130772036;

        public static final int fade_out = 2130772038;

        public static final int slide_in_left = 2130772068;

        public static final int slide_in_right = 2130772069;

        public static final int slide_out_left = 2130772072;

        public static final int slide_out_right = 2130772073;

        private anim() {
        }

    }


    public static final class attr {

        public static final int tabLayoutIcon = 2130969643;

        public static final int tabLayoutText = 2130969644;

        public static final int tabLayoutTextColor = 2130969645;

        public static final int tabLayoutTextSize = 2130969646;

        private attr() {
        }

    }

    public static final class color {

        public static final int selector_account_school_create_item_type = 2131100306;

        public static final int selector_base_tab_text = 2131100307;

        public static final int selector_base_text_color = 2131100308;

        private color() {
        }

    }

    public static final class drawable {

        public static final int bg_base_underline = 2131230863;

        public static final int selector_base_ai_sport = 2131231654;

        public static final int selector_base_button = 2131231655;

        public static final int selector_base_button_border = 2131231656;

        public static final int selector_base_button_radius = 2131231657;

        public static final int selector_base_home = 2131231658;

        public static final int selector_base_mine = 2131231659;

        public static final int selector_base_password = 2131231660;

        public static final int shape_base_alert_dialog = 2131231706;

        public static final int shape_base_button_border_default = 2131231707;

        public static final int shape_base_button_border_selected = 2131231708;

        public static final int shape_base_button_default = 2131231709;

        public static final int shape_base_button_disable = 2131231710;

        public static final int shape_base_button_radius_default = 2131231711;

        public static final int shape_base_button_radius_selected = 2131231712;

        public static final int shape_base_button_selected = 2131231713;

        public static final int shape_tag_blue = 2131231789;

        public static final int shape_tag_green = 2131231790;

        public static final int shape_tag_orange = 2131231791;

        public static final int shape_white_button_border = 2131231795;

        private drawable() {
        }

    }

    public static final class id {

        public static final int YD_BASE_titleBar = 2131361851;

        public static final int YD_BASE_titleBarBack = 2131361852;

        public static final int YD_BASE_titleBarRightIv = 2131361853;

        public static final int YD_BASE_titleBarRightTv = 2131361854;

        public static final int btnNegative = 2131362069;

        public static final int btnPositive = 2131362071;

        public static final int btn_test = 2131362102;

        public static final int llButtonContainer = 2131362843;

        public static final int llContextContainer = 2131362844;

        public static final int tvMessage = 2131363925;

        public static final int tvTitle = 2131363936;

        public static final int vButtonDivider = 2131364164;

        public static final int vsCustomer = 2131364220;

        public static final int ydStatusBar = 2131364267;

        private id() {
        }

    }


    public static final class integer {

        public static final int yd_password_max_length = 2131427354;

        public static final int yd_password_min_length = 2131427355;

        public static final int yd_phone_num_length = 2131427356;

        public static final int yd_school_name_max_length = 2131427357;

        public static final int yd_school_num_max_length = 2131427358;

        public static final int yd_user_name_max_length = 2131427359;

        public static final int yd_verify_code_length = 2131427360;

        private integer() {
        }

    }


    public static final class layout {

        public static final int base_activity_test = 2131558489;

        public static final int layout_base_status_and_title_bar = 2131558718;

        public static final int layout_status_bar = 2131558771;

        public static final int layout_yd_alert_dialog = 2131558781;

        public static final int layout_yd_title_bar = 2131558782;

        private layout() {
        }

    }


    public static final class mipmap {

        public static final int ic_account_face_login = 2131689594;

        public static final int ic_account_more_login = 2131689597;

        public static final int ic_account_tencent_login = 2131689601;

        public static final int ic_account_wechat_login = 2131689602;

        public static final int ic_base_ai_sport_default = 2131689615;

        public static final int ic_base_ai_sport_selected = 2131689616;

        public static final int ic_base_back = 2131689617;

        public static final int ic_base_delete = 2131689618;

        public static final int ic_base_home_default = 2131689619;

        public static final int ic_base_home_selected = 2131689620;

        public static final int ic_base_luohu_education = 2131689621;

        public static final int ic_base_mine_default = 2131689622;

        public static final int ic_base_mine_selected = 2131689623;

        public static final int ic_base_password_hide = 2131689624;

        public static final int ic_base_password_show = 2131689625;

        public static final int ic_base_right_arrow = 2131689626;

        public static final int ic_base_right_arrow_999999 = 2131689627;

        public static final int ic_base_tencent_education = 2131689628;

        public static final int ic_base_wechat = 2131689629;

        public static final int ic_customer_service = 2131689650;

        public static final int ic_login_app_logo = 2131689686;

        public static final int ic_logo_for_welcome = 2131689687;

        private mipmap() {
        }

    }


    public static final class string {

        public static final int account_security = 2131951808;

        public static final int app_name = 2131952085;

        public static final int base_data_is_empty = 2131952150;

        public static final int base_luohu_login = 2131952151;

        public static final int base_send_verify_code = 2131952152;

        public static final int base_tab_ai_sport = 2131952153;

        public static final int base_tab_home = 2131952154;

        public static final int base_tab_mine = 2131952155;

        public static final int base_tencent_login = 2131952156;

        public static final int base_verify_code_was_send = 2131952157;

        public static final int base_wechat_login = 2131952158;

        public static final int complete = 2131952384;

        public static final int confirm = 2131952385;

        public static final int logout = 2131953018;

        public static final int network_not_good = 2131953164;

        public static final int parent_account_security = 2131953239;

        private string() {
        }

    }


    public static final class style {

        public static final int AppTheme = 2132017181;

        private style() {
        }

    }


    public static final class styleable {

        public static final int YDTabLayout_tabLayoutIcon = 0;

        public static final int YDTabLayout_tabLayoutText = 1;

        public static final int YDTabLayout_tabLayoutTextColor = 2;

        public static final int YDTabLayout_tabLayoutTextSize = 3;

        public static final int YDTabLayout_yd_divider_color = 4;

        public static final int YDTabLayout_yd_divider_padding = 5;

        public static final int YDTabLayout_yd_divider_width = 6;

        public static final int YDTabLayout_yd_iconGravity = 7;

        public static final int YDTabLayout_yd_iconHeight = 8;

        public static final int YDTabLayout_yd_iconMargin = 9;

        public static final int YDTabLayout_yd_iconVisible = 10;

        public static final int YDTabLayout_yd_iconWidth = 11;

        public static final int YDTabLayout_yd_indicator_anim_duration = 12;

        public static final int YDTabLayout_yd_indicator_anim_enable = 13;

        public static final int YDTabLayout_yd_indicator_bounce_enable = 14;

        public static final int YDTabLayout_yd_indicator_color = 15;

        public static final int YDTabLayout_yd_indicator_corner_radius = 16;

        public static final int YDTabLayout_yd_indicator_gravity = 17;

        public static final int YDTabLayout_yd_indicator_height = 18;

        public static final int YDTabLayout_yd_indicator_margin_bottom = 19;

        public static final int YDTabLayout_yd_indicator_margin_left = 20;

        public static final int YDTabLayout_yd_indicator_margin_right = 21;

        public static final int YDTabLayout_yd_indicator_margin_top = 22;

        public static final int YDTabLayout_yd_indicator_style = 23;

        public static final int YDTabLayout_yd_indicator_width = 24;

        public static final int YDTabLayout_yd_tab_padding = 25;

        public static final int YDTabLayout_yd_tab_space_equal = 26;

        public static final int YDTabLayout_yd_tab_width = 27;

        public static final int YDTabLayout_yd_textAllCaps = 28;

        public static final int YDTabLayout_yd_textBold = 29;

        public static final int YDTabLayout_yd_textSelectColor = 30;

        public static final int YDTabLayout_yd_textSize = 31;

        public static final int YDTabLayout_yd_textUnSelectColor = 32;

        public static final int YDTabLayout_yd_underline_color = 33;

        public static final int YDTabLayout_yd_underline_gravity = 34;

        public static final int YDTabLayout_yd_underline_height = 35;

        public static final int[] YDTabLayout = new int[]{2130969643, 2130969644, 2130969645, 2130969646, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969995};

        private styleable() {
        }

    }


    public static final class xml {

        public static final int file_paths = 2132148225;

        public static final int network_security_config = 2132148227;

        private xml() {
        }

    }

}

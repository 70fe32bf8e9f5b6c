package com.talsaro.yuebase;

public final class R {

    public static final class styleable {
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
    }
}

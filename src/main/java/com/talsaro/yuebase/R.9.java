package com.talsaro.yuebase;

/*
 * This file is an excerpt of the generated resource class R. It holds the
 * styleable constants and their index arrays for custom view attributes.
 */
public final class R {

    public static final class styleable {
        public static final int[] AutofitTextView;
        public static final int AutofitTextView_minTextSize;
        public static final int AutofitTextView_precision;
        public static final int AutofitTextView_sizeToFit;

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
        public static final int Banner_delay_time;
        public static final int Banner_image_scale_type;
        public static final int Banner_scroll_time;
        public static final int Banner_is_auto_play;
        public static final int Banner_title_background;
        public static final int Banner_title_height;
        public static final int Banner_title_textcolor;
        public static final int Banner_title_textsize;
        public static final int Banner_indicator_drawable_selected;
        public static final int Banner_indicator_drawable_unselected;
        public static final int Banner_indicator_width;
        public static final int Banner_indicator_height;
        public static final int Banner_indicator_margin;

        public static final int[] FlowLayout;
        public static final int FlowLayout_horizontalSpacing;
        public static final int FlowLayout_itemSpacing = 1;
        public static final int FlowLayout_lineSpacing = 2;
        public static final int FlowLayout_verticalSpacing;

        public static final int[] FlowLayout_LayoutParams;
        public static final int FlowLayout_LayoutParams_layout_breakLine;
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing;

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
        public static final int LoadingBar_beginColor;
        public static final int LoadingBar_endColor;
        public static final int LoadingBar_border_width;

        public static final int[] LittleTri;
        public static final int LittleTri_tri_color;
        public static final int LittleTri_tri_isdialogtri;
        public static final int LittleTri_tri_orientation;

        public static final int[] LinearListView;
        public static final int LinearListView_android_entries = 0;
        public static final int LinearListView_dividerThickness = 1;

        public static final int[] ChrysanthemumLoadingView;
        public static final int ChrysanthemumLoadingView_pathColor;
        public static final int ChrysanthemumLoadingView_segmentWidth;
        public static final int ChrysanthemumLoadingView_segmentLength;

        public static final int[] WeekHealthChartView;
        public static final int WeekHealthChartView_week_health_sport_type;

        public static final int[] CountDownView;
        public static final int CountDownView_num_textColor;
        public static final int CountDownView_num_translateDistance;
        public static final int CountDownView_num_textSize;
        public static final int CountDownView_count_num;

        public static final int[] DotProgressBar;
        public static final int DotProgressBar_dotP_dot_color;
        public static final int DotProgressBar_dotP_dot_selected_color;
        public static final int DotProgressBar_dotP_dot_spacing;

        public static final int DotProgressBar_dotP_dot_size_change_rate;
        public static final int DotProgressBar_dotP_dot_radius;
        public static final int DotProgressBar_dotP_dot_max_radius;

        public static final int DotProgressBar_dotP_dot_count;

        public static final int[] CircleProgressBar;
        public static final int CircleProgressBar_progress_background_color_cpb;
        public static final int CircleProgressBar_progress_color;
        public static final int CircleProgressBar_circle_color;
        public static final int CircleProgressBar_bar_width;
        public static final int CircleProgressBar_style = 4;

        public static final int[] CircleRing;
        public static final int CircleRing_circleRadius;
        public static final int CircleRing_circleBackground;
        public static final int CircleRing_circleRingColor;

        public static final int[] ProgressButton;
        public static final int ProgressButton_cornerRadius;
        public static final int ProgressButton_fullProgressColor;
        public static final int ProgressButton_maxProgress;

        public static final int ProgressButton_progress;
        public static final int ProgressButton_progressBackgroundColor;
        public static final int ProgressButton_progressColor;

        public static final int[] ExpandableTextView;

        public static final int ExpandableTextView_animAlphaStart;
        public static final int ExpandableTextView_animDuration2;
        public static final int ExpandableTextView_collapseIndicator;

        public static final int ExpandableTextView_expandCollapseToggleId;
        public static final int ExpandableTextView_expandIndicator;
        public static final int ExpandableTextView_expandToggleOnTextClick;

        public static final int ExpandableTextView_expandToggleType;
        public static final int ExpandableTextView_expandableTextId;
        public static final int ExpandableTextView_maxCollapsedLines;

        public static final int[] SpanVariableGridView;

        public static final int SpanVariableGridView_itemMargin = 0;
        public static final int SpanVariableGridView_numColumns = 1;

        public static final int[] Common;

        public static final int Common_android_text = 0;
        public static final int[] SwipeMenuLayout;

        public static final int SwipeMenuLayout_contentViewId;
        public static final int SwipeMenuLayout_leftViewId;
        public static final int SwipeMenuLayout_rightViewId;

        public static final int NumberProgressBar_progress_current;
        public static final int NumberProgressBar_progress_max;
        public static final int NumberProgressBar_progress_unreached_color;
        public static final int NumberProgressBar_progress_reached_color;
        public static final int NumberProgressBar_progress_unreached_bar_height;
        public static final int NumberProgressBar_progress_reached_bar_height;
        public static final int NumberProgressBar_progress_text_color;
        public static final int NumberProgressBar_progress_text_visibility;
        public static final int NumberProgressBar_progress_text_offset;
        public static final int NumberProgressBar_progress_text_size;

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
        public static final int Emoticon_emoticonSize;
        public static final int Emoticon_emoticonTextStart;
        public static final int Emoticon_emoticonTextLength;
        public static final int Emoticon_emoticonAlignment;

        public static final int Emoticon_emoticonUseSystemDefault;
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
        public static final int BGASortableNinePhotoLayout_bga_snpl_plusDrawable;
        public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawable;
        public static final int BGASortableNinePhotoLayout_bga_snpl_placeholderDrawable;
        public static final int BGASortableNinePhotoLayout_bga_snpl_editable;
        public static final int BGASortableNinePhotoLayout_bga_snpl_plusEnable;
        public static final int BGASortableNinePhotoLayout_bga_snpl_sortable;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemSpanCount;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemWhiteSpacing;
        public static final int BGASortableNinePhotoLayout_bga_snpl_otherWhiteSpacing;
        public static final int BGASortableNinePhotoLayout_bga_snpl_maxItemCount;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemWidth;
        public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawableOverlapQuarter;

        public static final int Banner_banner_default_image;
        public static final int Banner_banner_auto_loop = 0;
        public static final int Banner_banner_layout;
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
    }
}

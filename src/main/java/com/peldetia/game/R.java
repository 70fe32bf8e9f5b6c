package com.peldetia.game;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int chart_bar_color = 0x7f0400bb;
        public static final int chart_bar_selected_color = 0x7f0400bc;
        public static final int chart_bar_width = 0x7f0400bd;
        public static final int chart_value_text_color = 0x7f0400be;
        public static final int chart_value_text_size = 0x7f0400bf;
        public static final int chart_x_selected_text_color = 0x7f0400c0;
        public static final int chart_x_text_color = 0x7f0400c1;
        public static final int chart_x_text_size = 0x7f0400c2;

        private attr() {
        }
    }

    public static final class color {
        public static final int barColor = 0x7f060026;
        public static final int barSelectColor = 0x7f060027;
        public static final int line_color = 0x7f0601f3;
        public static final int valueTextColor = 0x7f0602e0;
        public static final int xSelectedTextColor = 0x7f0602fa;
        public static final int xTextColor = 0x7f0602fb;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ChartBarWidth = 0x7f070000;
        public static final int ChartPathStroken = 0x7f070001;
        public static final int ChartTopMargin = 0x7f070002;
        public static final int ChartValueTextSize = 0x7f070003;
        public static final int ChartXDrawnHeight = 0x7f070004;
        public static final int ChartXTextSize = 0x7f070005;

        private dimen() {
        }
    }

    public static final class id {
        public static final int slide_bar_chart = 0x7f0a076a;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_slide_bar_chart = 0x7f0d004d;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f1301d5;

        private string() {
        }
    }

    public static final class styleable {
        public static final int SlideBarChart_chart_bar_color = 0x00000000;
        public static final int SlideBarChart_chart_bar_selected_color = 0x00000001;
        public static final int SlideBarChart_chart_bar_width = 0x00000002;
        public static final int SlideBarChart_chart_value_text_color = 0x00000003;
        public static final int SlideBarChart_chart_value_text_size = 0x00000004;
        public static final int SlideBarChart_chart_x_selected_text_color = 0x00000005;
        public static final int SlideBarChart_chart_x_text_color = 0x00000006;
        public static final int SlideBarChart_chart_x_text_size = 0x00000007;
        public static final int[] SlideBarChart = {R.attr.chart_bar_color, R.attr.chart_bar_selected_color, R.attr.chart_bar_width, R.attr.chart_value_text_color, R.attr.chart_value_text_size, R.attr.chart_x_selected_text_color, R.attr.chart_x_text_color, R.attr.chart_x_text_size};

        private styleable() {
        }
    }
}

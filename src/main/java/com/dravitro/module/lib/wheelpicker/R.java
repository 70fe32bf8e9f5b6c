package com.dravitro.module.lib.wheelpicker;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    public static final int base_dialog_bottom_in = 0x7f01001d;

    public static final int base_dialog_up_out = 0x7f01001e;
  }

  public static final class array {
    private array() {
    }

    public static final int WheelArrayDefault = 0x7f030000;

    public static final int WheelArrayWeek = 0x7f030001;
  }

  public static final class attr {
    private attr() {
    }

    public static final int wheel_atmospheric = 0x7f04054d;

    public static final int wheel_curtain = 0x7f04054e;

    public static final int wheel_curtain_color = 0x7f04054f;

    public static final int wheel_curved = 0x7f040550;

    public static final int wheel_cyclic = 0x7f040551;

    public static final int wheel_data = 0x7f040552;

    public static final int wheel_font_path = 0x7f040553;

    public static final int wheel_indicator = 0x7f040554;

    public static final int wheel_indicator_color = 0x7f040555;

    public static final int wheel_indicator_size = 0x7f040556;

    public static final int wheel_item_align = 0x7f040557;

    public static final int wheel_item_space = 0x7f040558;

    public static final int wheel_item_text_color = 0x7f040559;

    public static final int wheel_item_text_size = 0x7f04055a;

    public static final int wheel_maximum_width_text = 0x7f04055b;

    public static final int wheel_maximum_width_text_position = 0x7f04055c;

    public static final int wheel_same_width = 0x7f04055d;

    public static final int wheel_selected_item_position = 0x7f04055e;

    public static final int wheel_selected_item_text_color = 0x7f04055f;

    public static final int wheel_visible_item_count = 0x7f040560;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int WheelIndicatorSize = 0x7f070006;

    public static final int WheelIntroTextSize = 0x7f070007;

    public static final int WheelItemSpace = 0x7f070008;

    public static final int WheelItemTextSize = 0x7f070009;

    public static final int WheelMargins = 0x7f07000a;
  }

  public static final class id {
    private id() {
    }

    public static final int center = 0x7f0a014a;

    public static final int left = 0x7f0a0401;

    public static final int right = 0x7f0a0667;

    public static final int wheel_date_picker_day = 0x7f0a0990;

    public static final int wheel_date_picker_day_tv = 0x7f0a0991;

    public static final int wheel_date_picker_month = 0x7f0a0992;

    public static final int wheel_date_picker_month_tv = 0x7f0a0993;

    public static final int wheel_date_picker_year = 0x7f0a0994;

    public static final int wheel_date_picker_year_tv = 0x7f0a0995;
  }

  public static final class layout {
    private layout() {
    }

    public static final int layout_date_wheel_picker = 0x7f0d0142;
  }

  public static final class string {
    private string() {
    }

    public static final int Day = 0x7f130012;

    public static final int Month = 0x7f130041;

    public static final int Year = 0x7f130084;

    public static final int region_load_failed = 0x7f1307d2;
  }

  public static final class style {
    private style() {
    }

    public static final int ButtonDialogAnim = 0x7f1400f7;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int[] WheelPicker = {
      0x7f04054d, 0x7f04054e, 0x7f04054f, 0x7f040550,
      0x7f040551, 0x7f040552, 0x7f040553, 0x7f040554,
      0x7f040555, 0x7f040556, 0x7f040557, 0x7f040558,
      0x7f040559, 0x7f04055a, 0x7f04055b, 0x7f04055c,
      0x7f04055d, 0x7f04055e, 0x7f04055f, 0x7f040560
    };

    public static final int WheelPicker_wheel_atmospheric = 0;

    public static final int WheelPicker_wheel_curtain = 1;

    public static final int WheelPicker_wheel_curtain_color = 2;

    public static final int WheelPicker_wheel_curved = 3;

    public static final int WheelPicker_wheel_cyclic = 4;

    public static final int WheelPicker_wheel_data = 5;

    public static final int WheelPicker_wheel_font_path = 6;

    public static final int WheelPicker_wheel_indicator = 7;

    public static final int WheelPicker_wheel_indicator_color = 8;

    public static final int WheelPicker_wheel_indicator_size = 9;

    public static final int WheelPicker_wheel_item_align = 10;

    public static final int WheelPicker_wheel_item_space = 11;

    public static final int WheelPicker_wheel_item_text_color = 12;

    public static final int WheelPicker_wheel_item_text_size = 13;

    public static final int WheelPicker_wheel_maximum_width_text = 14;

    public static final int WheelPicker_wheel_maximum_width_text_position = 15;

    public static final int WheelPicker_wheel_same_width = 16;

    public static final int WheelPicker_wheel_selected_item_position = 17;

    public static final int WheelPicker_wheel_selected_item_text_color = 18;

    public static final int WheelPicker_wheel_visible_item_count = 19;
  }
}

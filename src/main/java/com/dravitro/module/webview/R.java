package com.dravitro.module.webview;

/**
 * 生成的 R 文件
 */
public final class R {
  private R() {}

  public static final class id {
    public static final int fcvWebView= 0x7f0a026c;

    public static final int trRefreshLayout= 0x7f0a083c;

    public static final int webView= 0x7f0a0982;

    private id() {}
  }

  public static final class layout {
    public static final int activity_webview= 0x7f0d0051;

    public static final int fragment_webview= 0x7f0d00ea;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_web_no_net= 0x7f0f016e;

    public static final int ic_web_view_load_fail= 0x7f0f016f;

    private mipmap() {}
  }

  public static final class string {
    public static final int permission_tips_camera= 0x7f13066a;

    public static final int permission_tips_write_storage= 0x7f13066b;

    public static final int web_view_load_fail_pull_to_refresh= 0x7f130c48;

    public static final int web_view_no_net= 0x7f130c49;

    public static final int web_view_page_loading= 0x7f130c4a;

    private string() {}
  }
}

package com.dravitro.module.third.wechat;

/**
 * 生成的 R 文件
 */
public final class R {
  private R() {}

  public static final class string {
    public static final int wechat_not_install= 0x7f130c4b;

    public static final int wechat_package_name= 0x7f130c4c;

    private string() {}
  }
}

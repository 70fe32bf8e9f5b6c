package com.talsaro.open.wechat;

/**
 * 微信使用的语言
 */
public final class R {
    private R(){}

    public static final class string{
        private string(){}
        /**
         * 未安装微信
         */
        public static final int error_wechat_un_install = 0x7f130373;

        /**
         * 微信不支持
         */
        public static final int error_wechat_un_support = 0x7f130374;
    }
}

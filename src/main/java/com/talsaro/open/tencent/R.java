package com.talsaro.open.tencent;

/**
 * QQ授权用到的语言
 */
public final class R {
    private R(){}

    public static final class string{
        private string(){}
        public static final int test = 0x7f130b74;

        public static final int qq_instance_ex = 0x7f13077e;
        public static final int qq_login_fail = 0x7f13077f;
    }
}

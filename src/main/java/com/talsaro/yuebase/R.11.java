package com.talsaro.yuebase;

public final class R {

    public static final class styleable {

        private styleable() {}
    }

    public static final class xml {
        private xml() {}

        public static final int auth_service = 2132148224;

        public static final int sync_adapter = 2132148233;
    }


}

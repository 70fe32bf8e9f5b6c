// Stand-in for the R class of BaseRecyclerViewAdapterHelper (com.chad.library), which the library's AAR would
// generate: the one resource the code reads through it. The id is the app's dimen/dp_10 (the same number
// as com.talsaro.yuebase.R.dimen.dp_10), as a merged app gives one id to a name in every package's R.
package com.chad.library;

public final class R {
    public static final class dimen {
        public static final int dp_10 = 2131165407;
    }
}

/*
 * Loads the app's custom typefaces from the assets folder once and hands them out through a lazily
 * created singleton. The first getInstance call works inside a lock with a second null check: it
 * creates the instance and then reads each font file. Later calls ignore their Context and return
 * the same instance. The getters only return the stored typefaces.
 */
package com.talsaro.sport.common;

import android.content.Context;
import android.graphics.Typeface;

public class TypeManage {

    /**
     * Light and thin are one shared Typeface object read from the same file.
     */
    private static Typeface typeface_light, typeface_thin;
    private static Typeface typefaceEurostile, typefaceEurostileBold, typefaceDINCondensedBold, typefaceDINItatic, typefaceDINCondensedBlack,typefaceDINProMedium;

    private static TypeManage manage;
    private static Object object = new Object();

    private TypeManage() {
    }

    public static TypeManage getInstance(Context ctx) {
        if (manage == null) {
            synchronized (object) {
                if (manage == null) {
                    manage = new TypeManage();

                    try {
                        // The instance is already assigned, so if a file fails to load, the
                        // typefaces after it stay null and are never retried; their getters then
                        // return null.
                        typeface_light = typeface_thin = Typeface.createFromAsset(ctx.getAssets(), "fonts/TradeGothicLTStd-BdCn20.otf");
                        typefaceEurostile = Typeface.createFromAsset(ctx.getAssets(), "fonts/eurostileRegular.otf");
                        // Bold is derived from the regular Eurostile face loaded just above rather
                        // than read from a file.
                        typefaceEurostileBold = Typeface.create(typefaceEurostile, Typeface.BOLD);
                        typefaceDINCondensedBold = Typeface.createFromAsset(ctx.getAssets(), "fonts/DINCond-Bold.otf");
                        typefaceDINItatic = Typeface.createFromAsset(ctx.getAssets(), "fonts/DIN-BoldItalic.otf");
                        typefaceDINCondensedBlack = Typeface.createFromAsset(ctx.getAssets(), "fonts/DINCond-Black.otf");
                        typefaceDINProMedium = Typeface.createFromAsset(ctx.getAssets(), "fonts/DINPro-Medium.otf");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return manage;

    }

    public Typeface getLightType() {
        return typeface_light;
    }

    public Typeface getThinType() {
        return typeface_thin;
    }

    public Typeface getEurostile() {
        return typefaceEurostile;
    }

    public Typeface getEurostileBold() {
        return typefaceEurostileBold;
    }

    public Typeface getDINCondensedBold() {
        return typefaceDINCondensedBold;
    }

    public Typeface getTypefaceDINItatic() {
        return typefaceDINItatic;
    }

    public Typeface getDINCondensedBlack() {
        return typefaceDINCondensedBlack;
    }

    public Typeface getDinPro() {
        return typefaceDINProMedium;
    }
}

/*
 * Base for hardware plug-ins that supply a name, icon, description and a way into their own
 * screen; two plugs are equal when they share a concrete class and package name.
 */
package com.talsaro.yuebase.imodule.hardware;

import android.content.Context;
import android.net.Uri;

public abstract class IHardwarePlug {
    /**
     * Key "type" and numeric device types 1 to 4 shared with subclasses.
     */
    protected static final String kDeviceType = "type";
    protected static final int kTypeBandY1 = 1;
    protected static final int kTypeTreadmill = 2;
    protected static final int kTypeBandV1 = 3;
    protected static final int kTypeWatch = 4;

    public String packageName;

    /**
     * Protected, so only subclasses can build a plug, and each must pass its package name.
     */
    protected IHardwarePlug(String packageName) {
        this.packageName = packageName;
    }

    public abstract String name();

    public abstract Uri icon();

    public abstract String desc();

    public abstract void toActivityPlugRoot(Context context);


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass values means plugs of two different subclasses are never equal, even
        // when their package names match.
        if (o == null || getClass() != o.getClass()) return false;

        IHardwarePlug that = (IHardwarePlug) o;

        return packageName.equals(that.packageName);
    }
}

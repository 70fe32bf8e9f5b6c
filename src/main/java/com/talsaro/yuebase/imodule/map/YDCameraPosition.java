package com.talsaro.yuebase.imodule.map;

/**
 * Where a map module's camera stands when it reports a move.
 */
public class YDCameraPosition {
    /**
     * A new instance reads 0, 0 and zoom 0 until the fields are filled.
     */
    public double latitude;
    public double longitude;
    public float zoom;
}

package com.talsaro.yuebase.imodule.map;

/**
 * Called during camera moves and again when a move ends.
 */
public interface OnYDCameraChangeListener {
    /**
     * Invoked after map camera is changed.
     *
     * @param cameraPosition new camera position.
     */
    public void onCameraChange(YDCameraPosition cameraPosition);

    /**
     * Invoked after map camera change is finished.
     *
     * @param cameraPosition final camera position.
     */
    public void onCameraChangeFinish(YDCameraPosition cameraPosition);
}

/*
 * Callback reporting a picked image File or an int error code.
 */
package com.talsaro.sport.ui.tools;

import java.io.File;

public interface OnPickImageListener {

    public void onPickImage(File file);

    public void onPickImageError(int errno);
}

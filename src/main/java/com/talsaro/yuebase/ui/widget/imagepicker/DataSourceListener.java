/*
 * Contract for a source that delivers media items through the given listener.
 */
package com.talsaro.yuebase.ui.widget.imagepicker;

/**
 * 说明：数据源监听器
 */
public interface DataSourceListener {

    public void provideMediaItems(OnImagesLoadedListener listener);

}

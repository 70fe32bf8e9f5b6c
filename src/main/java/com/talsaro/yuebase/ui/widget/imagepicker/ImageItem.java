/*
 * Serializable record for one picked media item: path, name, time, type, duration, checked flag
 * and thumbnail. Two items are equal when path and time match.
 */
package com.talsaro.yuebase.ui.widget.imagepicker;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String name;         //图片的名字
    public int id;           //图片的id
    public String path;         //图片的路径
    public long time;           //图片的时间
    public boolean isChecked;   //当前图片是否已经被选中了
    public String mineType; //图片的类型，例如 image/jpeg
    public int duration; //时长
    public String photoId;
    public String thumbnails; //缩略图

    public ImageItem() {
    }

    public ImageItem(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    public ImageItem(int id, String path, String name, long time, String mineType, int duration) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.time = time;
        this.mineType = mineType;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        try {
            ImageItem other = (ImageItem) o;
            // Paths are compared ignoring case, and times must match exactly; e.g. "/A.jpg" and
            // "/a.jpg" with the same time are equal. A non-ImageItem argument fails the cast and
            // falls back to identity. A null path on this item throws NullPointerException.
            return this.path.equalsIgnoreCase(other.path) && this.time == other.time;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}

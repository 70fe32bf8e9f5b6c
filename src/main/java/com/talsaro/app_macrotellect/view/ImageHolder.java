/*
 * RecyclerView view holder whose item view must itself be an ImageView; any other view type makes
 * the constructor's cast throw.
 */
package com.talsaro.app_macrotellect.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }

    public ImageView imageView;
}

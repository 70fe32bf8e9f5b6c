/*
 * Builds rounded GradientDrawable shapes in code and a pressed/unpressed StateListDrawable from
 * them.
 */
package com.talsaro.sport.ui.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.talsaro.common.uibase.ShadowApp;

public class StateDrawable {


	/**
	 * Solid colour with one radius for all corners; col is a colour value, not a resource id.
	 */
	public static Drawable getGradientDrawable(int col, float r)
	{
		GradientDrawable d=new GradientDrawable();
		d.setColor(col);
		d.setCornerRadius(r);
		return d;
	}

	public static Drawable getGradientDrawable(int[] colors, float[] radius)
	{
		GradientDrawable d=new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);

		d.setCornerRadii(radius);
		return d;
	}

	/**
	 * Colours here are resource ids resolved by strokeDrawable. States match first to last: any
	 * pressed state shows pressedColor, an unfocused unpressed view shows normalColor, and a
	 * focused unpressed view matches no entry.
	 */
	public static StateListDrawable setStateListDrawable(int normalColor, int pressedColor, int strokeColor, float[] r, int strokeWidth){
		Drawable dropDownDrawable = strokeDrawable(normalColor, strokeColor, r, strokeWidth);
		Drawable focusDrawable=strokeDrawable(pressedColor, strokeColor, r, strokeWidth);

		StateListDrawable sld=new StateListDrawable();
		sld.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_focused}, focusDrawable);
		sld.addState(new int[]{android.R.attr.state_pressed,-android.R.attr.state_focused}, focusDrawable);
		sld.addState(new int[]{-android.R.attr.state_focused}, dropDownDrawable);
		return sld;
	}

	/**
	 * Resolves both ids through ShadowApp's context; corners is the per-corner radii array that
	 * setCornerRadii expects.
	 */
	public static Drawable strokeDrawable(int fillColorId, int strokeColorId, float[] corners, int width){
		GradientDrawable d=new GradientDrawable();
		d.setColor(ShadowApp.context().getResources().getColor(fillColorId));
		d.setCornerRadii(corners);
		d.setStroke(width, ShadowApp.context().getResources().getColor(strokeColorId));
		return d;
	}
}

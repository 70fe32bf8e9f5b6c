/*
 * Builds ObjectAnimators that shake a view. The scale-and-rotate variant briefly shrinks the view
 * to 90% and rocks it between plus and minus 3 degrees times a factor, over one second. The
 * translation variant swings a chosen translation property back and forth by a distance, over half
 * a second. The shorter methods only fill in a default factor or property before delegating. Each
 * method returns an animator without starting it, so the caller must call start.
 */
package com.talsaro.sport.ui.anim;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;

public class ShakeAnimation {
	/**
	 * A factor of 1.0 gives a rotation swing of plus or minus 3 degrees.
	 */
	public static ObjectAnimator animator(View view){
		return animator(view,1.0f);
	}
	
	/**
	 * Uses View.TRANSLATION_X, so the distance is a horizontal offset in pixels from the view's
	 * laid-out position.
	 */
	public static ObjectAnimator animatorX(View view,int distance){
		return animator(view, View.TRANSLATION_X,distance);
	}
	
	/**
	 * Same as animatorX, but along View.TRANSLATION_Y.
	 */
	public static ObjectAnimator animatorY(View view,int distance){
		return animator(view, View.TRANSLATION_Y,distance);
	}
	
	public static ObjectAnimator animator(View view,float factor){
		// Keyframe fractions are shares of the 1000 ms duration, so 0.1 means 100 ms. Scale drops
		// to 0.9 at 100 ms, holds until 200 ms, returns to 1.0 at 300 ms and stays there.
		Keyframe keyframeScaleX0 = Keyframe.ofFloat(0.0f, 1.0f);
		Keyframe keyframeScaleX01 = Keyframe.ofFloat(0.1f, 0.9f);
		Keyframe keyframeScaleX02 = Keyframe.ofFloat(0.2f, 0.9f);
		Keyframe keyframeScaleX03 = Keyframe.ofFloat(0.3f, 1.0f);
		Keyframe keyframeScaleX04 = Keyframe.ofFloat(0.4f, 1.0f);
		Keyframe keyframeScaleX05 = Keyframe.ofFloat(0.5f, 1.0f);
		Keyframe keyframeScaleX06 = Keyframe.ofFloat(0.6f, 1.0f);
		Keyframe keyframeScaleX07 = Keyframe.ofFloat(0.7f, 1.0f);
		Keyframe keyframeScaleX08 = Keyframe.ofFloat(0.8f, 1.0f);
		Keyframe keyframeScaleX09 = Keyframe.ofFloat(0.9f, 1.0f);
		Keyframe keyframeScaleX10 = Keyframe.ofFloat(1.0f, 1.0f);
		PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, keyframeScaleX0, keyframeScaleX01, keyframeScaleX02,keyframeScaleX03, keyframeScaleX04, keyframeScaleX05, keyframeScaleX06, keyframeScaleX07, keyframeScaleX08, keyframeScaleX09, keyframeScaleX10);
		
		
		// Y uses the same values as X, so the view shrinks evenly rather than stretching.
		Keyframe keyframeScaleY0 = Keyframe.ofFloat(0.0f, 1.0f);
		Keyframe keyframeScaleY01 = Keyframe.ofFloat(0.1f, 0.9f);
		Keyframe keyframeScaleY02 = Keyframe.ofFloat(0.2f, 0.9f);
		Keyframe keyframeScaleY03 = Keyframe.ofFloat(0.3f, 1.0f);
		Keyframe keyframeScaleY04 = Keyframe.ofFloat(0.4f, 1.0f);
		Keyframe keyframeScaleY05 = Keyframe.ofFloat(0.5f, 1.0f);
		Keyframe keyframeScaleY06 = Keyframe.ofFloat(0.6f, 1.0f);
		Keyframe keyframeScaleY07 = Keyframe.ofFloat(0.7f, 1.0f);
		Keyframe keyframeScaleY08 = Keyframe.ofFloat(0.8f, 1.0f);
		Keyframe keyframeScaleY09 = Keyframe.ofFloat(0.9f, 1.0f);
		Keyframe keyframeScaleY10 = Keyframe.ofFloat(1.0f, 1.0f);
		PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, keyframeScaleY0, keyframeScaleY01, keyframeScaleY02,keyframeScaleY03, keyframeScaleY04, keyframeScaleY05, keyframeScaleY06, keyframeScaleY07, keyframeScaleY08, keyframeScaleY09, keyframeScaleY10);
		
		Keyframe keyframeRotation0 = Keyframe.ofFloat(0.0f, 0.0f);
		// For example, factor 2 gives plus or minus 6 degrees, and a negative factor reverses the
		// swing direction.
		float top = 3.0f * factor;
		float bottom = -3.0f * factor;
		// In degrees the sequence is 0, -3, -3, 3, -3, 3, -3, 3, -3, 3, 0. Ending at 0 leaves the
		// view upright.
		Keyframe keyframeRotation01 = Keyframe.ofFloat(0.1f, bottom);
		Keyframe keyframeRotation02 = Keyframe.ofFloat(0.2f, bottom);
		Keyframe keyframeRotation03 = Keyframe.ofFloat(0.3f, top);
		Keyframe keyframeRotation04 = Keyframe.ofFloat(0.4f, bottom);
		Keyframe keyframeRotation05 = Keyframe.ofFloat(0.5f, top);
		Keyframe keyframeRotation06 = Keyframe.ofFloat(0.6f, bottom);
		Keyframe keyframeRotation07 = Keyframe.ofFloat(0.7f, top);
		Keyframe keyframeRotation08 = Keyframe.ofFloat(0.8f, bottom);
		Keyframe keyframeRotation09 = Keyframe.ofFloat(0.9f, top);
		Keyframe keyframeRotation10 = Keyframe.ofFloat(1.0f, 0.0f);
		PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, keyframeRotation0, keyframeRotation01, keyframeRotation02,keyframeRotation03, keyframeRotation04, keyframeRotation05, keyframeRotation06, keyframeRotation07, keyframeRotation08, keyframeRotation09, keyframeRotation10);
		
		// All three holders run on one animator and share its 1000 ms duration.
		return ObjectAnimator.ofPropertyValuesHolder(view,scaleX,scaleY,rotation).setDuration(1000);
	}
	
	/**
	 * 摇晃效果
	 * @param distance 摇晃偏移量
	 */
	public static ObjectAnimator animator(View view,Property<View, Float> property,int distance){
		// The int distance is widened to float. For distance 10 the values are 0, -10, 10, -10,
		// 10, -10, 10, 0, so the view ends where it started.
		Keyframe keyframeX0 = Keyframe.ofFloat(0.0f, 0);
		Keyframe keyframeX01 = Keyframe.ofFloat(0.1f, -distance);
		// The middle keyframes are spaced 0.16 apart, from 0.1 to 0.9.
		Keyframe keyframeX02 = Keyframe.ofFloat(0.26f, distance);
		Keyframe keyframeX03 = Keyframe.ofFloat(0.42f, -distance);
		Keyframe keyframeX04 = Keyframe.ofFloat(0.58f, distance);
		Keyframe keyframeX05 = Keyframe.ofFloat(0.74f, -distance);
		Keyframe keyframeX06 = Keyframe.ofFloat(0.90f, distance);
		Keyframe keyframeX07 = Keyframe.ofFloat(1.0f, 0);
		PropertyValuesHolder translationPv = PropertyValuesHolder.ofKeyframe(property, keyframeX0, keyframeX01, keyframeX02, keyframeX03, keyframeX04, keyframeX05, keyframeX06, keyframeX07);
		// At 500 ms the first swing lands at 50 ms, and each later one follows 80 ms after the
		// last.
		return ObjectAnimator.ofPropertyValuesHolder(view, translationPv).setDuration(500);
	}
}

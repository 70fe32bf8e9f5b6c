/*
 * Draws the same gradient circle with centered, top and bottom text as the floating variant, but
 * moves it along a circular path while holding it at a constant reduced scale. Seventeen evenly
 * spaced keyframes describe one revolution per duration, and the path's size is tied to how much
 * the scale shrinks.
 */
package com.talsaro.yuebase.ui.widget.sprite.cell;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import com.talsaro.yuebase.ui.widget.sprite.base.ShapeSprite;
import com.talsaro.yuebase.ui.widget.sprite.base.SpriteAnimatorBuilder;

public class RotatingCircle extends ShapeSprite {

	private float[] fractions() {
		// Returns 17 keyframe times 0, 1/16, ..., 1, which must match the 17 values passed to each
		// translate and scale track.
		float[] fractions = new float[17]; 

		float itemPercent = 1.0f / 16;
		for (int i = 0; i < 17; i++) {
			fractions[i] = itemPercent * i;
		}
		return fractions;
	}
	
	private float[] scale(float scale) {
		// Seventeen copies of one value, so the scale track stays fixed for the whole cycle.
		float[] scales = new float[17];
		for (int i = 0; i < 17; i++) {
			scales[i] = scale;
		}
		return scales;
	}
	private float textWidth ;
	private Paint textPaint ;
	private Paint.FontMetrics fm;
	@Override
	public void drawShape(Canvas canvas, Paint paint) {
		if (getDrawBounds() == null)
			return;
		if(needGradient() && getGradientColor() != 0) {
			Shader shader = new LinearGradient(0, 0, getDrawBounds().right,
					getDrawBounds().bottom, new int[] { getColor(),
					getGradientColor() },
					null, Shader.TileMode.REPEAT);
			paint.setShader(shader);
		}
		int cx = getDrawBounds().centerX();
		int cy = getDrawBounds().centerY();
		int radius = Math.min(getDrawBounds().width(), getDrawBounds().height()) / 2;
		canvas.drawCircle(cx, cy, radius, paint);


		textPaint = new Paint();
		float baseline =0;
		textPaint.setAntiAlias(true);

		if (!TextUtils.isEmpty(getTextCenter())) {
			textPaint.setColor(getTextColorCenter());
			textPaint.setTextSize(getTextSizeCenter());
			fm = textPaint.getFontMetrics();
			textWidth = textPaint.measureText(getTextCenter());
			baseline = getDrawBounds().height() /2 - fm.descent + (fm.descent - fm.ascent) / 2;
			canvas.drawText(getTextCenter(), (getDrawBounds().centerX() - textWidth/2),  baseline+ getTextSizeCenter()/1.5f, textPaint);
		}
		if (!TextUtils.isEmpty(getTextTop())) {
			textPaint.setColor(getTextColorTop());
			textPaint.setTextSize(getTextSizeTop());
			fm = textPaint.getFontMetrics();
			textWidth = textPaint.measureText(getTextTop());
			// The top and bottom lines are measured and drawn with their own sizes but offset by
			// the center text size: top sits centerSize/1.2 above the shared baseline, bottom
			// centerSize*1.8 below it.
			baseline = getDrawBounds().height() /2 - fm.descent + (fm.descent - fm.ascent) / 2;
			canvas.drawText(getTextTop(), (getDrawBounds().centerX() - textWidth/2),  baseline - getTextSizeCenter()/1.2f, textPaint);
		}
		if (!TextUtils.isEmpty(getTextBottom())){
			textPaint.setColor(getTextColorBottom());
			textPaint.setTextSize(getTextSizeBottom());
			fm = textPaint.getFontMetrics();
			textWidth = textPaint.measureText(getTextBottom());
			baseline = getDrawBounds().height() /2 - fm.descent + (fm.descent - fm.ascent) / 2;
			canvas.drawText(getTextBottom(), (getDrawBounds().centerX() - textWidth/2),  baseline+ getTextSizeCenter()*1.8f, textPaint);
		}
	}

	@Override
	public ValueAnimator onCreateAnimation() {
		float[] fractions = fractions();
		// Half the shrink amount: getScale 0.5 gives 0.25, and getScale 1 gives 0, which keeps the
		// sprite in place.
		float scale = (1.0f - getScale())/2;
		return new SpriteAnimatorBuilder(this)
				.translateXPercentage(fractions,
						0f*scale, 0.03805f*scale, 0.14645f*scale, 0.30865f*scale, 0.5f*scale, 
						0.69135f*scale, 0.85355f*scale, 0.96195f*scale, 1.0f*scale, 
						0.96195f*scale, 0.85355f*scale, 0.69135f*scale, 0.5f*scale, 
						0.30865f*scale, 0.14645f*scale, 0.03805f*scale, 0f*scale)
				.translateYPercentage(fractions,
						0.5f*scale, 0.30865f*scale, 0.14645f*scale, 0.03805f*scale, 0f*scale, 
						0.03805f*scale, 0.14645f*scale, 0.30865f*scale, 0.5f*scale, 
						0.69135f*scale, 0.85355f*scale, 0.96195f*scale, 1.0f*scale, 
						0.96195f*scale, 0.85355f*scale, 0.69135f*scale, 0.5f*scale)
				.easeInOut(fractions)
				.duration(getDuration()).scale(fractions, scale(getScale()))
				.interpolator(new LinearInterpolator())
				.build();
	}

}

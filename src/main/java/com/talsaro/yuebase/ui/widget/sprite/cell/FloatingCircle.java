/*
 * Draws a circle that fills the smaller side of its draw bounds, optionally shaded with a
 * two-colour linear gradient, and stacks up to three text lines (center, top, bottom) over it. The
 * animation pulses the scale twice per duration: from 1 to getScale and back, holding 1 at the
 * repeated 0.5 keyframe, then again.
 */
package com.talsaro.yuebase.ui.widget.sprite.cell;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;

import com.talsaro.yuebase.ui.widget.sprite.base.ShapeSprite;
import com.talsaro.yuebase.ui.widget.sprite.base.SpriteAnimatorBuilder;

public class FloatingCircle extends ShapeSprite {



	private float textWidth ;
	private Paint textPaint ;
	private Paint.FontMetrics fm;
	@Override
	public void drawShape(Canvas canvas, Paint paint) {
		if (getDrawBounds() == null)
			return;
		// A gradient colour of 0 skips the shader, so the paint keeps whatever shader or colour it
		// already carries; the gradient runs diagonally from the canvas origin to the bottom-right
		// corner of the bounds.
		if(needGradient() && getGradientColor() != 0) {
			Shader shader = new LinearGradient(0, 0, getDrawBounds().right,
					getDrawBounds().bottom, new int[] { getColor(),
					getGradientColor() },
					null, Shader.TileMode.REPEAT);
			paint.setShader(shader);
		}
		int cx = getDrawBounds().centerX();
		int cy = getDrawBounds().centerY();
		// Integer division on the smaller side, so a 101 by 80 bounds gives a radius of 40.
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
			// This baseline puts the text's vertical middle at half the bounds height: with ascent
			// -28, descent 8 and height 200 it is 100 - 8 + 18 = 110. Each line then adds its own
			// offset based on the center text size, here size/1.5 below.
			baseline = getDrawBounds().height() /2 - fm.descent + (fm.descent - fm.ascent) / 2;
			canvas.drawText(getTextCenter(), (getDrawBounds().centerX() - textWidth/2),  baseline+ getTextSizeCenter()/1.5f, textPaint);
		}
		if (!TextUtils.isEmpty(getTextTop())) {
			textPaint.setColor(getTextColorTop());
			textPaint.setTextSize(getTextSizeTop());
			fm = textPaint.getFontMetrics();
			textWidth = textPaint.measureText(getTextTop());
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
		// Six keyframe times matching the six scale values; the doubled 0.5 splits the cycle into
		// two identical pulses.
		float fractions[] = new float[] { 0f, 0.25f, 0.5f, 0.5f, 0.75f, 1f };
		
		return new SpriteAnimatorBuilder(this).
				scale(fractions, 1f, getScale(), 1f, 1f, getScale(), 1f).
				duration(getDuration()).
				easeInOut(fractions).
				build();
	}
}

/*
 * Draws one circle centred in the view, reusing a single anti-aliased Paint whose style and colour
 * are reset on every onDraw. The checked state of the CompoundButton picks the look.
 */
package com.pelmedor.commonlib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.CompoundButton;

/**
 * One circle of the gesture indicator: filled in fillColor when checked, a stroke in strokeColor
 * when not.
 */
public class RadioView extends CompoundButton {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int fillColor;
	private final int strokeColor;
	private final int radius;

	public RadioView(Context context, int fillColor, int strokeColor, int radius) {
		// A null AttributeSet and a zero default style mean only the constructor arguments shape
		// the circle.
		super(context, null, 0);
		this.fillColor = fillColor;
		this.strokeColor = strokeColor;
		this.radius = radius;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setStyle(isChecked() ? Paint.Style.FILL : Paint.Style.STROKE);
		paint.setColor(isChecked() ? fillColor : strokeColor);
		// The radius is used as given, in pixels, whatever the view's width and height are.
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
	}
}

/*
 * Draws a circular progress indicator: a filled inner disk, an arc for the completed share of
 * maxValue starting at startingDegree, an arc for the remainder, and optional centered text built
 * from prefix, text and suffix. The constructor first takes defaults from the theme and then
 * overrides them from styled attributes. Each setter stores its value, rebuilds all four Paint
 * objects through updatePaints and requests a redraw, so onDraw reads the current paints.
 * onMeasure sizes each axis through measureSize.
 */
package ua.com.wl.presentation.views.custom.progress_wheel;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import io.uployal.barleyandhops.R;

import app.extensions.AppExtensions;
import app.extensions.AttrIds;

public final class ProgressWheel extends View {

	/**
	 * Kept at or below maxValue by setProgressValue, and read as a share of maxValue when the arc
	 * angle is computed.
	 */
	public float progressValue;

	public String text;

	public String prefix;

	public String suffix;

	public Paint textPaint;

	public Paint innerPaint;

	public Paint progressPaint;

	public Paint remainingPaint;

	public int maxValue = 100;

	/**
	 * Canvas arcs measure angles clockwise from the 3 o'clock position, so 270 starts the progress
	 * arc at the top.
	 */
	public float startingDegree = 270.0F;

	public int innerColor;

	public int progressColor;

	public int remainingColor;

	public float progressStrokeWidth;

	public float remainingStrokeWidth;

	public float textSize;

	public int textColor;

	/**
	 * These rects are reused on every frame rather than allocated in onDraw, and both are reset to
	 * the same bounds before drawing.
	 */
	public RectF progressRect;

	public RectF remainingRect;

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		innerColor = AppExtensions.resolveThemeAttribute(context, R.attr.colorPrimary, true);
		progressColor = AppExtensions.resolveThemeAttribute(context, R.attr.colorAccent, true);
		remainingColor = AppExtensions.resolveThemeAttribute(context, R.attr.colorPrimaryDark, true);
		// The default stroke widths are 10dp converted to pixels with the system display density.
		progressStrokeWidth = Resources.getSystem().getDisplayMetrics().density * 10.0F;
		remainingStrokeWidth = Resources.getSystem().getDisplayMetrics().density * 10.0F;
		textSize = AppExtensions.resolveThemeAttribute(context, R.attr.textSize, true);
		textColor = AppExtensions.resolveThemeAttribute(context, R.attr.textColor, true);
		progressRect = new RectF();
		remainingRect = new RectF();
		// Values are read by index into the AttrIds.PROGRESS_WHEEL array. Each typed getter falls
		// back to the current value when the attribute is absent, and getString returns null
		// instead.
		TypedArray array = context.getTheme().obtainStyledAttributes(attrs, AttrIds.PROGRESS_WHEEL, 0, 0);
		// maxValue must be set before progressValue because setProgressValue clamps against it.
		// With max 50 and progress 80 in XML, progress ends at 50; in the reverse order it would
		// be checked against the default 100 and stay 80.
		setMaxValue(array.getInt(1, getMaxValue()));
		setProgressValue(array.getFloat(5, getProgressValue()));
		setStartingDegree(array.getFloat(8, getStartingDegree()));
		setInnerColor(array.getColor(0, getInnerColor()));
		setProgressColor(array.getColor(3, getProgressColor()));
		setRemainingColor(array.getColor(6, getRemainingColor()));
		setProgressStrokeWidth(array.getDimension(4, getProgressStrokeWidth()));
		setRemainingStrokeWidth(array.getDimension(7, getRemainingStrokeWidth()));
		setText(array.getString(10));
		setPrefix(array.getString(2));
		setSuffix(array.getString(9));
		setTextSize(array.getDimension(12, getTextSize()));
		setTextColor(array.getColor(11, getTextColor()));
		array.recycle();
		updatePaints();
	}

	public final void setInnerColor(int value) {
		this.innerColor = value;
		updatePaints();
		super.invalidate();
	}

	/**
	 * A zero or negative value is ignored and the previous maximum is kept, so getProgressAngle
	 * never divides by zero through this setter.
	 */
	public final void setMaxValue(int value) {
		if (value > 0) {
			this.maxValue = value;
			updatePaints();
			super.invalidate();
		}
	}

	public final void setPrefix(String value) {
		this.prefix = value;
		updatePaints();
		super.invalidate();
	}

	public final void setProgressColor(int value) {
		this.progressColor = value;
		updatePaints();
		super.invalidate();
	}

	public final void setProgressStrokeWidth(float value) {
		this.progressStrokeWidth = value;
		updatePaints();
		super.invalidate();
	}

	/**
	 * Only the upper bound is clamped: with maxValue 100, a value of 150 is stored as 100, while
	 * 40 is stored unchanged.
	 */
	public final void setProgressValue(float value) {
		int maxValue = this.maxValue;
		if (value > maxValue) {
			progressValue = maxValue;
		} else {
			progressValue = value;
		}
		updatePaints();
		super.invalidate();
	}

	public final void setRemainingColor(int value) {
		this.remainingColor = value;
		updatePaints();
		super.invalidate();
	}

	public final void setRemainingStrokeWidth(float value) {
		this.remainingStrokeWidth = value;
		updatePaints();
		super.invalidate();
	}

	public final void setStartingDegree(float value) {
		this.startingDegree = value;
		updatePaints();
		super.invalidate();
	}

	public final void setSuffix(String value) {
		this.suffix = value;
		updatePaints();
		super.invalidate();
	}

	public final void setText(String value) {
		this.text = value;
		updatePaints();
		super.invalidate();
	}

	public final void setTextColor(int value) {
		this.textColor = value;
		updatePaints();
		super.invalidate();
	}

	public final void setTextSize(float value) {
		this.textSize = value;
		updatePaints();
		super.invalidate();
	}

	public final int getInnerColor() {
		return innerColor;
	}

	public final int getMaxValue() {
		return maxValue;
	}

	public final String getPrefix() {
		return prefix;
	}

	public final int getProgressColor() {
		return progressColor;
	}

	public final float getProgressStrokeWidth() {
		return progressStrokeWidth;
	}

	public final float getProgressValue() {
		return progressValue;
	}

	public final int getRemainingColor() {
		return remainingColor;
	}

	public final float getRemainingStrokeWidth() {
		return remainingStrokeWidth;
	}

	public final float getStartingDegree() {
		return startingDegree;
	}

	public final String getSuffix() {
		return suffix;
	}

	public final String getText() {
		return text;
	}

	public final int getTextColor() {
		return textColor;
	}

	public final float getTextSize() {
		return textSize;
	}

	// Sweep angle in degrees covered by the current progress
	private final float getProgressAngle() {
		// This is float division because progressValue is a float. Progress 25 of max 100 gives
		// 0.25, which is a 90-degree sweep.
		float percentProgress = progressValue / maxValue;
		return percentProgress * 360.0F;
	}

	// Uses the measured size when exact, otherwise falls back to 100dp
	public final int measureSize(int measureSpec) {
		int contentWidth = View.MeasureSpec.getSize(measureSpec);
		int contentMeasureSpec = 100;
		contentMeasureSpec =
			(int) (contentMeasureSpec * Resources.getSystem().getDisplayMetrics().density);
		switch (View.MeasureSpec.getMode(measureSpec)) {
			case View.MeasureSpec.EXACTLY:
				return contentWidth;
			// The 100dp default is capped by the parent's limit. At density 2 the default is
			// 200px, so a 150px limit yields 150 and a 300px limit yields 200.
			case View.MeasureSpec.AT_MOST:
				return Math.min(contentMeasureSpec, contentWidth);
			// When the mode is UNSPECIFIED, the spec size is ignored and the 100dp default is
			// used.
			default:
				return contentMeasureSpec;
		}
	}

	/**
	 * Replaces all four Paint objects with new ones built from the current fields. The setters and
	 * the invalidate override call it, so each frame uses the latest colors, widths and text size.
	 */
	public final void updatePaints() {
		Paint textPaint = new Paint();
		textPaint.setColor(getTextColor());
		textPaint.setTextSize(getTextSize());
		textPaint.setAntiAlias(true);
		this.textPaint = textPaint;
		Paint innerPaint = new Paint();
		innerPaint.setColor(getInnerColor());
		innerPaint.setAntiAlias(true);
		this.innerPaint = innerPaint;
		Paint progressPaint = new Paint();
		progressPaint.setColor(getProgressColor());
		// Both arc paints stroke only the outline. The inner paint keeps the default fill style,
		// so drawCircle paints a solid disk.
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setAntiAlias(true);
		progressPaint.setStrokeWidth(getProgressStrokeWidth());
		this.progressPaint = progressPaint;
		Paint remainingPaint = new Paint();
		remainingPaint.setColor(getRemainingColor());
		remainingPaint.setStyle(Paint.Style.STROKE);
		remainingPaint.setAntiAlias(true);
		remainingPaint.setStrokeWidth(getRemainingStrokeWidth());
		this.remainingPaint = remainingPaint;
	}

	/**
	 * The fields are public and can be assigned directly, so this override rebuilds the paints
	 * before redrawing to pick up such changes.
	 */
	@Override
	public void invalidate() {
		updatePaints();
		super.invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Insetting by the wider stroke keeps both strokes, which straddle the rect edge, inside
		// the view. Because both rects get the same bounds, the two arcs join into one ring.
		float standardF = Math.max(progressStrokeWidth, remainingStrokeWidth);
		progressRect.set(
			standardF,
			standardF,
			getWidth() - standardF,
			getHeight() - standardF
		);
		remainingRect.set(
			standardF,
			standardF,
			getWidth() - standardF,
			getHeight() - standardF
		);

		// Example: with both strokes at 20px and a width of 200, the radius is (0 + 180) / 2 = 90.
		// The arc path radius is 80, so a radius of 90 reaches the ring's outer edge.
		float radius =
			(Math.abs(progressStrokeWidth - remainingStrokeWidth) + (getWidth() - Math.min(
				progressStrokeWidth,
				remainingStrokeWidth
			))) / 2.0F;

		// The disk is drawn first so the arcs paint over its rim.
		if (canvas != null) {
			canvas.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F, radius, innerPaint);
		}
		if (canvas != null) {
			canvas.drawArc(progressRect, startingDegree, getProgressAngle(), false, progressPaint);
		}

		// The remainder arc starts where the progress arc ends and sweeps the rest of the circle.
		// With a start of 270 and a 90-degree progress sweep, it begins at 360 and sweeps 270.
		if (canvas != null) {
			canvas.drawArc(
				remainingRect,
				getProgressAngle() + startingDegree,
				360 - getProgressAngle(),
				false,
				remainingPaint
			);
		}

		// No text is drawn while text is null, even when a prefix or suffix is set. A null prefix
		// or suffix adds an empty string.
		if (text != null) {
			StringBuffer strBuff = new StringBuffer();
			strBuff.append(prefix == null ? "" : prefix);
			strBuff.append(text);
			strBuff.append(suffix != null ? suffix : "");

			if (strBuff.length() > 0) {
				// ascent is negative, so this sum is roughly minus the glyph height. Subtracting
				// half of it lowers the baseline so the glyphs sit around the midpoint, while x
				// centers the string by its measured width.
				float bounds = textPaint.descent() + textPaint.ascent();
				if (canvas != null) {
					canvas.drawText(
						strBuff.toString(),
						(getWidth() - textPaint.measureText(strBuff.toString())) / 2.0F,
						(getWidth() - bounds) / 2.0F,
						textPaint
					);
				}
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Each axis is resolved on its own, so the wheel is square only when both specs give the
		// same size.
		int width = measureSize(widthMeasureSpec);
		int height = measureSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
	}
}

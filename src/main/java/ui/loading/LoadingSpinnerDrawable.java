/*
 * Draws a twelve-spoke loading spinner whose rotation is driven by an endless ValueAnimator. The
 * spoke path is rebuilt only when the bounds size changes. draw rotates the canvas by the current
 * rotation, then stamps the same path twelve times, 30 degrees apart. start registers this
 * drawable as the update listener, and each update sets rotation and calls invalidateSelf; stop
 * removes the listeners and cancels the animator.
 */
package ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import r2.g_2;

public final class LoadingSpinnerDrawable extends g_2 implements Animatable, ValueAnimator.AnimatorUpdateListener {

	public final Path path = new Path();
	/**
	 * With the null interpolator, values run linearly from 30 to 3600 over 10 seconds, about 357
	 * degrees per second, then restart.
	 */
	public final ValueAnimator animator = ValueAnimator.ofInt(30, 3600);
	public int cachedWidth = 0;
	public int cachedHeight = 0;
	public int rotation = 0;

	public LoadingSpinnerDrawable() {
		super(1);
		animator.setDuration(10000L);
		animator.setInterpolator(null);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.RESTART);
	}

	@Override
	public void draw(Canvas canvas) {
		Paint paint = this.b;
		Rect bounds = getBounds();
		final int width = bounds.width();
		final int height = bounds.height();
		// The dot radius is a 22nd of the width, but at least 1 pixel. For width 44 it is 2, which
		// gives a bar from x 34 to 42 capped by circles at both ends.
		float dotW = Math.max(1f, (float) width / 22f);
		if (cachedWidth != width || cachedHeight != height) {
			path.reset();
			path.addCircle(width - dotW, height / 2f, dotW, Path.Direction.CW);
			path.addRect(width - dotW * 5, height / 2f - dotW, width - dotW, height / 2f + dotW, Path.Direction.CW);
			path.addCircle(width - dotW * 5, height / 2f, dotW, Path.Direction.CW);
			cachedWidth = width;
			cachedHeight = height;
		}
		canvas.save();
		canvas.rotate(rotation, width / 2f, height / 2f);
		for (int i = 0; i < 12; i++) {
			// Alpha starts at 68 and grows by 17 per spoke to 255, so each spoke drawn is brighter
			// than the one before.
			paint.setAlpha((i + 4) * 17);
			canvas.rotate(30f, width / 2f, height / 2f);
			canvas.drawPath(path, paint);
		}
		canvas.restore();
	}

	@Override
	public boolean isRunning() {
		return animator.isRunning();
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// Snap the rotation to whole 30-degree steps
		rotation = ((int) animation.getAnimatedValue()) / 30 * 30;
		invalidateSelf();
	}

	@Override
	public void start() {
		if (!animator.isRunning()) {
			animator.addUpdateListener(this);
			animator.start();
		}
	}

	@Override
	public void stop() {
		if (animator.isRunning()) {
			animator.removeAllListeners();
			animator.removeAllUpdateListeners();
			animator.cancel();
		}
	}
}

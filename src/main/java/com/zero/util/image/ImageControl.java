/*
 * Zooms and pans a bitmap by rebuilding an image matrix on each touch. imageInit must run first,
 * because it sets the fitted matrix, the status bar offset and the callback. A down or
 * second-pointer-down saves the current matrix and start point and sets the mode. Each move
 * rebuilds the matrix from that saved copy. mouseUp clears the mode and tells the callback whether
 * the picture is larger than fitted.
 */
package com.zero.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A picture that one finger drags and two fingers pinch, placed with a matrix. It takes the
 * touches that its activity hands on, in window coordinates.
 */
public class ImageControl extends ImageView {

	/**
	 * The gesture mode: DRAG after one finger down, ZOOM after a second finger, and NONE when no
	 * gesture is in progress.
	 */
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	// The picture fitted to the screen and centred, and the matrix that shows it now.
	private final Matrix fitMatrix = new Matrix();
	private final Matrix matrix = new Matrix();
	// The matrix at the start of the gesture.
	private final Matrix savedMatrix = new Matrix();
	private int statusBarHeight;
	private ICustomMethod cm;
	private int mode = NONE;
	private float startX, startY, startDistance;

	public ImageControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void imageInit(Bitmap bmp, int screenW, int screenH, int statusBarHeight, ICustomMethod cm) {
		this.statusBarHeight = statusBarHeight;
		this.cm = cm;
		// The smaller ratio makes the whole picture fit. For example, an 800x600 bitmap on a
		// 400x600 screen gets min(0.5, 1) = 0.5, is shown at 400x300 and is moved down by 150 to
		// centre it.
		float scale = Math.min((float) screenW / bmp.getWidth(), (float) screenH / bmp.getHeight());
		fitMatrix.setScale(scale, scale);
		fitMatrix.postTranslate((screenW - bmp.getWidth() * scale) / 2, (screenH - bmp.getHeight() * scale) / 2);
		matrix.set(fitMatrix);
		setScaleType(ScaleType.MATRIX);
		setImageBitmap(bmp);
		setImageMatrix(matrix);
	}

	public void mouseDown(MotionEvent event) {
		// Without a picture the mode stays NONE, so later moves are ignored and mouseUp returns
		// before it calls cm.
		if (getDrawable() == null) {
			return;
		}
		savedMatrix.set(matrix);
		startX = event.getX();
		// Touches arrive in window coordinates, so the status bar height is taken off to get the
		// view's y.
		startY = event.getY() - statusBarHeight;
		mode = DRAG;
	}

	public void mousePointDown(MotionEvent event) {
		if (getDrawable() == null) {
			return;
		}
		savedMatrix.set(matrix);
		// The starting finger spread is the base for the zoom ratio, and the midpoint of the two
		// fingers is the pivot for the scaling.
		startDistance = distance(event);
		startX = (event.getX(0) + event.getX(1)) / 2;
		startY = (event.getY(0) + event.getY(1)) / 2 - statusBarHeight;
		mode = ZOOM;
	}

	public void mouseMove(MotionEvent event) {
		// A picture at its fitted size is not dragged. The move starts again from the saved
		// matrix, so the offset is the total since the finger went down and does not add up across
		// events.
		if (mode == DRAG && isEnlarged()) {
			matrix.set(savedMatrix);
			matrix.postTranslate(event.getX() - startX, event.getY() - statusBarHeight - startY);
		} else if (mode == ZOOM && event.getPointerCount() >= 2) {
			// For example, fingers that go from 40 apart to 80 apart give a ratio of 2.
			float ratio = distance(event) / startDistance;
			matrix.set(savedMatrix);
			matrix.postScale(ratio, ratio, startX, startY);
			// Any zoom at or below the fitted size snaps back to the fitted matrix, translation
			// included.
			if (!isEnlarged()) {
				matrix.set(fitMatrix);
			}
		} else {
			return;
		}
		setImageMatrix(matrix);
	}

	public void mouseUp() {
		if (mode == NONE) {
			return;
		}
		mode = NONE;
		cm.customMethod(isEnlarged());
	}

	private boolean isEnlarged() {
		// Every scale here is uniform, so the x scale stands for both axes.
		return scaleOf(matrix) > scaleOf(fitMatrix);
	}

	private static float scaleOf(Matrix m) {
		float[] values = new float[9];
		m.getValues(values);
		// The matrix only ever gets scaling and translation, never rotation, so MSCALE_X is the
		// zoom factor itself.
		return values[Matrix.MSCALE_X];
	}

	private static float distance(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	public interface ICustomMethod {
		void customMethod(Boolean currentStatus);
	}
}

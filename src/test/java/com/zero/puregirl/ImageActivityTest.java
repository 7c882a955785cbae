/*
 * Drives ImageActivity under Robolectric. The tests start it with or without a "resId" extra and
 * feed synthetic MotionEvents to its onTouchEvent. They then read the nine values of imgControl's
 * image matrix to check the fitted view, drags, pinches and the states that are reported at each
 * gesture's end.
 */
package com.zero.puregirl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import com.zero.util.image.ImageControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

	/**
	 * A pointer-down action whose index bits say that pointer 1, the second finger, has gone down.
	 */
	private static final int POINTER_DOWN = MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;

	private static ImageActivity start(Intent intent) {
		// setup runs the activity through its start-up lifecycle before the test touches it.
		return Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
	}

	private static ImageActivity startWith(int resId) {
		return start(new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("resId", resId));
	}

	/** Hands the activity a touch with one pointer at each x, y pair, in window coordinates. */
	private static void touch(ImageActivity activity, int action, float... xy) {
		// One pointer for each x, y pair, with ids 0, 1 and so on in order.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// The arguments after the coordinates are meta state, button state, x and y precision,
		// device id, edge flags, source and flags.
		activity.onTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private static float[] values(ImageActivity activity) {
		float[] values = new float[9];
		activity.imgControl.getImageMatrix().getValues(values);
		return values;
	}

	/** Two fingers about the point 160, 200 go from the distance from to the distance to, and up. */
	private static void pinch(ImageActivity activity, float from, float to) {
		// The midpoint stays at 160, 200 throughout, so the zoom ratio is to / from; for example,
		// 40 to 80 doubles the picture.
		touch(activity, MotionEvent.ACTION_DOWN, 160 - from / 2, 200);
		touch(activity, POINTER_DOWN, 160 - from / 2, 200, 160 + from / 2, 200);
		touch(activity, MotionEvent.ACTION_MOVE, 160 - to / 2, 200, 160 + to / 2, 200);
		// A single up ends the gesture and makes the control report its state.
		touch(activity, MotionEvent.ACTION_UP, 160 - to / 2, 200);
	}

	@Test
	public void showsThePictureFittedAndCentred() {
		for (int resId : new int[] { R.drawable.photo1004, R.drawable.photo1005 }) {
			ImageControl control = startWith(resId).imgControl;
			Bitmap bmp = ((BitmapDrawable) control.getDrawable()).getBitmap();
			assertTrue(bmp.sameAs(BitmapFactory.decodeResource(control.getResources(), resId)));
			RectF shown = new RectF(0, 0, bmp.getWidth(), bmp.getHeight());
			control.getImageMatrix().mapRect(shown);
			// Centred means equal margins: left is m and right is width minus m, so they add up to
			// the width.
			assertEquals(control.getWidth(), shown.left + shown.right, 0.01f);
			assertEquals(control.getHeight(), shown.top + shown.bottom, 0.01f);
			// Cross-multiplied so no division is needed: the fitted width must equal min(W, H *
			// bmpW / bmpH).
			assertEquals(Math.min(control.getWidth() * bmp.getHeight(), control.getHeight() * bmp.getWidth()),
					shown.width() * bmp.getHeight(), 0.1f);
			// The aspect ratio is kept: width / height = bmpW / bmpH, cross-multiplied.
			assertEquals(shown.width() * bmp.getHeight(), shown.height() * bmp.getWidth(), 0.1f);
		}
	}

	@Test
	public void withoutResIdShowsNoPictureAndTouchesFailNothing() {
		ImageActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class));
		// With no extra there is no picture, and the touches that follow must not throw or set
		// one.
		assertNull(activity.imgControl.getDrawable());
		pinch(activity, 40, 80);
		touch(activity, MotionEvent.ACTION_DOWN, 100, 100);
		touch(activity, MotionEvent.ACTION_MOVE, 130, 60);
		touch(activity, MotionEvent.ACTION_UP, 130, 60);
		assertNull(activity.imgControl.getDrawable());
	}

	@Test
	public void dragMovesAnEnlargedPictureWithTheFingerAndAFittedOneNot() {
		ImageActivity activity = startWith(R.drawable.photo1004);
		float[] fitted = values(activity);
		touch(activity, MotionEvent.ACTION_DOWN, 100, 100);
		touch(activity, MotionEvent.ACTION_MOVE, 130, 60);
		touch(activity, MotionEvent.ACTION_UP, 130, 60);
		// A fitted picture ignores the drag, so its matrix is unchanged.
		assertArrayEquals(fitted, values(activity), 0.001f);

		pinch(activity, 40, 80);
		float[] enlarged = values(activity);
		touch(activity, MotionEvent.ACTION_DOWN, 100, 100);
		touch(activity, MotionEvent.ACTION_MOVE, 130, 60);
		// The finger moved from 100, 100 to 130, 60, a shift of +30 in x and -40 in y, which
		// should be added to the enlarged picture's translation as it stands.
		enlarged[Matrix.MTRANS_X] += 30;
		enlarged[Matrix.MTRANS_Y] -= 40;
		assertArrayEquals(enlarged, values(activity), 0.001f);
	}

	@Test
	public void pinchScalesAboutTheMidpointNeverBelowTheFittedSizeAndReportsIt() {
		ImageActivity activity = startWith(R.drawable.photo1004);
		ImageControl control = activity.imgControl;
		List<Boolean> reports = new ArrayList<>();
		// Below a status bar of 25, window y 200 is y 175 in the control.
		control.imageInit(((BitmapDrawable) control.getDrawable()).getBitmap(), control.getWidth(),
				control.getHeight() - 25, 25, reports::add);
		float[] fitted = values(activity);
		// A pinch from 40 to 80 should give the fitted matrix doubled about the midpoint in view
		// coordinates.
		Matrix doubled = new Matrix(control.getImageMatrix());
		doubled.postScale(2, 2, 160, 175);
		float[] expected = new float[9];
		doubled.getValues(expected);

		pinch(activity, 40, 80);
		assertArrayEquals(expected, values(activity), 0.001f);

		// A pinch that has lost a finger moves nothing.
		touch(activity, MotionEvent.ACTION_DOWN, 140, 200);
		touch(activity, POINTER_DOWN, 140, 200, 180, 200);
		// This move carries a single pointer. The up that follows still reports true, because the
		// picture stays enlarged.
		touch(activity, MotionEvent.ACTION_MOVE, 100, 250);
		touch(activity, MotionEvent.ACTION_UP, 100, 250);
		assertArrayEquals(expected, values(activity), 0.001f);

		// From 80 to 10 is a ratio of 0.125, which is below the fitted size, so the matrix snaps
		// back to the fitted one.
		pinch(activity, 80, 10);
		assertArrayEquals(fitted, values(activity), 0.001f);
		// One report for each finished gesture: the doubling pinch, the pinch that lost a finger,
		// and the shrinking pinch.
		assertEquals(Arrays.asList(true, true, false), reports);
	}
}

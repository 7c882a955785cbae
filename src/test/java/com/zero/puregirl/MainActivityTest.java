/*
 * Checks MainActivity under Robolectric. The first test checks that the gallery columns are filled
 * and that a tap starts ImageActivity with the picture's id. The second test runs a full lifecycle
 * and reads back the ad SDK calls from the "AdSdk" log tag, in order.
 */
package com.zero.puregirl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zero.container.ImageContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void galleryShowsThePicturesInOrderOverThreeColumnsAndATapOpensOne() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] columns = { R.id.first_column, R.id.second_column, R.id.third_column };
		for (int column : columns) {
			// With pictures dealt in turn, 20 in each of the three columns means exactly 60
			// pictures.
			assertEquals(20, ((ViewGroup) activity.findViewById(column)).getChildCount());
		}
		for (int i = 0; i < ImageContainer.imageUrls.size(); i++) {
			// Picture i is child i / 3 of column i % 3.
			ImageView picture = (ImageView) ((ViewGroup) activity.findViewById(columns[i % 3])).getChildAt(i / 3);
			assertEquals((int) ImageContainer.imageUrls.get(i), shadowOf(picture.getDrawable()).getCreatedFromResId());
		}

		((ViewGroup) activity.findViewById(R.id.second_column)).getChildAt(3).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImageActivity.class.getName(), started.getComponent().getClassName());
		assertEquals((int) ImageContainer.imageUrls.get(10), started.getIntExtra("resId", 0));
	}

	@Test
	public void eachStageOfTheScreenReachesTheAdSdk() {
		// Clearing the log first means only this run's calls are counted.
		ShadowLog.clear();
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();

		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdSdk")) {
			// Each log line is the call name, a space and the argument, so the name is the text
			// before the first space.
			calls.add(item.msg.substring(0, item.msg.indexOf(' ')));
		}
		assertEquals(Arrays.asList("setAppPub", "start", "setShowAppList", "notWhetherStartSilentDownload",
				"noInstallWindow", "activityStart", "setInterstitialAd", "activityStart", "activityResume",
				"activityPause", "activityStop", "activityDestory"), calls);
	}
}

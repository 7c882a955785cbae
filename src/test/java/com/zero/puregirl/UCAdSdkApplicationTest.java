/*
 * Checks that the application Robolectric creates is the one held in
 * UCAdSdkApplication.applicationContext, and that the first "AdSdk" log line is a start call with
 * that context.
 */
package com.zero.puregirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UCAdSdkApplicationTest {

	@Test
	public void hostCreatesTheApplicationWhichStartsTheAdSdk() {
		assertSame(RuntimeEnvironment.getApplication(), UCAdSdkApplication.applicationContext);
		assertEquals("start " + UCAdSdkApplication.applicationContext, ShadowLog.getLogsForTag("AdSdk").get(0).msg);
	}
}

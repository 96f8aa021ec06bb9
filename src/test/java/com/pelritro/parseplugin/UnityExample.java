/*
 * Produces a text report of one bridge call. It sets up MainActivity, then invokes on a new Bridge
 * each public method whose name and parameter count match, and drains the main looper. It then
 * describes the latest alert dialog and, given a button, clicks it and reports the started
 * activity's data, the latest toast and the finishing flag. The start test reads call, press and
 * wait from system properties.
 */
package com.pelritro.parseplugin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// The start: launches MainActivity as Android does, calls Bridge by name as Unity's scripts do.
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	public static String run(String call, Integer press) throws Exception {
		var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Limit -1 keeps trailing empty arguments, so "X|a|" passes two.
		var words = call.split("\\|", -1);
		String out = "";
		for (var method : Bridge.class.getMethods())
			if (method.getName().equals(words[0]) && method.getParameterCount() == words.length - 1)
				out += "returned: " + method.invoke(new Bridge(), (Object[]) Arrays.copyOfRange(words, 1, words.length)) + "\n";
		shadowOf(Looper.getMainLooper()).idle();
		var dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null) {
			out += "dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage() + "\n";
			if (press != null) {
				ShadowToast.reset();
				dialog.getButton(press).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				var next = shadowOf(activity).getNextStartedActivity();
				out += "opened: " + (next == null ? null : next.getData()) + "\ntoast: " + ShadowToast.getTextOfLatestToast()
						+ "\nfinishing: " + activity.isFinishing() + "\n";
			}
		}
		return out;
	}

	@Test
	public void start() throws Exception {
		System.out.println(run(System.getProperty("call"), Integer.getInteger("press")));
		// Sleeps wait milliseconds (default 0) after printing, giving background threads time to
		// run.
		Thread.sleep(Long.getLong("wait", 0));
	}
}

// Replacement for the Parse SDK: remembers the activity a tapped push opens.
package com.parse;

import android.app.Activity;
import android.content.Context;

public class PushService {
	static Class<? extends Activity> defaultPushCallback;

	public static void setDefaultPushCallback(Context context, Class<? extends Activity> cls) {
		defaultPushCallback = cls;
	}
}

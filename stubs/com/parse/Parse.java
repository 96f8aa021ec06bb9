// Replacement for the Parse Android SDK (the served one lacks setDefaultPushCallback).
package com.parse;

import android.content.Context;

public class Parse {
	public static String serverURL = "http://localhost:1337/parse/";
	static String applicationId, clientKey;

	public static void initialize(Context context, String applicationId, String clientKey) {
		Parse.applicationId = applicationId;
		Parse.clientKey = clientKey;
	}
}

// Replacement for the Parse Android SDK: keeps the keys.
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

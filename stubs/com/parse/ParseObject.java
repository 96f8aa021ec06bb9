// Replacement for the Parse SDK: saves to the Parse server over REST.
package com.parse;

import android.util.Log;

import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import org.json.JSONObject;

public class ParseObject {
	private final String className;
	private final HashMap<String, Object> fields = new HashMap<>();

	public ParseObject(String className) {
		this.className = className;
	}

	public void put(String key, Object value) {
		fields.put(key, value);
	}

	/**
	 * Returns nothing here, unlike the SDK, which returns a Task to wait on.
	 */
	public void saveInBackground() {
		new Thread(() -> {
			try {
				URLConnection c = new URL(Parse.serverURL + "classes/" + className).openConnection();
				c.setDoOutput(true);
				c.setRequestProperty("X-Parse-Application-Id", Parse.applicationId);
				c.setRequestProperty("X-Parse-Client-Key", Parse.clientKey);
				c.setRequestProperty("Content-Type", "application/json");
				c.getOutputStream().write(new JSONObject(fields).toString().getBytes("UTF-8"));
				Log.i("Parse", className + " saved: " + new String(c.getInputStream().readAllBytes()));
			} catch (Exception e) {
				Log.e("Parse", className + " not saved", e);
			}
		}).start();
	}
}

// Replacement for the Parse SDK: this device's installation.
package com.parse;

import java.util.UUID;

public class ParseInstallation extends ParseObject {
	private static final ParseInstallation current = new ParseInstallation();

	private ParseInstallation() {
		super("_Installation");
		// A new random id each run; the SDK keeps it stored.
		put("installationId", UUID.randomUUID().toString());
		put("deviceType", "android");
	}

	public static ParseInstallation getCurrentInstallation() {
		return current;
	}
}

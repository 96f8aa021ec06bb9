/*
 * Tests Bridge by passing calls through UnityExample.run and checking its text report. It checks
 * each rate dialog button, including the toast shown when no app can take the link. It also asks
 * about connectivity before and after every network is marked down, and expects Parse
 * initialization to post two saves to a local HTTP server.
 */
package com.pelritro.parseplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.parse.Parse;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
	/**
	 * Method name, then seven arguments; the asserts read the second and third as title and
	 * message, the seventh as the opened link and the eighth as the market package.
	 */
	static final String RATE = "RateUsDialog|Rate|Like it?|Yes|No|Later|https://s.example|com.game";

	@Test
	public void rateUsDialogButtons() throws Exception {
		// Presses are DialogInterface button constants: -1 positive, -3 neutral, -2 negative.
		assertTrue(UnityExample.run(RATE, -1).contains("dialog: Rate / Like it?\nopened: https://s.example\n"));
		assertTrue(UnityExample.run(RATE, -3).contains("opened: market://details?id=com.game\n"));
		assertTrue(UnityExample.run(RATE, -2).endsWith("finishing: true\n"));
	}

	@Test
	public void noAppOpensTheLink() throws Exception {
		// Robolectric now fails startActivity when no activity resolves the intent.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (int press = -1; press >= -3; press -= 2)
			assertTrue(UnityExample.run(RATE, press).contains("toast: Couldn't launch the market\n"));
	}

	@Test
	public void checkInternetConnection() throws Exception {
		assertEquals("returned: true\n", UnityExample.run("CheckInternetConnection", null));
		for (var info : RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getAllNetworkInfo())
			shadowOf(info).setConnectionStatus(false);
		assertEquals("returned: false\n", UnityExample.run("CheckInternetConnection", null));
	}

	@Test
	public void parseIntializationSaves() throws Exception {
		var posts = new LinkedBlockingQueue<String>();
		var server = HttpServer.create(new InetSocketAddress(0), 0);
		server.createContext("/", request -> {
			posts.add(request.getRequestMethod() + request.getRequestURI() + " " + request.getRequestHeaders().getFirst("X-Parse-Client-Key")
					+ new String(request.getRequestBody().readAllBytes()));
			request.sendResponseHeaders(201, -1);
		});
		server.start();
		// Port 0 above picked a free port, and saves are sent there.
		Parse.serverURL = "http://localhost:" + server.getAddress().getPort() + "/";
		UnityExample.run("ParseIntialization|id|key", null);
		// Saves post from background threads, so each is awaited up to nine seconds; a missing one
		// appears as null.
		String saves = posts.poll(9, TimeUnit.SECONDS) + posts.poll(9, TimeUnit.SECONDS);
		server.stop(0);
		assertTrue(saves.contains("POST/classes/UserEmail key{\"app\":\"app\"}"));
		// Three parts, each a field or a comma, accept the two fields in either order.
		assertTrue(saves.matches(".*POST/classes/_Installation key\\{(\"installationId\":\"[-0-9a-f]{36}\"|\"deviceType\":\"android\"|,){3}}.*"));
	}
}

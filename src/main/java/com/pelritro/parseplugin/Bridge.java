/*
 * Gives a Unity game access to Android features through a Bridge object: a rate-us dialog, Parse
 * setup, opening a store page and a connectivity check. The constructor captures Unity's current
 * activity and a main-looper Handler, and every method below uses that activity. RateUsDialog
 * hands work to the handler, and the dialog's three buttons open a store URL, finish the activity,
 * or open a market page through rateApp.
 */
package com.pelritro.parseplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.parse.Parse;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.PushService;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

public class Bridge {

	private Activity activity;
	private Handler handler;
	public static String ReturnString()
	{
		
		return "Return String";
	}
	
	public static int ReturnInt() {
		return 5;
	}

	public int ReturnIntInstance() {
		return 6;
	}

	public Bridge() {
		// Read once here, so a later change to UnityPlayer.currentActivity is not seen by this
		// instance.
		activity = UnityPlayer.currentActivity;
		handler = new Handler(Looper.getMainLooper());
	}

	public String RateUsDialog(final String appTitle, final String appMsg,
			final String btnPositive, final String btnNegative,
			final String btnNeutral, final String storeUrl,
			final String packageName) {
		// the dialog has to be built on the UI thread
		handler.post(new Runnable() {
			@Override
			public void run() {
				alert(appTitle, appMsg, btnPositive, btnNegative, btnNeutral,
						storeUrl, packageName);

			}
		});

		// Returned at once, before the posted dialog runs, so it does not show whether the dialog
		// appeared.
		return "yes we did it ";
	}

	

	// define method alert
	public void alert(final String appTitle, final String appMsg,
			final String btnPositive, final String btnNegative,
			final String btnNeutral, final String storeUrl, final String packageName)
	{

		AlertDialog.Builder alert = new AlertDialog.Builder(activity);
		alert.setTitle(appTitle);
		alert.setMessage(appMsg);
		alert.setPositiveButton(btnPositive, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {            	
            	// storeUrl is used as given, unlike the neutral button, which builds a market URI
            	// from packageName.
            	Uri uri = Uri.parse(storeUrl);
            	Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            	try
            	{
            		activity.startActivity(goToMarket);
            	}
            	catch (ActivityNotFoundException e) {
            		Toast.makeText(activity, "Couldn't launch the market",Toast.LENGTH_LONG).show();
            	}
            }
        });

		alert.setNegativeButton(btnNegative, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
            	// Closes the hosting activity, not only the dialog.
            	activity.finish();
            }
        });

		alert.setNeutralButton(btnNeutral, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
            	rateApp(activity, packageName);
            }
        });
		alert.show();
	}
	

	/**
	 * Each call saves the installation and a new UserEmail object with app set to "app". Both
	 * saves run in the background, so the string is returned before they finish.
	 */
	public String ParseIntialization(String appID, String clientID) {
		
		Parse.initialize(activity, appID,clientID);
		
		PushService.setDefaultPushCallback(activity, UnityPlayerNativeActivity.class);
		
		ParseInstallation.getCurrentInstallation().saveInBackground();
		
		ParseObject testObject = new ParseObject("UserEmail");
		testObject.put("app", "app");
		testObject.saveInBackground();
		
		
		return "success parse intialization ";
	}
	public void rateApp(Context context,String packageName)
	{
	  Uri uri = Uri.parse("market://details?id=" + packageName);
	  Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	  try
	  {
	    context.startActivity(goToMarket);
	  }
	  catch (ActivityNotFoundException e) {
	    Toast.makeText(context, "Couldn't launch the market",Toast.LENGTH_LONG).show();
	  }
	}


	/**
	 * Returns true at the first network in the CONNECTED state, and false when the service or the
	 * network list is null or none is connected.
	 */
	public boolean CheckInternetConnection() {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) 
		{
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) 
				for (int i = 0; i < info.length; i++) 
					if (info[i].getState() == NetworkInfo.State.CONNECTED)
					{
						return true;
					}
		}
		return false;
	}

	
}

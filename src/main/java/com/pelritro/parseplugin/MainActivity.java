package com.pelritro.parseplugin;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The super call must stay so the Unity base activity starts.
		super.onCreate(savedInstanceState);
	}
	
}

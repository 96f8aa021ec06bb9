// Stand-in for Unity, an engine not rebuilt here.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	public static Activity currentActivity;
}

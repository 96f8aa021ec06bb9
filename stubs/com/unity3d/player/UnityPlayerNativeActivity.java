// Stand-in for Unity's native player activity.
package com.unity3d.player;

public class UnityPlayerNativeActivity extends UnityPlayerActivity {
}

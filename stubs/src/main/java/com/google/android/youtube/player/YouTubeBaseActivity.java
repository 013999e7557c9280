// Stand-in for the YouTube Android Player API (a manual jar no registry serves): only the members
// the app calls.
package com.google.android.youtube.player;

import android.app.Activity;

/** The host activity a YouTubePlayerView needs. */
public class YouTubeBaseActivity extends Activity {
}

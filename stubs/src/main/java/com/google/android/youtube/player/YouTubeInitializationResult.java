// Stand-in for the YouTube Android Player API (a manual jar no registry serves): only the members
// the app calls.
package com.google.android.youtube.player;

/** Why the player could not start. */
public enum YouTubeInitializationResult {
    SUCCESS, INTERNAL_ERROR
}

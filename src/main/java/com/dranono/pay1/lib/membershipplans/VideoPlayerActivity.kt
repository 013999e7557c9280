/*
 * Plays one YouTube video in landscape and closes itself when playback ends. onCreate initialises
 * the player view with the key from FBBuildValues, and the library then calls back
 * onInitializationSuccess. That callback loads the id passed under VIDEO_ID and registers this
 * activity for player state events. onVideoEnded then finishes the activity, while onError only
 * logs the reason.
 */
package com.dranono.pay1.lib.membershipplans

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.dranono.pay1.R
import com.dranono.pay1.build.FBBuildValues
import com.dranono.pay1.utility.Logs

class VideoPlayerActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlayerStateChangeListener {

    private lateinit var youtubePlayerView: YouTubePlayerView

    companion object {
        /**
         * Intent extra key under which callers must pass the YouTube video id.
         */
        const val VIDEO_ID = "video_id"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?,
        youtubeInitializerRequest: YouTubeInitializationResult?
    ) { }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        // Without extras no video is loaded and no state listener is registered, so the activity
        // stays open until the user leaves.
        if(intent != null && intent.extras != null) {
            val videoId = intent.extras?.getString(VIDEO_ID)
            player?.loadVideo(videoId)
            player?.setPlayerStateChangeListener(this)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        youtubePlayerView = findViewById(R.id.you_tube_player)
        // Initialisation runs asynchronously; its outcome arrives in onInitializationSuccess or
        // onInitializationFailure.
        youtubePlayerView.initialize(FBBuildValues.getYoutubeApiKey(), this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onError(errorReason: YouTubePlayer.ErrorReason?) {
        Logs.d("you_tube_error", errorReason.toString())
    }

    override fun onAdStarted() {
    }

    override fun onLoading() {
    }

    override fun onLoaded(videoId: String?) {
    }

    override fun onVideoStarted() {
    }

    override fun onVideoEnded() {
        finish()
    }

}

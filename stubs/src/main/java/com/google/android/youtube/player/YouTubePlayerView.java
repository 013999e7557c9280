// Stand-in for the YouTube Android Player API (a manual jar no registry serves): a small working
// replacement that plays the video in the YouTube embed page of a WebView.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final WebView webView;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Ignores the developer key and reports success at once, with wasRestored false, unlike
        // the real player, which initialises through the YouTube service and can report failure.
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            private PlayerStateChangeListener stateListener;

            @Override
            public void loadVideo(String videoId) {
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if (stateListener != null) {
                            stateListener.onLoaded(videoId);
                            stateListener.onVideoStarted();
                        }
                    }
                });
                webView.loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1");
            }

            @Override
            public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
                stateListener = listener;
            }
        }, false);
    }
}

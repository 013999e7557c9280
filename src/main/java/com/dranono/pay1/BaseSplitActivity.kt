/*
 * Activities extending this install split-module code and resources through SplitCompat as soon as
 * their base context is attached.
 */
package com.dranono.pay1

import android.content.Context

import com.google.android.play.core.splitcompat.SplitCompat

abstract class BaseSplitActivity : BaseScreenshotActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        SplitCompat.installActivity(this)
    }
}

package com.melletra.pay1.noncore.uti

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Helpers for the PAN application steps, which are fragments added one over another by tag.
 */
object FragmentUtil {

    fun getFragmentByTagName(fragmentManager: FragmentManager, tag: String): Fragment? =
        fragmentManager.findFragmentByTag(tag)

    /**
     * Logs the fragments the manager holds, with their tags and visibility.
     */
    fun printActivityFragmentList(fragmentManager: FragmentManager) {
        for (fragment in fragmentManager.fragments) {
            Log.d("FragmentUtil", "${fragment.javaClass.simpleName} tag=${fragment.tag} hidden=${fragment.isHidden}")
        }
    }
}

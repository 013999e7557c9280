package com.dranono.pay1.utility

import com.dranono.pay1.lib.ApplicationPreference

/**
 * The Shop One screens' name for the app's preferences: the same named SharedPreferences files
 * with the same add/save/get calls.
 */
typealias ShopOnePreference = ApplicationPreference

/*
 * Holds the key names for configuration values and gives static getters that read them from the
 * "build_value_preference" store. BuildValueSetter, in the same package, uses the protected
 * constants to write that store. Each getter opens the store by name on every call, so it sees
 * whatever was last saved. A value never stored reads as an empty string, the set flag reads as
 * false, and the build type reads as "release".
 */
package com.dranono.pay1.build;

import com.dranono.pay1.lib.ApplicationPreference;

public class FBBuildValues{

	/**
	 * Name of the Firestore collection that BuildValueSetter reads its "release" document from.
	 */
	protected static final String COLLECTION_BUILD_VALUES = "pay1-merchant-app-config";
	protected static final String FIELD_AUA = "AUA";
	protected static final String FIELD_FACEBOOK_APP_ID = "FACEBOOK_APP_ID";
	/**
	 * Each field constant is both the Firestore field name and the local preference key. Changing
	 * one changes both, and values cached under the old key would then read back as "".
	 */
	protected static final String FIELD_LICENSE_KEY = "LICANCE_KEY";
	protected static final String FIELD_MICRO_ATM_CP_ID = "MICRO_ATM_CP_ID";
	protected static final String FIELD_MICRO_ATM_SALT_KEY = "MICRO_ATM_SALT_KEY";
	protected static final String FIELD_MICRO_ATM_SECRET_KEY = "MICRO_ATM_SECRET_KEY";
	protected static final String FIELD_PAYNEAR_MERCHANT_API_KEY = "PAYNEAR_MERCHANT_API_KEY";
	protected static final String FIELD_PAYNEAR_PARTNER_API_KEY = "PAYNEAR_PARTNER_API_KEY";
	protected static final String FIELD_PAYSWIFF_MERCHANT_KEY = "PAYSWIFF_MERCHANT_KEY";
	protected static final String FIELD_PAYSWIFF_PARTNER_KEY = "PAYSWIFF_PARTNER_KEY";
	protected static final String FIELD_POS_CODE = "POS_CODE";
	protected static final String FIELD_RAZOR_PAY_SECRET_KEY = "RAZOR_PAY_SECRET_KEY";
	protected static final String FIELD_SALT = "SALT";
	protected static final String FIELD_SUB_AUA = "SUB_AUA";
	protected static final String FIELD_YOUTUBE_LICENSE_KEY = "YOUCUBE_LICENSE_KEY";
	protected static final String FIELD_YOUTUBE_API_KEY = "YOUTUBE_API_KEY";
	/**
	 * These two keys are written only on the device by saveValues; they are never read from the
	 * Firestore document.
	 */
	protected static final String FIELD_IS_VALUES_SET = "is_values_set";
	protected static final String FIELD_BUILD_TYPE = "build_type";

	/**
	 * Public so other code can open the same preference store by name.
	 */
	public static final String BUILD_VALUE_PREFERENCE = "build_value_preference";

	public static String getAua() {
		// Returns "" until a successful fetch has stored this value; callers cannot tell a missing
		// value from an empty one.
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_AUA, "");
	}

	public static String getFacebookAppId() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_FACEBOOK_APP_ID, "");
	}

	public static boolean isValuesSet() {
		// Stays false until the first successful save; BuildValueSetter.init checks this before
		// deciding whether to fetch.
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getBoolean(FIELD_IS_VALUES_SET, false);
	}

	public static String getLicenseKey() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_LICENSE_KEY, "");
	}

	public static String getMicroAtmCpId() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_MICRO_ATM_CP_ID, "");
	}

	public static String getMicroAtmSaltKey() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_MICRO_ATM_SALT_KEY, "");
	}

	public static String getMicroAtmSecretKey() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_MICRO_ATM_SECRET_KEY, "");
	}

	public static String getPaynearMerchantApiKey() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_PAYNEAR_MERCHANT_API_KEY, "");
	}

	public static String getPaynearPartnerApiKey() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_PAYNEAR_PARTNER_API_KEY, "");
	}

	public static String getPayswiffMerchantKey() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_PAYSWIFF_MERCHANT_KEY, "");
	}

	public static String getPayswiffPartnerKey() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_PAYSWIFF_PARTNER_KEY, "");
	}

	public static String getPosCode() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_POS_CODE, "");
	}

	public static String getRazorPaySecretKey() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_RAZOR_PAY_SECRET_KEY, "");
	}

	public static String getSalt() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_SALT, "");
	}

	public static String getSubAua() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_SUB_AUA, "");
	}

	public static String getYoutubeLicenseKey() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_YOUTUBE_LICENSE_KEY, "");
	}

	public static String getYoutubeApiKey() {
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_YOUTUBE_API_KEY, "");
	}

	public static String getBuildType(){
		// Defaults to "release" when nothing is stored. init checks isValuesSet first, so this
		// default alone never skips a fetch.
		return ApplicationPreference.with(BUILD_VALUE_PREFERENCE).getString(FIELD_BUILD_TYPE, "release");
	}
}

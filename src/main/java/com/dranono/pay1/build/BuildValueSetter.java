/*
 * Fills a local preference store with configuration strings read from the "release" document of a
 * Firestore collection. init skips the network when the store is already marked as filled for
 * "release", and it reports TRUE to the optional listener in that case too. Otherwise the reply
 * arrives asynchronously: a successful read is saved and reports TRUE, and a failed read saves
 * nothing and reports FALSE. FBBuildValues reads the stored values back.
 */
package com.dranono.pay1.build;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.dranono.pay1.lib.ApplicationPreference;

import javax.annotation.Nullable;

public class BuildValueSetter {

	private static final String TAG = "BuildValueSetter";

	public static void init(@Nullable Listener listener) {
		// saveValues always writes both the flag and "release", so after one successful fetch,
		// later calls return at once without calling Firestore.
		if(FBBuildValues.isValuesSet() && FBBuildValues.getBuildType().equals("release")) {
			if (listener != null) {
				listener.onComplete(Boolean.TRUE);
			}
			return;
		}
		FirebaseFirestore.getInstance().collection(FBBuildValues.COLLECTION_BUILD_VALUES).document("release").get()
			.addOnCompleteListener(task -> {
				if(task.isSuccessful()) {
					// Fields missing from the document come back null from getString and are
					// stored as given.
					saveValues(task.getResult());
					if(listener != null) {
						listener.onComplete(Boolean.TRUE);
					}
				} else {
					if(listener != null) {
						listener.onComplete(Boolean.FALSE);
					}
				}
			});
	}

	/**
	 * The set flag is written in the same chain and save call as the values, so the check in init
	 * depends on this one write.
	 */
	private static void saveValues(DocumentSnapshot result) {
		ApplicationPreference.with(FBBuildValues.BUILD_VALUE_PREFERENCE)
			.addString(FBBuildValues.FIELD_AUA, result.getString(FBBuildValues.FIELD_AUA))
			.addString(FBBuildValues.FIELD_FACEBOOK_APP_ID, result.getString(FBBuildValues.FIELD_FACEBOOK_APP_ID))
			.addString(FBBuildValues.FIELD_LICENSE_KEY, result.getString(FBBuildValues.FIELD_LICENSE_KEY))
			.addString(FBBuildValues.FIELD_MICRO_ATM_CP_ID, result.getString(FBBuildValues.FIELD_MICRO_ATM_CP_ID))
			.addString(FBBuildValues.FIELD_MICRO_ATM_SALT_KEY, result.getString(FBBuildValues.FIELD_MICRO_ATM_SALT_KEY))
			.addString(FBBuildValues.FIELD_MICRO_ATM_SECRET_KEY, result.getString(FBBuildValues.FIELD_MICRO_ATM_SECRET_KEY))
			.addString(FBBuildValues.FIELD_PAYNEAR_MERCHANT_API_KEY, result.getString(FBBuildValues.FIELD_PAYNEAR_MERCHANT_API_KEY))
			.addString(FBBuildValues.FIELD_PAYNEAR_PARTNER_API_KEY, result.getString(FBBuildValues.FIELD_PAYNEAR_PARTNER_API_KEY))
			.addString(FBBuildValues.FIELD_PAYSWIFF_MERCHANT_KEY, result.getString(FBBuildValues.FIELD_PAYSWIFF_MERCHANT_KEY))
			.addString(FBBuildValues.FIELD_PAYSWIFF_PARTNER_KEY, result.getString(FBBuildValues.FIELD_PAYSWIFF_PARTNER_KEY))
			.addString(FBBuildValues.FIELD_POS_CODE, result.getString(FBBuildValues.FIELD_POS_CODE))
			.addString(FBBuildValues.FIELD_RAZOR_PAY_SECRET_KEY, result.getString(FBBuildValues.FIELD_RAZOR_PAY_SECRET_KEY))
			.addString(FBBuildValues.FIELD_SALT, result.getString(FBBuildValues.FIELD_SALT))
			.addString(FBBuildValues.FIELD_SUB_AUA, result.getString(FBBuildValues.FIELD_SUB_AUA))
			.addString(FBBuildValues.FIELD_YOUTUBE_LICENSE_KEY, result.getString(FBBuildValues.FIELD_YOUTUBE_LICENSE_KEY))
			.addString(FBBuildValues.FIELD_YOUTUBE_API_KEY, result.getString(FBBuildValues.FIELD_YOUTUBE_API_KEY))
			.addString(FBBuildValues.FIELD_BUILD_TYPE, "release")
			.addBoolean(FBBuildValues.FIELD_IS_VALUES_SET, true)
			.save();
	}

	/**
	 * Receives TRUE when values are cached or were just fetched, and FALSE when the Firestore read
	 * failed.
	 */
	public interface Listener {
		void onComplete(Boolean result);
	}

}

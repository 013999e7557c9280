/*
 * Gson maps a coupon list response onto this holder: a status string, a Long token count that
 * stays null when the key is absent, and the list of Coupon entries.
 */
package com.dranono.pay1.lib.token.model.listcouponmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponListModel {

	@SerializedName("status") private String mStatus;
	@SerializedName("tokens") private Long mTokens;
	@SerializedName("coupons") private List<Coupon> mCoupons;

	public List<Coupon> getCoupons() {
		return mCoupons;
	}

	public String getStatus() {
		return mStatus;
	}

	public Long getTokens() {
		return mTokens;
	}

	public void setCoupons(List<Coupon> coupons) {
		mCoupons = coupons;
	}

	public void setStatus(String status) {
		mStatus = status;
	}

	public void setTokens(Long tokens) {
		mTokens = tokens;
	}
}

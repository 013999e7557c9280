/*
 * Holds one coupon as Gson reads it from JSON, with each field bound to the snake_case key in its
 * @SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor work as a pair: the constructor reads back exactly the sequence
 * writeToParcel writes, so the two must change together. Counts, dates and flags mostly stay as
 * raw strings, leaving parsing to callers. isSufficientToken is the one method that computes from
 * the data, comparing a numeric balance string with the coupon's token cost.
 */
package com.dranono.pay1.lib.token.model.listcouponmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coupon implements Parcelable {

	@SerializedName("c_id") @Expose private String cId;

	@SerializedName("ct_id") @Expose private int ctId;

	@SerializedName("type") @Expose private String type;

	@SerializedName("coupon") @Expose private String coupon;

	/**
	 * Token cost of the coupon, against which isSufficientToken measures a balance. Being a
	 * primitive int, it stays 0 when the JSON has no such key.
	 */
	@SerializedName("tokens") @Expose private int tokens;

	@SerializedName("rrc_id") @Expose private String rrcId;

	@SerializedName("date") @Expose private String date;

	@SerializedName("coupon_expiry_time") @Expose private String couponExpiryTime;

	@SerializedName("service_id") @Expose private String serviceId;

	@SerializedName("rsc_id") @Expose private String rscId;

	@SerializedName("start_date") @Expose private String startDate;

	@SerializedName("end_date") @Expose private String endDate;

	@SerializedName("max_use_cnt") @Expose private String maxUseCnt;

	@SerializedName("used_cnt") @Expose private String usedCnt;

	@SerializedName("title") @Expose private String title;

	@SerializedName("sub_title") @Expose private String subTitle;

	@SerializedName("desc") @Expose private String desc;

	@SerializedName("color") @Expose private String color;

	@SerializedName("image_url") @Expose private String imageUrl;

	@SerializedName("image_bg_url") @Expose private String imageBgUrl;

	/**
	 * Boxed so it can hold three states: true, false, and null when the JSON gives no value. The
	 * parcel code keeps all three apart.
	 */
	@SerializedName("is_redeemable") @Expose private Boolean isRedeemable;

	@SerializedName("is_locked") @Expose private String isLocked;

	@SerializedName("txn_cnt") @Expose private String txnCnt;

	@SerializedName("completed_txn_cnt") @Expose private String completedTxnCnt;

	@SerializedName("lock_type") @Expose private String lockType;

	@SerializedName("txn_service_id") @Expose private String txnServiceId;

	@SerializedName("discount_type") @Expose private String discountType;

	@SerializedName("flat") @Expose private String flat;

	@SerializedName("message") @Expose private String message;

	@SerializedName("flat_with_tds") @Expose private String flatWithTds;

	/**
	 * Both this field and txnServiceName are kept as raw Gson JsonArray trees, so the shape of
	 * their elements is left to whoever reads them. Neither array is written to or read from the
	 * parcel.
	 */
	@SerializedName("display_data") @Expose private JsonArray displayData;

	@SerializedName("txn_service_name") @Expose private JsonArray txnServiceName;

	@Expose private String showDialog;

	/**
	 * Rebuilds a coupon by reading values in the same order writeToParcel wrote them. Reading one
	 * out of step shifts every later field. displayData and txnServiceName are not read, so they
	 * stay null on the rebuilt object.
	 */
	public Coupon(Parcel in) {
		cId = in.readString();
		ctId = in.readInt();
		type = in.readString();
		coupon = in.readString();
		tokens = in.readInt();
		rrcId = in.readString();
		date = in.readString();
		couponExpiryTime = in.readString();
		serviceId = in.readString();
		rscId = in.readString();
		startDate = in.readString();
		endDate = in.readString();
		maxUseCnt = in.readString();
		usedCnt = in.readString();
		title = in.readString();
		subTitle = in.readString();
		desc = in.readString();
		color = in.readString();
		imageUrl = in.readString();
		imageBgUrl = in.readString();
		// The byte encodes the boxed Boolean: 0 means null, 1 means true, and anything else means
		// false. For example, false is written as 2, which is neither 0 nor 1, so it comes back as
		// false.
		byte tmpIsRedeemable = in.readByte();
		isRedeemable = tmpIsRedeemable == 0 ? null : tmpIsRedeemable == 1;
		isLocked = in.readString();
		txnCnt = in.readString();
		completedTxnCnt = in.readString();
		lockType = in.readString();
		txnServiceId = in.readString();
		discountType = in.readString();
		flat = in.readString();
		message = in.readString();
		flatWithTds = in.readString();
		showDialog = in.readString();
	}

	/**
	 * Android looks up this public static field by name whenever a parcel holding a Coupon is read
	 * back.
	 */
	public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
		@Override
		public Coupon createFromParcel(Parcel in) {
			return new Coupon(in);
		}

		@Override
		public Coupon[] newArray(int size) {
			// Returns an array of the requested size with every slot null.
			return new Coupon[size];
		}
	};

	public String getCId() {
		return cId;
	}

	public String getColor() {
		return color;
	}

	public String getCompletedTxnCnt() {
		return completedTxnCnt;
	}

	public String getCoupon() {
		return coupon;
	}

	public String getCouponExpiryTime() {
		return couponExpiryTime;
	}

	public int getCtId() {
		return ctId;
	}

	public String getDate() {
		return date;
	}

	public String getDesc() {
		return desc;
	}

	public String getDiscountType() {
		return discountType;
	}

	public JsonArray getDisplayData() {
		return displayData;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getFlat() {
		return flat;
	}

	public String getFlatWithTds() {
		return flatWithTds;
	}

	public String getImageBgUrl() {
		return imageBgUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getIsLocked() {
		return isLocked;
	}

	public Boolean getIsRedeemable() {
		return isRedeemable;
	}

	public String getLockType() {
		return lockType;
	}

	public String getMaxUseCnt() {
		return maxUseCnt;
	}

	public String getMessage() {
		return message;
	}

	public String getRrcId() {
		return rrcId;
	}

	public String getRscId() {
		return rscId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getShowDialog() {
		return showDialog;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

	public int getTokens() {
		return tokens;
	}

	public String getTxnCnt() {
		return txnCnt;
	}

	public Object getTxnServiceId() {
		return txnServiceId;
	}

	public JsonArray getTxnServiceName() {
		return txnServiceName;
	}

	public String getType() {
		return type;
	}

	public String getUsedCnt() {
		return usedCnt;
	}

	/**
	 * Parses the balance string as a long and reports whether it covers the coupon's token cost,
	 * widening tokens from int for the comparison. For example, "50" against a cost of 40 gives
	 * true, and "40" against 40 also gives true because the test is inclusive. A null, empty or
	 * non-numeric string makes Long.parseLong throw NumberFormatException, which is not caught
	 * here.
	 */
	public boolean isSufficientToken(String token){
		return Long.parseLong(token) >= getTokens();
	}


	public void setCId(String cId) {
		this.cId = cId;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setCompletedTxnCnt(String completedTxnCnt) {
		this.completedTxnCnt = completedTxnCnt;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}

	public void setCouponExpiryTime(String couponExpiryTime) {
		this.couponExpiryTime = couponExpiryTime;
	}

	public void setCtId(int ctId) {
		this.ctId = ctId;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}

	public void setDisplayData(JsonArray displayData) {
		this.displayData = displayData;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setFlat(String flat) {
		this.flat = flat;
	}

	public void setFlatWithTds(String flatWithTds) {
		this.flatWithTds = flatWithTds;
	}

	public void setImageBgUrl(String imageBgUrl) {
		this.imageBgUrl = imageBgUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIsLocked(String isLocked) {
		this.isLocked = isLocked;
	}

	public void setIsRedeemable(Boolean isRedeemable) {
		this.isRedeemable = isRedeemable;
	}

	public void setLockType(String lockType) {
		this.lockType = lockType;
	}

	public void setMaxUseCnt(String maxUseCnt) {
		this.maxUseCnt = maxUseCnt;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setRrcId(String rrcId) {
		this.rrcId = rrcId;
	}

	public void setRscId(String rscId) {
		this.rscId = rscId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setShowDialog(String showDialog) {
		this.showDialog = showDialog;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTokens(int tokens) {
		this.tokens = tokens;
	}

	public void setTxnCnt(String txnCnt) {
		this.txnCnt = txnCnt;
	}

	public void setTxnServiceId(String txnServiceId) {
		this.txnServiceId = txnServiceId;
	}

	public void setTxnServiceName(JsonArray txnServiceName) {
		this.txnServiceName = txnServiceName;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUsedCnt(String usedCnt) {
		this.usedCnt = usedCnt;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(cId);
		parcel.writeInt(ctId);
		parcel.writeString(type);
		parcel.writeString(coupon);
		parcel.writeInt(tokens);
		parcel.writeString(rrcId);
		parcel.writeString(date);
		parcel.writeString(couponExpiryTime);
		parcel.writeString(serviceId);
		parcel.writeString(rscId);
		parcel.writeString(startDate);
		parcel.writeString(endDate);
		parcel.writeString(maxUseCnt);
		parcel.writeString(usedCnt);
		parcel.writeString(title);
		parcel.writeString(subTitle);
		parcel.writeString(desc);
		parcel.writeString(color);
		parcel.writeString(imageUrl);
		parcel.writeString(imageBgUrl);
		// The nested ternary maps null to 0, true to 1 and false to 2, the codes the constructor
		// decodes.
		parcel.writeByte((byte) (isRedeemable == null ? 0 : isRedeemable ? 1 : 2));
		parcel.writeString(isLocked);
		parcel.writeString(txnCnt);
		parcel.writeString(completedTxnCnt);
		parcel.writeString(lockType);
		parcel.writeString(txnServiceId);
		parcel.writeString(discountType);
		parcel.writeString(flat);
		parcel.writeString(message);
		parcel.writeString(flatWithTds);
		parcel.writeString(showDialog);
	}
}

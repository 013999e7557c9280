/*
 * Plain mutable holder for data captured from one card: card number, track, PIN, IC, serial,
 * validity and extra fields are filled through setters and read back through getters, with no
 * validation or derived values. The SUCCESS, FAILURE, TIMEOUT and CANCELLED codes describe the
 * outcome of a card read, but no field of this class stores them.
 */
package com.dorvafen.device;

public class CardInfo {

	/**
	 * 刷卡成功
	 */
	public static final int SUCCESS = 0;
	
	/**
	 * 刷卡失败
	 */
	public static final int FAILURE = 1;
	
	/**
	 * 刷卡超时
	 */
	public static final int TIMEOUT = -1;
	
	/**
	 * 刷卡取消
	 */
	public static final int CANCELLED = -2;
	
	/**
	 * Integer card type code; the class defines no constants for its values, and it stays 0 until
	 * setCardType is called.
	 */
	private int cardType;
	
	/**
	 * 卡号
	 */
	private String cardNo;
	
	/**
	 * 磁道1数据
	 */
	private String track1;
	
	/**
	 * 磁道2数据
	 */
	private String track2;
	
	/**
	 * 磁道3数据
	 */
	private String track3;
	
	/**
	 * 密码
	 */
	private String pass;

	/**
	 * Chip data kept as a string exactly as the setter received it.
	 */
	private String icData;

	private String cardSerial;
	
	private String cardValid;
	
	/**
	 * 额外数据
	 */
	private String extraData;

	/**
	 * 随机数
	 */
	private String random = "";
	
	/**
	 * @return the extraData
	 */
	public String getExtraData() {
		return extraData;
	}
	
	/**
	 * Unlike the other strings, random starts as an empty string rather than null, so this returns
	 * null only after setRandom(null).
	 */
	public String getRandom() {
		return random;
	}

	/**
	 * 卡有效期
	 */
	public String getCardValid() {
		return cardValid;
	}
	
	public int getCardType() {
		return cardType;
	}

	 /**
     * 获取 卡号
     */
	public String getCardNo() {
		return cardNo;
	}
	
	public String getTrack1() {
		return track1;
	}
	
	public String getTrack2() {
		return track2;
	}
	
	public String getTrack3() {
		return track3;
	}
	
	public String getPass() {
		return pass;
	}

	public String getIcData() {
		return icData;
	}
	
	public String getCardSerial() {
		return cardSerial;
	}

	/**
	 * Lists every field except extraData; unset string fields print as null.
	 */
	@Override
	public String toString() {
		return "CardInfo{" +
				"cardType=" + cardType +
				", cardNo='" + cardNo + '\'' +
				", track1='" + track1 + '\'' +
				", track2='" + track2 + '\'' +
				", track3='" + track3 + '\'' +
				", pass='" + pass + '\'' +
				", icData='" + icData + '\'' +
				", cardSerial='" + cardSerial + '\'' +
				", cardValid='" + cardValid + '\'' +
				", random='" + random + '\'' +
				'}';
	}

	public void setExtraData(String extraData) {
		this.extraData = extraData;
	}

	public void setRandom(String random) {
		this.random = random;
	}
	public void setCardValid(String cardValid) {
		this.cardValid = cardValid;
	}


	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setTrack1(String track1) {
		this.track1 = track1;
	}

	public void setTrack2(String track2) {
		this.track2 = track2;
	}

	public void setTrack3(String track3) {
		this.track3 = track3;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public void setIcData(String icData) {
		this.icData = icData;
	}

	public void setCardSerial(String cardSerial) {
		this.cardSerial = cardSerial;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}
}

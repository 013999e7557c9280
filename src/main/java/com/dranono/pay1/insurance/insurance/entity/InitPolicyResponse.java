/*
 * Result of starting a policy purchase: status, error code, description and a transaction
 * reference id kept as a string.
 */
package com.dranono.pay1.insurance.insurance.entity;

public class InitPolicyResponse {
	private String description;
	private int errCode;
	private String status;
	private String trans_ref_id;

	public String getDescription() {
		return description;
	}

	public int getErrCode() {
		return errCode;
	}

	public String getStatus() {
		return status;
	}

	public String getTransRefId() {
		return trans_ref_id;
	}

	/**
	 * True only for a non-null status exactly equal to "success"; a different case or null gives
	 * false.
	 */
	public boolean isSuccess() {
		return status != null && status.equals("success");
	}
}

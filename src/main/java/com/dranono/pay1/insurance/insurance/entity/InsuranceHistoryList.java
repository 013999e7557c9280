/*
 * Response envelope for the history request: a status string, an optional description used for
 * errors and the list of InsuranceHistory rows.
 */
package com.dranono.pay1.insurance.insurance.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsuranceHistoryList {

	@SerializedName("history")
	private List<InsuranceHistory> history;

	@SerializedName("description")
	private String description;

	@SerializedName("status")
	private String status;

	public String getDescription(){
		return description;
	}

	public List<InsuranceHistory> getHistory() {
		return history;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Exact, case-sensitive match on "success", and a null status counts as failure; a success
	 * status says nothing about history, which can still be null.
	 */
	public boolean isSuccess() {
		return status != null && status.equals("success");
	}

	public void setHistory(List<InsuranceHistory> history) {
		this.history = history;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"InsuranceHistoryList{" +
			"history = '" + history + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

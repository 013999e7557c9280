/*
 * One row of a day-by-day earnings report: date, policies sold and earnings, all kept as strings
 * and read through getters.
 */
package com.dranono.pay1.insurance.insurance.entity;

public class Earning {

	private String transaction_date;
	private String policies_sold;
	private String earnings;

	public String getEarnings() {
		return earnings;
	}

	public String getPolicies() {
		return policies_sold;
	}

	public String getTransactionDate() {
		return transaction_date;
	}
}

/*
 * Report body: a list of per-day Earning rows plus a Total object, both read-only.
 */
package com.dranono.pay1.insurance.insurance.entity;

import java.util.List;

public class ReportInsurance {
	private List<Earning> days;
	private Total total;

	public List<Earning> getDays() {
		return days;
	}

	public Total getTotal() {
		return total;
	}
}

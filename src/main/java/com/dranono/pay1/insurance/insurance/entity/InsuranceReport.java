/*
 * Adds one ReportInsurance, with daily rows and a total, to the SimpleResponse fields.
 */
package com.dranono.pay1.insurance.insurance.entity;

public class InsuranceReport extends SimpleResponse {

	private ReportInsurance report;

	public ReportInsurance getReport() {
		return report;
	}
}

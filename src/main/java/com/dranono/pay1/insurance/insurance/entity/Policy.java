/*
 * Holds a single policy id string, read through getPolicyId.
 */
package com.dranono.pay1.insurance.insurance.entity;

public class Policy {
	private String policy_id;

	public String getPolicyId() {
		return policy_id;
	}
}

/*
 * Wraps one Customer, parsed from the "customer" JSON key, on top of the fields inherited from
 * SimpleResponse.
 */
package com.dranono.pay1.insurance.insurance.entity;

import com.google.gson.annotations.SerializedName;

public class CustomerInfo extends SimpleResponse{

	@SerializedName("customer")
	private Customer customer;

	public Customer getCustomer(){
		return customer;
	}

	@Override
 	public String toString(){
		return 
			"CustomerInfo{" + 
			",customer = '" + customer + '\'' + 
			"}";
		}
}

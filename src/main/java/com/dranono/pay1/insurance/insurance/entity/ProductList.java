/*
 * Response envelope for the product catalogue: status, an optional description and the list of
 * Product entries.
 */
package com.dranono.pay1.insurance.insurance.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductList{

	@SerializedName("products")
	private List<Product> products;

	@SerializedName("description")
	private String description;

	@SerializedName("status")
	private String status;

	public String getDescription(){
		return description;
	}

	public List<Product> getProducts(){
		return products;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * True only when status is non-null and exactly "success"; any other value, including a
	 * different case, is a failure.
	 */
	public boolean isSuccess() {
		return status != null && status.equals("success");
	}
	public void setProducts(List<Product> products) {
		this.products = products;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"ProductList{" + 
			"status = '" + status + '\'' + 
			",products = '" + products + '\'' + 
			"}";
		}
}

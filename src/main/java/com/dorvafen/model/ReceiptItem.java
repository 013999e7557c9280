/*
 * Mutable data holder for one receipt line, a label, price, quantity and unit, with no checks on
 * any value.
 */
package com.dorvafen.model;

import android.text.TextUtils;

public class ReceiptItem {
	private String label;
	private float price;
	private int quantity;
	private String unit;

	public int getQuantity() {
		return this.quantity;
	}

	/**
	 * Returns "" for a null or empty label and the trimmed text otherwise, so "  Milk " comes back
	 * as "Milk".
	 */
	public String getLabel() {
		return TextUtils.isEmpty(this.label) ? "" : this.label.trim();
	}

	public float getPrice() {
		return this.price;
	}

	public String getUnit() {
		return this.unit;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setPrice(float price) {
		this.price = price;
	}
}

/*
 * Pairs a name with a raw byte array, as taken by DeviceSdk.onLineICProcess; the array is stored
 * and returned by reference, not copied.
 */
package com.dorvafen.device;

public class DataBlock {
	private String name;
	private byte[] bytes;

	public DataBlock(String name, byte[] bytes) {
		this.name = name;
		this.bytes = bytes;
	}

	public String getName() {
		return name;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}
}

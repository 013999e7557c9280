/*
 * Carries one PBOC progress notification made of an int type and its raw result bytes. The
 * TYPE_STEP constants name the type values 3, 4, 5 and 9, but setType accepts any int.
 */
package com.dorvafen.device;

import java.util.Arrays;

public class NotifyPBOCData {

	public static final int TYPE_STEP_A = 3;
	
	public static final int TYPE_STEP_B = 4;
	
	public static final int TYPE_STEP_C = 5;
	
	public static final int TYPE_STEP_D = 9;
	 
	private int type;
	
	private byte[] result;

	
	public int getType() {
		return type;
	}

	public byte[] getResult() {
		return result;
	}

	@Override
	public String toString() {
		// Arrays.toString prints the bytes as signed decimals, or null when no result was set.
		return "NotifyPBOCData [type=" + type + ", result=" + Arrays.toString(result) + "]";
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setResult(byte[] result) {
		this.result = result;
	}
}

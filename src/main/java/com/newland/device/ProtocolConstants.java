/*
 * Holds shared protocol constants: byte markers, status codes, mode strings, two fixed frames and
 * an XOR check over frame bytes. VERSION, LENGTH_INDEX and CHECK_INDEX are static but not final,
 * so assigning them changes xorChecksum for every caller. The marker and frame arrays are final
 * references to arrays that can still be changed, so writing into one changes it for all users.
 * The frames are filled in the static block when the class is first used.
 */
package com.newland.device;

public class ProtocolConstants {
	public static byte VERSION = 2;
	public static int LENGTH_INDEX = 1;
	public static int CHECK_INDEX = 3;
	public static final String DEVICE_TYPE_MPOS = "MPOS";
	public static final String CANCEL_CODE = "CANCEL";
	public static final String NDK_TAG = "NDK";
	public static final int CODE_NEG_TWO = -2;
	public static final int CODE_NEG_ONE = -1;
	public static final int CODE_ZERO = 0;
	public static final String MODE_SEND = "S";
	public static final String MODE_WAIT = "W";
	public static final byte[] MARKER_A0 = new byte[]{-96};
	public static final byte[] MARKER_A1 = new byte[]{-95};
	public static final byte[] MARKER_A2 = new byte[]{-94};
	public static final byte[] MARKER_A4 = new byte[]{-92};
	public static final byte[] MARKER_A5 = new byte[]{-91};
	public static final byte[] MARKER_AA = new byte[]{-86};
	public static final byte[] MARKER_FF = new byte[]{-1};
	public static final byte[] MARKER_A6 = new byte[]{-90};
	public static final byte[] MARKER_FE = new byte[]{-2};
	public static final byte[] MARKER_AB = new byte[]{-85};
	public static final byte[] MARKER_AC = new byte[]{-84};
	public static final byte[] MARKER_AD = new byte[]{-83};
	public static final byte[] MARKER_A7 = new byte[]{-89};
	public static final byte[] MARKER_A8 = new byte[]{-88};
	public static final byte[] MARKER_A9 = new byte[]{-87};
	public static final byte[] MARKER_B0 = new byte[]{-80};
	public static final byte[] MARKER_F1 = new byte[]{-15};
	public static final byte[] MARKER_F2 = new byte[]{-14};
	public static final byte[] MARKER_F3 = new byte[]{-13};
	public static final byte[] MARKER_F4 = new byte[]{-12};
	public static final byte[] MARKER_F5 = new byte[]{-11};
	public static final byte[] FRAME_1D08;
	public static final byte[] FRAME_B101;

	/**
	 * XORs the two bytes starting at LENGTH_INDEX with the byte at CHECK_INDEX; for {2, 0, 5, 9}
	 * that gives 0^5^9 = 12. The data array must hold at least four bytes, or the call throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static byte xorChecksum(byte[] data) {
		byte xor = 0;

		for (int i = 0; i < 2; ++i) {
			xor = (byte) (xor ^ data[LENGTH_INDEX + i]);
		}

		xor = (byte) (xor ^ data[CHECK_INDEX]);
		return xor;
	}

	static {
		FRAME_1D08 = new byte[]{2, 0, 4, 29, 8, 47, 1, 3, 60};
		FRAME_B101 = new byte[]{2, 0, 4, -79, 1, 47, 123, 3, -29};
	}
}

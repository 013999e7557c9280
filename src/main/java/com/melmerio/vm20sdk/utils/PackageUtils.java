/*
 * Builds and parses a byte-level frame. The add* methods write one field each and return how many
 * bytes they wrote, so the caller can advance its offset; addStart puts 0x02 at index 0 and addEnd
 * puts 0x03. The parse* methods read the field at the front of a buffer and copy the remaining
 * bytes left over it, so the buffer acts as a queue and calls must follow the frame's field order.
 * Failures come back as sentinels such as error or null.
 */
package com.melmerio.vm20sdk.utils;

public class PackageUtils {
	/**
	 * Sentinel returned by the int, long and short parsers on failure, so a real field holding
	 * -10000 cannot be told apart from it.
	 */
	public static final int error = -10000;

	public static int addCmd(byte[] data, int value, int index) {
		byte[] cmd = new byte[2];
		// The command code becomes two BCD bytes, and only its last four decimal digits survive:
		// 1234 gives 0x12 0x34.
		intToBCD(value, cmd, 2);
		ByteUtils.memcpy(data, index, cmd, 0, 2);
		return (cmd.length);
	}

	public static int addEnd(byte[] data, int index) {
		data[index] = 0x03;
		return 1;
	}

	// Writes a two-byte big-endian length
	public static int addLen(byte[] buffer, int index, int lenVal) {
		// Example: 300 gives 0x01 0x2C, and for values above 65535 the cast cuts off the high
		// byte.
		buffer[index] = (byte) (lenVal / 0x100);
		buffer[index + 1] = (byte) (lenVal % 0x100);
		return 2;
	}

	public static int addParam(byte[] data, byte param, int index) {
		data[index] = param;
		return 1;
	}

	public static int addParam(byte[] data, int param, int index) {
		byte[] bs = CommonConvert.intToBytes(param);
		ByteUtils.memcpy(data, index, bs, 0, 4);
		return 4;
	}

	public static int addParam(byte[] buffer, long param, int index) {
		byte[] bs = CommonConvert.longToBytes(param);
		// Only the first four bytes of longToBytes' result are copied, so this field is four bytes
		// wide like the int one.
		ByteUtils.memcpy(buffer, index, bs, 0, 4);
		return 4;
	}

	public static int addParam(byte[] data, short param, int index) {
		data[index] = (byte) (param / 256);
		data[index + 1] = (byte) (param % 256);
		return 2;
	}

	public static int addParam(byte[] data, String param, int length) {
		byte[] bs = CommonConvert.StringToBytes(param);
		// The length argument serves as the write offset: the two-byte prefix goes there and the
		// string bytes follow at length + 2.
		addLen(data, length, bs.length);
		ByteUtils.memcpy(data, length + 2, bs, 0, bs.length);
		return (2 + bs.length);
	}

	public static int addParam(byte[] buffer, byte[] param, int index) {
		addLen(buffer, index, param.length);
		ByteUtils.memcpy(buffer, index + 2, param, 0, param.length);
		return 2 + param.length;
	}

	public static int addParamBigEnd(byte[] buffer, int param, int index) {
		byte[] bs = CommonConvert.intToBytesHighFront(param);
		ByteUtils.memcpy(buffer, index, bs, 0, 4);
		return 4;
	}

	public static int addParamFixed(byte[] buffer, byte[] param, int index, int len) {
		ByteUtils.memcpy(buffer, index, param, 0, len);
		return len;
	}

	public static int addStart(byte[] data) {
		data[0] = 0x02;
		return 1;
	}

	public static int BCDtoint(byte[] BCD, int size) {
		int i;
		int ret = 0;
		for (i = 0; i < size; i++) {
			// Each byte holds two decimal digits weighted by a power of 100: {0x12, 0x34} gives 12
			// * 100 + 34 = 1234.
			ret += (((BCD[i] >> 4) & 0x0f) * 10 + (BCD[i] & 0x0f)) * power(100, size - 1 - i);
		}
		return ret;
	}

	public static int intToBCD(int num, byte[] BCD, int size) {
		int i;
		for (i = size - 1; i >= 0; i--) {
			// Fills from the last byte backwards, two digits per byte, and drops digits beyond 2 *
			// size, so 12345 with size 2 gives 0x23 0x45.
			BCD[i] = (byte) (((num % 100) / 10 << 4) + ((num % 100) % 10 & 0x0f));
			num = num / 100;
		}
		return 0;
	}

	// Reads a two-byte big-endian length and shifts the buffer left past it
	public static int parseLen(byte[] buffer) {
		int len;
		len = (((int) buffer[0] & 0xff) * 256 + ((int) buffer[1] & 0xff));
		ByteUtils.memcpy(buffer, 0, buffer, 2, buffer.length - 2);
		return len;
	}

	public static byte parseParamByte(byte[] buffer) {
		byte ret;
		try {
			ret = buffer[0];
			ByteUtils.memcpy(buffer, 0, buffer, 1, buffer.length - 1);
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return -16;
	}

	public static byte[] parseParamBytes(byte[] buffer) {
		byte[] result = null;
		try {
			// The prefix is consumed first, so if the stated length exceeds what remains, the
			// buffer has already been shifted when null is returned.
			int reallen = parseLen(buffer);
			result = new byte[reallen];
			ByteUtils.memcpy(result, 0, buffer, 0, reallen);
			ByteUtils.memcpy(buffer, 0, buffer, reallen, buffer.length - reallen);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static byte[] parseParamBytesFixed(byte[] buffer, int len) {
		byte[] temp = null;
		try {
			temp = new byte[len];
			ByteUtils.memcpy(temp, 0, buffer, 0, len);
			ByteUtils.memcpy(buffer, 0, buffer, len, buffer.length - len);
			return temp;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static byte[] parseParamBytesInput(byte[] buffer) {
		byte[] temp = null;
		try {
			// The first byte is a count and is part of the result, so a leading 3 returns four
			// bytes. Since the byte is signed, 0xFF yields an empty array and 0x80 to 0xFE fail
			// into null.
			int len = (buffer[0] + 1);
			temp = new byte[len];
			ByteUtils.memcpy(temp, 0, buffer, 0, len);
			ByteUtils.memcpy(buffer, 0, buffer, len, buffer.length - len);
			return temp;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static int parseParamInt(byte[] buffer) {
		int temp;
		try {
			temp = CommonConvert.bytesToInt(ByteUtils.subBytes(buffer, 0, 4));
			ByteUtils.memcpy(buffer, 0, buffer, 4, buffer.length - 4);
			return temp;
		} catch (Exception e) {
			return error;
		}
	}

	public static int parseParamIntHighFront(byte[] buffer) {
		int temp;
		try {
			temp = CommonConvert.bytesToIntHighFront(ByteUtils.subBytes(buffer, 0, 4));
			ByteUtils.memcpy(buffer, 0, buffer, 4, buffer.length - 4);
			return temp;
		} catch (Exception e) {
			return error;
		}
	}

	public static long parseParamLong(byte[] buffer) {
		long temp;
		try {
			temp = CommonConvert.bytesToLong(ByteUtils.subBytes(buffer, 0, 4));
			ByteUtils.memcpy(buffer, 0, buffer, 4, buffer.length - 4);
			return temp;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (long)error;
	}

	public static long parseParamLongHighFront(byte[] buffer) {
		long temp;
		try {
			temp = CommonConvert.bytesToLongHighFront(ByteUtils.subBytes(buffer, 0, 4));
			ByteUtils.memcpy(buffer, 0, buffer, 4, buffer.length - 4);
			return temp;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (long)error;
	}

	public static short parseParamShort(byte[] buffer) {
		short temp;
		try {
			temp = (short) ((((short) buffer[0] & 0xff) * 256) + ((short) buffer[1] & 0xff));
			ByteUtils.memcpy(buffer, 0, buffer, 2, buffer.length - 2);
			return temp;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return error;
	}

	public static int power(int num, int size) {
		int result = 1;
		// Repeated multiplication: size 0 gives 1, and power(100, 5) already overflows int.
		for (int i = 0; i < size; i++) {
			result = result * num;
		}
		return result;
	}
}

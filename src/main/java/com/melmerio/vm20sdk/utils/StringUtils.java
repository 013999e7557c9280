/*
 * Stateless string helpers for fixed-width padding, hex dumps, line and character trimming, digit
 * checks and repeated substring replacement. The padding methods fill on the left or right up to a
 * target width and never truncate. One of them counts characters in the U+4E00 to U+9FA5 range as
 * two columns by calling isChineseChar, and the array hex dumps build on hexDump(byte).
 */
package com.melmerio.vm20sdk.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
	public static String getNull() {
		return null;
	}

	public static String FillStr(String str, char Val, int Len) {
		// Only pads, so a string already Len long or longer comes back unchanged; for example "7",
		// '0', 3 gives "007".
		if (Len > str.length()) {
			int i = Len - str.length();
			for (int j = 0; j < i; j++)
				str = Val + str;
		}
		return str;
	}

	public static String FillStr(String str, char Val, int Len, int WhichSide) {
		if (Len > str.length()) {
			int i = Len - str.length();
			for (int j = 0; j < i; j++) {
				// WhichSide 0 pads on the left, and any other value pads on the right.
				if (WhichSide == 0) {
					str = Val + str;
				} else {
					str = str + Val;
				}
			}
		}
		return str;
	}

	public static String FillStr(int a, char Val, int Len) {
		String str = String.valueOf(a);
		if (Len > str.length()) {
			int i = Len - str.length();
			for (int j = 0; j < i; j++)
				str = Val + str;
		}
		return str;
	}

	public static String FillStr(int a, char Val, int Len, int WhichSide) {
		String str = String.valueOf(a);
		if (Len > str.length()) {
			int i = Len - str.length();
			for (int j = 0; j < i; j++) {
				if (WhichSide == 0) {
					str = Val + str;
				} else {
					str = str + Val;
				}
			}
		}
		return str;
	}

	// With IsCN != 0, Chinese characters count as two columns
	public static String FillStr(String str, char Val, int Len, int WhichSide, int IsCN) {
		// The guard still compares character counts, so a string of at least Len characters is
		// never padded, even in the width-counting mode.
		if (Len > str.length()) {
			if (IsCN != 0) {
				int rlen = 0;
				for (int k = 0; k < str.length(); k++) {
					if (isChineseChar(String.valueOf(str.charAt(k))))
						rlen += 2;
					else {
						rlen++;
					}
				}
				// Example: "ab" plus one Chinese character has width 4, so Len 6 adds two fill
				// characters; a width over Len makes i negative and adds none.
				int i = Len - rlen;
				for (int j = 0; j < i; j++) {
					if (WhichSide == 0) {
						str = Val + str;
					} else {
						str = str + Val;
					}
				}
			} else {
				int i = Len - str.length();
				for (int j = 0; j < i; j++) {
					if (WhichSide == 0) {
						str = Val + str;
					} else {
						str = str + Val;
					}
				}
			}
		}
		return str;
	}

	public static boolean containsSeparator(String paramString) {
		return (paramString.indexOf('\\') >= 0) || (paramString.indexOf('/') >= 0);
	}

	public static String getCanonicalPath(String paramString) {
		return paramString.replace('\\', '/');
	}

	public static String getFirstLine(String paramString) {
		if ((paramString == null) || (paramString.length() == 0)) {
			return "";
		}
		int i = paramString.indexOf("\n");
		// A newline at index 0 is not taken as a line end, so a string starting with "\n" comes
		// back whole.
		if (i > 0) {
			paramString = paramString.substring(0, i);
		}
		return paramString;
	}

	public static String getFirstLine(String paramString, int paramInt) {
		if ((paramString == null) || (paramString.length() == 0) || (paramInt <= 0)) {
			return "";
		}
		int i = paramString.indexOf("\n");
		if (i < 0) {
			i = paramString.length();
		}
		// Returns at most paramInt characters of the first line, and with no newline the whole
		// string counts as that line.
		return paramString.substring(0, paramInt < i ? paramInt : i);
	}

	public static String hexDump(byte b) {
		int i = b & 0xFF;
		int j = i >> 4;
		// k is the low nibble, what is left after removing j * 16; -1 becomes 0xFF and prints as
		// "FF".
		int k = i - (j << 4);
		char[] arrayOfChar = new char[2];
		arrayOfChar[0] = Character.toUpperCase(Character.forDigit(j, 16));
		arrayOfChar[1] = Character.toUpperCase(Character.forDigit(k, 16));
		return new String(arrayOfChar);
	}

	public static String hexDump(byte[] paramArrayOfByte) {
		String Dump = "";
		for (int i = 0; i < paramArrayOfByte.length; i++) {
			Dump = Dump + hexDump(paramArrayOfByte[i]);
		}
		return Dump.toString();
	}

	public static String hexDump(byte[] paramArrayOfByte, int paramInt1, int paramInt2) {
		if (paramInt1 < 0) {
			paramInt1 = 0;
		}
		// Clamps the count to what remains after the start, so a start past the end or a negative
		// count gives an empty string.
		if (paramInt2 > paramArrayOfByte.length - paramInt1) {
			paramInt2 = paramArrayOfByte.length - paramInt1;
		}
		String Dump = "";
		for (int i = paramInt1; i < paramInt1 + paramInt2; i++) {
			Dump = Dump + hexDump(paramArrayOfByte[i]);
		}
		return Dump.toString();
	}

	public static boolean isChineseChar(String str) {
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
		Matcher m = p.matcher(str);
		// Uses find() rather than matches(), so a longer string is true if any one character falls
		// in the range.
		return m.find();
	}

	// Returns 0 if the string is all decimal digits, 1 otherwise
	public static int isNum(String numStr) {
		if (numStr.equals("")) {
			return 1;
		}
		for (int i = 0; i < numStr.length(); i++) {
			if ((numStr.charAt(i) < '0') || (numStr.charAt(i) > '9'))
				return 1;
		}
		return 0;
	}

	public static String replace(String paramString1, String paramString2, String paramString3) {
		int i = paramString2.length();
		// Each pass replaces the first occurrence and rescans from the start, so replaced text is
		// searched again: replace("aaa", "aa", "a") gives "a", not the "aa" of String.replace.
		while (paramString1.indexOf(paramString2) >= 0) {
			int j = paramString1.indexOf(paramString2 + "");
			if (j == 0)
				paramString1 = paramString3 + paramString1.substring(j + i);
			else {
				paramString1 = paramString1.substring(0, j) + paramString3 + paramString1.substring(j + i);
			}
		}
		return paramString1.toString();
	}

	public static String trim(String paramString) {
		return paramString != null ? paramString.trim() : "";
	}

	public static String trimLeft(String paramString, char paramChar) {
		if (paramString == null) {
			return "";
		}
		int i = paramString.length();
		int j = 0;
		for (;;) {
			if ((j >= i) || (paramString.charAt(j) != paramChar))
				break;
			j++;
		}
		return (j < i) ? paramString.substring(j, i) : "";
	}

	public static String trimRight(String paramString, char paramChar) {
		if (paramString == null) {
			return "";
		}
		int i = paramString.length();
		while ((i > 0) && (paramString.charAt(i - 1) == paramChar)) {
			i--;
		}
		return i > 0 ? paramString.substring(0, i) : "";
	}

	public static String trimToEmpty(String paramString) {
		return (paramString == null) || (paramString.length() == 0) ? "" : paramString.trim();
	}

	public static String trim(String paramString, char paramChar) {
		if (paramString == null) {
			return "";
		}
		int i = 0;
		while ((i < paramString.length()) && (paramString.charAt(i) == paramChar)) {
			i++;
		}
		int j = paramString.length();
		while ((j > 0) && (paramString.charAt(j - 1) == paramChar)) {
			j--;
		}
		// The leading and trailing runs are skipped separately; if they meet, as in a string made
		// only of paramChar, the result is empty.
		return i < j ? paramString.substring(i, j) : "";
	}
}

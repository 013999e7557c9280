/*
 * Wraps device commands as static calls that each build one request packet in a fresh 2048-byte
 * buffer, exchange it through TranProc.MposSendRecvPacket with a 120 argument, and optionally
 * decode the reply. Every request is laid out the same way: addStart on the buffer, the command
 * code at offset 3, parameters from offset 5, a length value at offset 1 and addEnd after the last
 * parameter. Replies are read from offset 5 through successive PackageUtils.parseParam calls.
 * Separately, init and setMacAddr keep Content.MAC_ADDR in step with the PARAM.ini file.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.constants.Content;
import com.melmerio.vm20sdk.struct.DateUser;
import com.melmerio.vm20sdk.struct.TimeUser;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.FileUtils;
import com.melmerio.vm20sdk.utils.Log;
import com.melmerio.vm20sdk.utils.PackageUtils;

public class SystemApi {

	/**
	 * Sends an empty-payload command. The literals 3, 6 and 7 are what the usual index scheme
	 * gives when index stays at 5: length 5-2, end at 5+1, and 5+2 bytes sent. The reply is
	 * ignored.
	 */
	public static void BackToMainMenu_Api() {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			PackageUtils.addStart(sendparam);

			PackageUtils.addCmd(sendparam, 0xbe, 3);

			PackageUtils.addLen(sendparam, 1, 3);

			PackageUtils.addEnd(sendparam, 6);

			TranProc.MposSendRecvPacket(sendparam, 6 + 1, Rsp,
					120);

		} catch (Exception e) {

			Log.writeLog(e);

		}

	}

	/**
	 * Returns the first int of the reply as the status. A transport result of zero or less is
	 * passed back unchanged, and an exception gives -1.
	 */
	public static int BatChargeProc_Api(int bMode, int bChargeDealyTime,
			int bDisChargeDelyTime, int bDisChargeVolt, int bChargeCutVolt,
			int[] bOutResult) {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			int index;

			int retcode;

			index = 5;

			PackageUtils.addStart(sendparam);

			PackageUtils.addCmd(sendparam, 'O', 3);

			// Only the mode is narrowed to a byte. The four delay and voltage values use the int
			// overload of addParam.
			index = index + PackageUtils.addParam(sendparam, (byte) bMode, 5);

			index = index
					+ PackageUtils.addParam(sendparam, bChargeDealyTime, index);

			index = index
					+ PackageUtils.addParam(sendparam, bDisChargeDelyTime,
							index);

			index = index
					+ PackageUtils.addParam(sendparam, bDisChargeVolt, index);

			index = index + PackageUtils.addParam(sendparam, bChargeCutVolt, index);

			// The length value is index-2. A payload of n bytes leaves index at 5+n, so the length
			// is n+3, the end goes at 6+n and 7+n bytes are sent.
			PackageUtils.addLen(sendparam, 1, index - 2);

			PackageUtils.addEnd(sendparam, index + 1);

			retcode = TranProc.MposSendRecvPacket(sendparam, index + 2, Rsp,
					120);

			if (retcode <= 0) {
				return retcode;
			}

			byte[] Rsp2 = ByteUtils.subBytes(Rsp, 5);

			// The reply's first parsed int becomes the return status and the second is stored in
			// bOutResult[0], so bOutResult needs at least one slot.
			retcode = PackageUtils.parseParamInt(Rsp2);

			bOutResult[0] = PackageUtils.parseParamInt(Rsp2);

			return retcode;
		} catch (Exception e) {

			Log.writeLog(e);

		}

		return -1;

	}

	public static void Beef_Api(int beep, int nSeconds) {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			int index;

			index = 3;

			PackageUtils.addStart(sendparam);

			// Unlike most methods here, index starts at 3 and advances by whatever addCmd returns,
			// rather than being set to 5.
			index += PackageUtils.addCmd(sendparam, 'N', 3);

			index = index + PackageUtils.addParam(sendparam, (byte) beep, index);

			// The duration is narrowed to a short, so values above 32767 wrap before they are
			// sent.
			index = index + PackageUtils.addParam(sendparam, (short) nSeconds, index);

			PackageUtils.addLen(sendparam, 1, index - 2);

			PackageUtils.addEnd(sendparam, index + 1);

			TranProc.MposSendRecvPacket(sendparam, index + 2, Rsp,
					120);

		} catch (Exception e) {

			Log.writeLog(e);

		}

	}

	public static void Beep_Api(int beep) {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			int index;

			index = 3;

			PackageUtils.addStart(sendparam);

			index += PackageUtils.addCmd(sendparam, 'K', 3);

			// The beep value is narrowed to one byte, so only its low 8 bits are sent.
			index = index + PackageUtils.addParam(sendparam, (byte) beep, index);

			PackageUtils.addLen(sendparam, 1, index - 2);

			PackageUtils.addEnd(sendparam, index + 1);

			TranProc.MposSendRecvPacket(sendparam, index + 2, Rsp,
					120);

		} catch (Exception e) {

			Log.writeLog(e);

		}

	}

	public static void Delay_Api(int nms) {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			int index;

			index = 3;

			PackageUtils.addStart(sendparam);

			index += PackageUtils.addCmd(sendparam, 'J', 3);

			index = index + PackageUtils.addParam(sendparam, nms, index);

			PackageUtils.addLen(sendparam, 1, index - 2);

			PackageUtils.addEnd(sendparam, index + 1);

			TranProc.MposSendRecvPacket(sendparam, index + 2, Rsp,
					120);

		} catch (Exception e) {

			Log.writeLog(e);

		}

	}

	/**
	 * The payload is inlen as an int, then inlen bytes of indata, exactly 16 bytes of key, and the
	 * mode as one byte. Failures return silently and leave outdata untouched.
	 */
	public static void Des3Calc_Api(byte[] indata, int inlen, byte[] outdata,
			byte[] key, int mode) {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			int index;

			int retcode;

			index = 5;

			PackageUtils.addStart(sendparam);

			PackageUtils.addCmd(sendparam, 0xaa, 3);

			index = index + PackageUtils.addParam(sendparam, inlen, index);

			index = index
					+ PackageUtils.addParamFixed(sendparam, indata, index,
							inlen);

			index = index + PackageUtils.addParamFixed(sendparam, key, index, 16);

			index = index + PackageUtils.addParam(sendparam, (byte) mode, index);

			PackageUtils.addLen(sendparam, 1, index - 2);

			PackageUtils.addEnd(sendparam, index + 1);

			retcode = TranProc.MposSendRecvPacket(sendparam, index + 2, Rsp,
					120);

			if (retcode <= 0) {
				return;
			}

			byte[] Rsp2 = ByteUtils.subBytes(Rsp, 5);

			// The reply holds an int byte count followed by that many bytes, which are copied into
			// outdata.
			retcode = PackageUtils.parseParamInt(Rsp2);

			ByteUtils.memcpy(outdata,
					PackageUtils.parseParamBytesFixed(Rsp2, retcode));

			return;
		} catch (Exception e) {

			Log.writeLog(e);

		}

	}

	/**
	 * This reply is not read through a status field. Its payload length comes from the packet's
	 * own length field.
	 */
	public static void GetMisAppVersion_Api(byte[] pszVersion) {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			int index;

			int retcode;

			index = 5;

			PackageUtils.addStart(sendparam);

			PackageUtils.addCmd(sendparam, 0xc0, 3);

			PackageUtils.addLen(sendparam, 1, index - 2);

			PackageUtils.addEnd(sendparam, index + 1);

			retcode = TranProc.MposSendRecvPacket(sendparam, index + 2, Rsp,
					120);

			if (retcode <= 0) {
				return;
			}

			// Rsp2 starts at Rsp offset 1, so Rsp2[0..1] is the big-endian length field and Rsp3,
			// four bytes further on, starts at Rsp offset 5 where the payload begins.
			byte[] Rsp2 = ByteUtils.subBytes(Rsp, 1);

			// length field of the response
			retcode = Rsp2[0] * 256 + Rsp2[1];

			byte[] Rsp3 = ByteUtils.subBytes(Rsp2, 4);

			// The length field counts 3 bytes besides the payload, matching the index-2 rule on
			// requests. For example, a length of 11 yields 8 version bytes, and a negative result
			// skips the copy.
			retcode = retcode - 3;

			if (retcode >= 0) {

				ByteUtils.memcpy(pszVersion,
						PackageUtils.parseParamBytesFixed(Rsp3, retcode));

			}

			return;
		} catch (Exception e) {

			Log.writeLog(e);

		}

	}

	public static void GetSysTime_Api(byte[] time) {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			int index;

			int retcode;

			index = 5;

			PackageUtils.addStart(sendparam);

			PackageUtils.addCmd(sendparam, 'I', 3);

			PackageUtils.addLen(sendparam, 1, index - 2);

			PackageUtils.addEnd(sendparam, index + 1);

			retcode = TranProc.MposSendRecvPacket(sendparam, index + 2, Rsp,
					120);

			if (retcode <= 0) {
				return;
			}

			byte[] Rsp2 = ByteUtils.subBytes(Rsp, 5);

			// Exactly 8 bytes are copied from reply offset 5 into time, with no status field read
			// first.
			ByteUtils.memcpy(time,
					PackageUtils.parseParamBytesFixed(Rsp2, 8));

			return;
		} catch (Exception e) {

			Log.writeLog(e);

		}

	}

	public static int GetTime_Api(DateUser date, TimeUser time) {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			int index;

			int retcode = 0;

			index = 5;

			PackageUtils.addStart(sendparam);

			PackageUtils.addCmd(sendparam, 'H', 3);

			PackageUtils.addLen(sendparam, 1, index - 2);

			PackageUtils.addEnd(sendparam, index + 1);

			retcode = TranProc.MposSendRecvPacket(sendparam, index + 2, Rsp,
					120);

			if (retcode <= 0) {
				return retcode;
			}

			byte[] Rsp2 = ByteUtils.subBytes(Rsp, 5);

			retcode = PackageUtils.parseParamInt(Rsp2);

			// The date and time objects are filled only on status 0, in date-then-time order, each
			// taking its own size() bytes.
			if (retcode == 0x0000) {

				date.toBean(
						PackageUtils.parseParamBytesFixed(Rsp2, date.size()));

				time.toBean(
						PackageUtils.parseParamBytesFixed(Rsp2, time.size()));

			}

			return retcode;
		} catch (Exception e) {

			Log.writeLog(e);

		}

		return -1;

	}

	public static int GetVersion_Api(byte[] VersionInfo, int[] pnVer) {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			int index;

			byte retcode = 0;

			index = 5;

			PackageUtils.addStart(sendparam);

			PackageUtils.addCmd(sendparam, 'S', 3);

			PackageUtils.addLen(sendparam, 1, index - 2);

			PackageUtils.addEnd(sendparam, index + 1);

			// A transport failure returns 0 here, and so does an exception at the end, the same
			// value as a zero status byte.
			if (TranProc.MposSendRecvPacket(sendparam, index + 2, Rsp,
					120) <= 0) {
				return 0;
			}

			byte[] Rsp2 = ByteUtils.subBytes(Rsp, 5);

			retcode = PackageUtils.parseParamByte(Rsp2);

			if (retcode == 0x0000) {

				// On success the reply holds an int version number, then a short byte count, then
				// that many bytes copied into VersionInfo.
				pnVer[0] = PackageUtils.parseParamInt(Rsp2);

				ByteUtils.memcpy(VersionInfo, PackageUtils
						.parseParamBytesFixed(Rsp2,
								PackageUtils.parseParamShort(Rsp2)));

			}

			return retcode;
		} catch (Exception e) {

			Log.writeLog(e);

		}

		return 0;

	}

	public static void SetLang_Api(int bLangType, int randNum) {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			int index;

			index = 5;

			PackageUtils.addStart(sendparam);

			PackageUtils.addCmd(sendparam, 'L', 3);

			// Both values go as ints, so randNum is not narrowed.
			index = index + PackageUtils.addParam(sendparam, bLangType, index);

			index = index + PackageUtils.addParam(sendparam, randNum, index);

			PackageUtils.addLen(sendparam, 1, index - 2);

			PackageUtils.addEnd(sendparam, index + 1);

			TranProc.MposSendRecvPacket(sendparam, index + 2, Rsp,
					120);

		} catch (Exception e) {

			Log.writeLog(e);

		}

	}

	public static void SetPowerStandTime_Api(int seconds) {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			int index;

			index = 0;

			PackageUtils.addStart(sendparam);

			PackageUtils.addCmd(sendparam, 0xbf, 3);

			// Here index starts at 0 and counts only the payload. With n payload bytes the length
			// is n+3, the end goes at n+6 and n+7 bytes are sent, which matches the index-2 scheme
			// used elsewhere.
			index = index + PackageUtils.addParam(sendparam, seconds, 5);

			PackageUtils.addLen(sendparam, 1, index + 3);

			PackageUtils.addEnd(sendparam, index + 6);

			TranProc.MposSendRecvPacket(sendparam, index + 6 + 1, Rsp,
					120);

		} catch (Exception e) {

			Log.writeLog(e);

		}

	}

	public static int SetTime_Api(DateUser date, TimeUser time) {

		try {

			byte[] sendparam = new byte[2048];

			byte[] Rsp = new byte[2048];

			int index;

			int retcode = 0;

			index = 5;

			PackageUtils.addStart(sendparam);

			PackageUtils.addCmd(sendparam, 'G', 3);

			// The date bytes and then the time bytes are sent, each sized by its object's size().
			// This is the same order in which GetTime_Api reads them back.
			index = index + PackageUtils.addParamFixed(sendparam, date.toBytes(), index, date.size());

			index = index + PackageUtils.addParamFixed(sendparam, time.toBytes(), index, time.size());
			
			PackageUtils.addLen(sendparam, 1, index - 2);

			PackageUtils.addEnd(sendparam, index + 1);

			retcode = TranProc.MposSendRecvPacket(sendparam, index + 2, Rsp,
					120);

			if (retcode <= 0) {
				return retcode;
			}

			byte[] Rsp2 = ByteUtils.subBytes(Rsp, 5);

			retcode = PackageUtils.parseParamInt(Rsp2);

			return retcode;
		} catch (Exception e) {

			Log.writeLog(e);

		}

		return -1;

	}

	public static int SystemInit_Api() {
		return init();
	}

	private static int init() {
		// Stays 1 when the file read returns null or throws, because the exception is swallowed.
		// Content.MAC_ADDR is then left unchanged.
		int ret = 1;
		try {
			String macAddr = FileUtils.readText("/mnt/sdcard",
					"PARAM.ini");
			if (macAddr != null) {
				Content.MAC_ADDR = macAddr;
				ret = 0;
			}
		} catch (Exception e) {
		}
		return ret;
	}

	public static int setMacAddr(String macAddr) {
		if (macAddr == null) {
			return -1;
		}

		// The in-memory value is set before the file write, so it already holds the new value even
		// when the write fails and -2 is returned.
		Content.MAC_ADDR = macAddr;
		if (FileUtils.writeText("/mnt/sdcard",
				"PARAM.ini", macAddr, false))
			return 0;
		else {
			return -2;
		}
	}
}

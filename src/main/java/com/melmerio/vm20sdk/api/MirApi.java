/*
 * Wraps each step of a Mir card-application flow as one request/reply exchange with a connected
 * device, one static method per command code. Every method builds a frame in a 2048-byte buffer in
 * the same order: start marker, command code at offset 3, optional parameters from offset 5, then
 * the length at offset 1 and the end marker, which both depend on the body size.
 * TranProc.MposSendRecvPacket sends the frame and fills a 2048-byte reply buffer. The reply's
 * parameters are read from offset 5, and the first of them is the status the int methods return.
 * The class keeps no state between calls.
 */
package com.melmerio.vm20sdk.api;

import com.melmerio.mispos.component.TranProc;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.MIR_APPLIST;
import com.melmerio.vm20sdk.struct.MIR_OUTCOME;
import com.melmerio.vm20sdk.struct.MIR_TERM_PARAM;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.PackageUtils;

public class MirApi {
	/**
	 * Sends the whole serialized appData as one fixed field of appData.size() bytes and returns
	 * the device status. If the body call reports 40 bytes, nSendLen is 43, the end marker goes at
	 * offset 46, and 47 bytes are sent.
	 */
	public static int Mir_AddApp_Api(MIR_APPLIST appData) {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 0, nScrOff = 0;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x19A, 3);
			nScrOff = PackageUtils.addParamFixed(sSendBuf, appData.toBytes(), 5, appData.size());
			nSendLen = nScrOff + 3;
			// The length and end marker are written after the body because both are computed from
			// its size; nSendLen is always body bytes plus 3.
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);

			// 发送数据并接收返回结果
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			// A non-positive transport result is returned unchanged, before any reply bytes are
			// read.
			if (nRet <= 0) {
				return nRet;
			}

			// Reply parameters start at offset 5, the same offset request parameters use; the
			// first one parsed is the status code.
			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			nRet = PackageUtils.parseParamInt(sRetVal);

			return nRet;
		} catch (Exception e) {
			// Any exception is printed and turned into -1, so it reaches the caller like any other
			// non-zero result.
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Sends a command with no parameters and ignores the reply, so the caller cannot learn whether
	 * it succeeded.
	 */
	public static void Mir_ClearApp_Api() {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			// With an empty body the length is 3, the end marker sits at offset 6, and 7 bytes are
			// sent; every parameterless command here uses the same numbers.
			int nSendLen = 3;
			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x19C, 3);
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
	 * Sends the AID length as a parameter, then exactly nAidLen bytes of sAid as a fixed field,
	 * and returns the device status.
	 */
	public static int Mir_DelApp_Api(byte[] sAid, int nAidLen) {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 0, nScrOff = 5;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x19D, 3);
			int nlen = PackageUtils.addParam(sSendBuf, nAidLen, 5);
			nScrOff += nlen;

			nlen = PackageUtils.addParamFixed(sSendBuf, sAid, nScrOff, nAidLen);
			nScrOff += nlen;

			// The parameters began at offset 5, so nScrOff - 2 equals body bytes plus 3. If the
			// two calls report 4 and 16 bytes, nScrOff is 25, the length is 23, the end marker
			// goes at 26, and 27 bytes are sent.
			nSendLen = nScrOff - 2;
			PackageUtils.addLen(sSendBuf, 1, nSendLen);

			PackageUtils.addEnd(sSendBuf, nSendLen + 3);

			// 发送数据并接收返回结果
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return nRet;
			}

			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			nRet = PackageUtils.parseParamInt(sRetVal);

			return nRet;
		} catch (Exception e) {
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Requests the entry at nIndex. appData is filled only when the status is 0; on any other
	 * result it keeps its earlier contents.
	 */
	public static int Mir_GetApp_Api(int nIndex, MIR_APPLIST appData) {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 0, nScrOff = 5;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x19B, 3);
			int nlen = PackageUtils.addParam(sSendBuf, nIndex, 5);
			nScrOff += nlen;
			nSendLen = nScrOff - 2;
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			// 发送数据并接收返回结果
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return nRet;
			}
			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			nRet = PackageUtils.parseParamInt(sRetVal);
			if (nRet == 0) {
				// toBean receives the same slice that begins with the status field, so it must
				// skip that field itself.
				appData.toBean(sRetVal);
			}
			return nRet;
		} catch (Exception e) {
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Has no return value: outcomeData is filled only when the transport returns a positive
	 * result. After a failure or an exception it is left unchanged, so the caller cannot tell a
	 * fresh outcome from an old one.
	 */
	public static void Mir_GetOutcome_Api(MIR_OUTCOME outcomeData) {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 3;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x199, 3);
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			// 发送数据并接收返回结果
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return;
			}
			// The reply is not checked for a status here; everything from offset 5 goes to toBean.
			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			outcomeData.toBean(sRetVal);
		} catch (Exception e) {
			System.out.println(e);

		}
	}

	/**
	 * Fills termData from the reply on the same terms as the outcome request. A failed or thrown
	 * call leaves termData unchanged and reports nothing.
	 */
	public static void Mir_GetParam_Api(MIR_TERM_PARAM termData) {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 3;
			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x19E, 3);
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);

			// 发送数据并接收返回结果
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return;
			}
			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			termData.toBean(sRetVal);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
	 * Parameterless command that returns the device status, a non-positive transport result, or -1
	 * on an exception.
	 */
	public static int Mir_InitApp_Api() {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 3;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x194, 3);
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return nRet;
			}

			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			nRet = PackageUtils.parseParamInt(sRetVal);

			return nRet;
		} catch (Exception e) {
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Same status-only exchange as the others, under its own command code.
	 */
	public static int Mir_Init_Api() {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 3;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x190, 3);
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return nRet;
			}

			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			nRet = PackageUtils.parseParamInt(sRetVal);

			return nRet;
		} catch (Exception e) {
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Parameterless status-only command; only the command code differs from its neighbours.
	 */
	public static int Mir_OfflineDataAuth_Api() {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 3;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x196, 3);
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return nRet;
			}

			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			nRet = PackageUtils.parseParamInt(sRetVal);

			return nRet;
		} catch (Exception e) {
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Writes both arrays as fixed 6-byte fields, one after the other, whatever their actual
	 * lengths. An array shorter than the copy needs would throw and produce -1.
	 */
	public static int Mir_PreProcess_Api(byte[] ptInputFlowParam, byte[] ptFciOfDDF) {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 0, nScrOff = 5;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x191, 3);
			// Each fixed field advances nScrOff by the size the call reports, so the second array
			// lands right after the first.
			int nlen = PackageUtils.addParamFixed(sSendBuf, ptInputFlowParam, nScrOff, 6);
			nScrOff += nlen;
			nlen = PackageUtils.addParamFixed(sSendBuf, ptFciOfDDF, nScrOff, 6);
			nScrOff += nlen;
			nSendLen = nScrOff - 2;
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return nRet;
			}

			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			nRet = PackageUtils.parseParamInt(sRetVal);

			return nRet;
		} catch (Exception e) {
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Parameterless command whose only result is the device status.
	 */
	public static int Mir_ReadAppData_Api() {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 3;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x195, 3);
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return nRet;
			}

			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			nRet = PackageUtils.parseParamInt(sRetVal);

			return nRet;
		} catch (Exception e) {
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Status-only exchange with no request parameters.
	 */
	public static int Mir_RiskManagement_Api() {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 3;
			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x1A1, 3);
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return nRet;
			}
			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			nRet = PackageUtils.parseParamInt(sRetVal);
			return nRet;
		} catch (Exception e) {
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Sends the serialized termData and discards the reply and any transport result. Failures are
	 * only printed.
	 */
	public static void Mir_SaveParam_Api(MIR_TERM_PARAM termData) {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 0, nScrOff = 5;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x19F, 3);
			nScrOff = PackageUtils.addParamFixed(sSendBuf, termData.toBytes(), 5, termData.size());
			nSendLen = nScrOff + 3;
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);

			TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
	 * Sends the PPSE status block, length first and then bytes, followed by the AID, and returns
	 * the device status.
	 */
	public static int Mir_SelectApp_Api(COMMON_PPSE_STATUS ptPPSEStatus, byte[] sAID) {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 0, nScrOff = 5;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x192, 3);
			// A null status is sent as a length of 0 with no bytes after it, so the AID still
			// starts right after the length field.
			if (ptPPSEStatus == null) {
				int nlen = PackageUtils.addParam(sSendBuf, 0, 5);
				nScrOff += nlen;
			} else {
				int nlen = PackageUtils.addParam(sSendBuf, ptPPSEStatus.size(), 5);
				nScrOff += nlen;
				nlen = PackageUtils.addParamFixed(sSendBuf, ptPPSEStatus.toBytes(), nScrOff, ptPPSEStatus.size());
				nScrOff += nlen;
			}
			// The byte[] overload takes no separate length, unlike the delete command, which
			// passes nAidLen explicitly.
			int nlen = PackageUtils.addParam(sSendBuf, sAID, nScrOff);
			nScrOff += nlen;
			nSendLen = nScrOff - 2;
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return nRet;
			}
			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			nRet = PackageUtils.parseParamInt(sRetVal);

			return nRet;
		} catch (Exception e) {
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Builds the same body as the save command under a different command code, and also ignores
	 * the reply.
	 */
	public static void Mir_SetParam_Api(MIR_TERM_PARAM termData) {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 0, nScrOff = 5;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x1A0, 3);
			nScrOff = PackageUtils.addParamFixed(sSendBuf, termData.toBytes(), 5, termData.size());
			nSendLen = nScrOff + 3;
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
	 * Parameterless command that returns the status parsed at reply offset 5.
	 */
	public static int Mir_TermActAnalyse_Api() {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 3;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x198, 3);
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return nRet;
			}

			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			nRet = PackageUtils.parseParamInt(sRetVal);

			return nRet;
		} catch (Exception e) {
			System.out.println(e);
			return -1;
		}
	}

	/**
	 * Returns the device status and, only when it is 0, stores a parsed value into retVal[0]. A
	 * null or empty retVal then throws inside the try, and the call returns -1 even though the
	 * device succeeded.
	 */
	public static int Mir_VerifyCardholder_Api(int[] retVal) {
		try {
			byte[] sSendBuf = new byte[2048];
			byte[] sRecvBuf = new byte[2048];
			int nSendLen = 3;

			PackageUtils.addStart(sSendBuf);
			PackageUtils.addCmd(sSendBuf, 0x197, 3);
			PackageUtils.addLen(sSendBuf, 1, nSendLen);
			PackageUtils.addEnd(sSendBuf, nSendLen + 3);
			int nRet = TranProc.MposSendRecvPacket(sSendBuf, nSendLen + 4, sRecvBuf, 120);
			if (nRet <= 0) {
				return nRet;
			}
			byte[] sRetVal = ByteUtils.subBytes(sRecvBuf, 5);
			nRet = PackageUtils.parseParamInt(sRetVal);
			if (nRet == 0) {
				retVal[0] = PackageUtils.parseParamInt(sRetVal);
			}
			return nRet;
		} catch (Exception e) {
			System.out.println(e);
			return -1;
		}
	}

}

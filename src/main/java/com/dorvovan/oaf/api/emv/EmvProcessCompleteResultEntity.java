/*
 * Parses the reply of the second-authorization step: two length bytes, then a TLV body in which
 * tag DF75 selects an EmvSecondAuthorizationResult and tag DF31 supplies the script result bytes.
 * A copy constructor takes over all three fields through the getters, sharing the same arrays.
 */
package com.dorvovan.oaf.api.emv;

import android.text.TextUtils;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

/**
 * 二次授权完成回调解析结果实体
 *
 */
public class EmvProcessCompleteResultEntity {
	/**
	 * 二次授权结果
	 * 返回结果状态参考 {@link EmvSecondAuthorizationResult}
	 */
	public EmvSecondAuthorizationResult secondAuthorizationResult; //二次授权结果
	/**
	 * 结果deteil
	 */
	public byte[] resultTlvData; //结果deteil
	/**
	 * 脚本返回数据
	 */
	public byte[] scriptResult; //脚本返回数据

	/**
	 * 构造函数
	 * @param result 二次授权服务返回数据
	 */
	public EmvProcessCompleteResultEntity (byte[] result)
	{
		// Input shorter than two bytes, or with a non-positive declared length, leaves every field
		// null, so getSecondAuthorizationResult then returns null.
		if(result.length >= 2)
		{
			int len = ByteUtils.bcdByteArray2Int(result[0], result[1]);
			if(len > 0)
			{
				// The copy is capped at the bytes actually present after the header: a declared
				// length of 10 with only 8 bytes following copies 8.
				byte[] tlvData = new byte[Math.min(len, result.length - 2)];
				System.arraycopy(result ,2 , tlvData, 0, tlvData.length);
				LogUtils.info("PbocSecondAuthorize result: {}", ByteUtils.byteArray2HexStringWithSpace(tlvData));
				try
				{
					// Stored before decoding so that the catch block can clear it again if a later
					// step throws.
					resultTlvData = tlvData;
					String df75value = ByteUtils.decodingTLV(ByteUtils.byteArray2HexString(tlvData), "DF75");
					if(!TextUtils.isEmpty(df75value))
					{
						// DF75 value 01 maps to success and 02 to reversal; any other value, or an
						// empty or missing tag, counts as an online-response decline.
						if("01".equals(df75value))
							secondAuthorizationResult = EmvSecondAuthorizationResult.EMV_SUCCESS;
						else if("02".equals(df75value))
							secondAuthorizationResult = EmvSecondAuthorizationResult.EMV_ERR_ONLINE_DECLINED_REVERSAL;
						else
							secondAuthorizationResult = EmvSecondAuthorizationResult.EMV_ERR_ONLINE_DECLINED_RESPONSE;
					}
					else
						secondAuthorizationResult = EmvSecondAuthorizationResult.EMV_ERR_ONLINE_DECLINED_RESPONSE;
					// The DF31 value is decoded from hex into raw bytes, which getScriptResult
					// hands back for script execution.
					String scriptstr = ByteUtils.decodingTLV(ByteUtils.byteArray2HexString(tlvData), "DF31");
					scriptResult = ByteUtils.hexString2ByteArray(scriptstr);
				}
				catch (Exception e)
				{
					// Any parse failure is treated as a response decline and drops both the TLV
					// and script data, so partial results are not kept.
					secondAuthorizationResult = EmvSecondAuthorizationResult.EMV_ERR_ONLINE_DECLINED_RESPONSE;
					resultTlvData = null;
					scriptResult = null;
				}
			}
		}
	}

	/**
	 * 获取二次授权服务返回的数据
	 * @return 二次授权服务返回的数据
	 */
	public byte[] getResultTlvData() {
		return resultTlvData;
	}

	/**
	 * 获取脚本返回数据
	 * @return 脚本返回数据
	 */
	public byte[] getScriptResult() {
		return scriptResult;
	}

	/**
	 * 获取二次授权结果
	 * 如果处理联机失败, 应根据此返回值关闭设备中交易
	 *
	 * 返回结果状态参考 {@link EmvSecondAuthorizationResult}
	 *
	 * @return 二次授权结果
	 * 			{@link EmvSecondAuthorizationResult#EMV_SUCCESS} 二次授权成功. 请使用 {@link #getScriptResult}  执行脚本
	 *			{@link EmvSecondAuthorizationResult#EMV_ERR_ONLINE_DECLINED_REVERSAL} 二次授权失败. 因冲正而回
	 *			{@link EmvSecondAuthorizationResult#EMV_ERR_ONLINE_DECLINED_RESPONSE}二次授权失败. 因联机应答错误
	 *
	 */
	public EmvSecondAuthorizationResult getSecondAuthorizationResult() {
		return secondAuthorizationResult;
	}

	/**
	 * 与 {@link EmvProcessCompleteResultEntity} 同属性的copy函数
	 */
	public EmvProcessCompleteResultEntity (EmvProcessCompleteResultEntity entity)
	{
		// A null source leaves all three fields null instead of throwing.
		if (entity == null) {
			return;
		}
		secondAuthorizationResult = entity.getSecondAuthorizationResult();
		resultTlvData = entity.getResultTlvData();
		scriptResult = entity.getScriptResult();
	}
}

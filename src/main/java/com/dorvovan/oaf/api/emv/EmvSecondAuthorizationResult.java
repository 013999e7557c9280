package com.dorvovan.oaf.api.emv;

/**
 * 二次授权状态返回值
 *
 */
public enum EmvSecondAuthorizationResult 
{
	/**
	 * 二次授权成功. 请使用 {@link EmvProcessCompleteResultEntity#getScriptResult}  执行脚本
	 */
	EMV_SUCCESS,
	/**
	 * 二次授权失败. 因冲正而回
	 */
	EMV_ERR_ONLINE_DECLINED_REVERSAL,
	/**
	 * 二次授权失败. 因联机应答错误
	 */
	EMV_ERR_ONLINE_DECLINED_RESPONSE,
}

package com.dorvovan.oaf.api.emv;

/**
 * * EMV结束事件回调接口
 */
public interface OnEmvProcessCompleteListener
{
	/**
	 * * EMV结束事件回调接口
	 */
	void onEmvProcessCompleteResult(EmvProcessCompleteResultEntity entity);
}

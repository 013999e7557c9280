package com.dorvovan.oaf.api.emv;

/**
 * * EMV结束事件回调接口
 */
public interface OnEmvProcessListener {
	/**
	 * * EMV结束事件回调接口
	 *
	 * @param cardEntity
	 *            IC卡数据
	 */
	void onEmvProcessResult(ICCardEntity cardEntity);
}

package com.dorvovan.oaf.api.emv;

/**
 * * 添加AID和RID回调接口
 */
public interface OnLoadEmvAttributeListener {
	/**
	 * * 设置TLV参数回调
	 * @param status
	 *            返回码：0x00 设置成功，其他表示失败
	 */
	void onSetTlv(int status);

	/**
	 * * 添加AID参数回调
	 * @param status
	 *            返回码：0x00 添加成功，其他表示失败
	 * @param datas
	 *            Tlv格式数据
	 */
	void onUpdateAID(int status, byte[] datas);

	/**
	 * * 添加Key参数回调
	 * @param status
	 *            返回码：0x00 添加成功，其他表示失败
	 * @param datas
	 *            Tlv格式数据
	 */
	void onUpdatePublicKey(int status, byte[] datas);

	/**
	 * * 读取aid/rid参数回调
	 * @param status
	 *            返回码：0x00 读取成功，其他表示失败
	 * @param datas
	 *            Tlv格式数据
	 */
	void onGetTlv(int status, byte[] datas);
}

package com.dorvovan.oaf.api.emv;

/**
 * Tlv结果值
 *
 */
public class SetTlvResultEntity
{
	/**
	 * *状态 0x00成功，其它则为失败
	 */
	public int state;//状态 0x00成功，其它则为失败
	
	/**
	 * 构造函数
	 * @param datas
	 */
	public SetTlvResultEntity(byte[] datas)
	{
		// Null or empty input leaves state at 0, which reads as success.
		if(datas==null||datas.length==0){
			return;
		}
		// A byte is sign-extended, so 0xFF becomes -1, not 255.
		state = datas[0];
	}

	/**
	 * @return the state
	 */
	public int getState()
	{
		return state;
	}
}

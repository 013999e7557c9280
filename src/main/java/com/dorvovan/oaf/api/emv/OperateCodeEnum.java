package com.dorvovan.oaf.api.emv;

/**
 * * Tlv操作类型标识
 * 
 *         <pre>
 *      CLEAN_ALL 清空库
 *      ADD_ONE 添加一个
 *      DELETE_ONE 删除一个
 *      READ_ALL 读取所有
 *      READ_ONE 读取一个
 * </pre>
 */
public enum OperateCodeEnum {
	/**
	 * Operation selector for TLV parameter library calls.
	 */
	CLEAN_ALL, // 清空库
	ADD_ONE, // 添加一个
	DELETE_ONE, // 删除一个
	READ_ALL, // 读取所有
	READ_ONE, // 读取一个
}

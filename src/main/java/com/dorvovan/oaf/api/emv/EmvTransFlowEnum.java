package com.dorvovan.oaf.api.emv;

/**
 * * 交易流程模式
 * <pre>
 * FULL 完整交易流程
 * SIMPLE 简化交易流程
 * </pre>
 */
public enum EmvTransFlowEnum {
	/**
	 * FULL runs the full transaction flow and SIMPLE the simplified one.
	 */
	FULL,
	SIMPLE;
}

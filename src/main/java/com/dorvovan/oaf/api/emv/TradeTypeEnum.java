package com.dorvovan.oaf.api.emv;

/**
 * 交易类型
 * <pre>
 *     SALE 消费
 * 	   CHECK_BALANCE 查询余额
 * 	   PRE_AUTH 预授权
 * 	   VOID 撤销
 * 	   REFUND 退货
 * 	   CASH 现金
 * 	   SALE_WITH_CASHBACK 消费返现
 * </pre>
 */
public enum TradeTypeEnum {
	/**
	 * Transaction type passed into the EMV flow.
	 */
	SALE,     				//消费
	CHECK_BALANCE,     		//查询余额
	PRE_AUTH,  				//预授权
	VOID, 					//撤销
	REFUND,     			//退货
	CASH,   				//现金
	SALE_WITH_CASHBACK;		//消费返现
}

/*
 * Wraps a response with a list of ImtTransaction records, a status string and a transaction count,
 * all in public fields that Gson fills by name.
 */
package com.dranono.pay1.banking_service.aeps.model;

import java.util.List;

public class ImtTransactionList {

	public List<ImtTransaction> data;
	public String status;
	public int txn_count;
}

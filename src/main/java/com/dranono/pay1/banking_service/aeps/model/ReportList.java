/*
 * Pairs a status string with a list of Transaction records.
 */
package com.dranono.pay1.banking_service.aeps.model;

import java.util.List;

public class ReportList {

    public String status;

    public List<Transaction> transactions;
}

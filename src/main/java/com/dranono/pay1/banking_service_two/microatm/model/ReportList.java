/*
 * Holds a status string and a list of Transaction objects.
 */
package com.dranono.pay1.banking_service_two.microatm.model;

import java.util.List;

public class ReportList {
    public String status;
    public List<Transaction> transactions;
}

/*
 * The host's transaction summary as a list of rows, each a transaction type with its count and
 * amount. Nothing here merges rows of the same type or totals them.
 */
package com.raltevan.sdk.vo.response;

import java.util.ArrayList;
import java.util.List;

/** The host's transaction summary: count and amount per transaction type. */
public class TransactionSummaryVO {
    /**
     * Starts as an empty list, so getList gives null only after setList(null).
     */
    private List<TransactionSummary> list = new ArrayList<>();

    /** Count and amount of one transaction type. */
    public static class TransactionSummary {
        private String transactionType;
        private long transactionCount;
        private double amount;

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public long getTransactionCount() {
            return transactionCount;
        }

        public void setTransactionCount(long transactionCount) {
            this.transactionCount = transactionCount;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }

    /**
     * Returns the live list, so a caller's additions change this summary.
     */
    public List<TransactionSummary> getList() {
        return list;
    }

    /**
     * Replaces the reference; the list passed in is kept, not copied.
     */
    public void setList(List<TransactionSummary> list) {
        this.list = list;
    }
}

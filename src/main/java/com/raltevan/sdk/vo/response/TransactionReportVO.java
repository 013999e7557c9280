/*
 * One page of the host's transaction report: its date and time as strings, a page count, the
 * transaction rows (SaleTrasactionReportVO) and a nested block of totals. Everything is filled
 * from outside through setters; nothing here counts rows or adds amounts, so the totals need not
 * agree with the rows shown.
 */
package com.raltevan.sdk.vo.response;

import java.util.List;

/** One page of the host's transaction report, with the totals. */
public class TransactionReportVO {
    private String date;
    private String time;
    /**
     * A long defaulting to 0 when never set.
     */
    private long pageCount;
    /**
     * Null until set, not empty, so callers must check before iterating.
     */
    private List<SaleTrasactionReportVO> saleTransactionReport;
    private TotalSummaryReport totalSummaryReport;

    /** Sale, void and net totals of the report. */
    public static class TotalSummaryReport {
        /**
         * Counts are longs and amounts doubles, each set on its own; the spelling stands as in the
         * getter and setter.
         */
        private long totatSaleCount;
        private double totalSaleAmount;
        private long totalVoidCount;
        private double totalVoidAmount;
        /**
         * Set as given; nothing here works out the net count or total from the sale and void
         * figures.
         */
        private long netTotalCount;
        private double totalAmount;

        public long getTotatSaleCount() {
            return totatSaleCount;
        }

        public void setTotatSaleCount(long totatSaleCount) {
            this.totatSaleCount = totatSaleCount;
        }

        public double getTotalSaleAmount() {
            return totalSaleAmount;
        }

        public void setTotalSaleAmount(double totalSaleAmount) {
            this.totalSaleAmount = totalSaleAmount;
        }

        public long getTotalVoidCount() {
            return totalVoidCount;
        }

        public void setTotalVoidCount(long totalVoidCount) {
            this.totalVoidCount = totalVoidCount;
        }

        public double getTotalVoidAmount() {
            return totalVoidAmount;
        }

        public void setTotalVoidAmount(double totalVoidAmount) {
            this.totalVoidAmount = totalVoidAmount;
        }

        public long getNetTotalCount() {
            return netTotalCount;
        }

        public void setNetTotalCount(long netTotalCount) {
            this.netTotalCount = netTotalCount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getPageCount() {
        return pageCount;
    }

    public void setPageCount(long pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Returns the list itself, so changes to it change this report.
     */
    public List<SaleTrasactionReportVO> getSaleTransactionReport() {
        return saleTransactionReport;
    }

    public void setSaleTransactionReport(List<SaleTrasactionReportVO> saleTransactionReport) {
        this.saleTransactionReport = saleTransactionReport;
    }

    public TotalSummaryReport getTotalSummaryReport() {
        return totalSummaryReport;
    }

    public void setTotalSummaryReport(TotalSummaryReport totalSummaryReport) {
        this.totalSummaryReport = totalSummaryReport;
    }
}

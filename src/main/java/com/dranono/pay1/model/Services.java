package com.dranono.pay1.model;

/**
 * Gson-bound block read from the "services" key of a transaction-history record.
 */
public class Services {
}

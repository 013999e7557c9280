/*
 * Plain data holder pairing a status string with a list of BankInfo entries.
 */
package com.dranono.pay1.lib.entity;

import java.util.List;

public class BankDetails {
    public String status;
    public List<BankInfo> description;
}

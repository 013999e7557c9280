/*
 * Both flags start at -1 and keep that value until assigned.
 */
package com.dranono.pay1.remit.entity;

public class DmtService {
    public int neft_active = -1;
    public int imps_active = -1;
}

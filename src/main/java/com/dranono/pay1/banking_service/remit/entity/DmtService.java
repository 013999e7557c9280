/*
 * Both channel flags start at -1 until something assigns them.
 */
package com.dranono.pay1.banking_service.remit.entity;

public class DmtService {
    public int imps_active = -1;
    public int neft_active = -1;
    public DmtService(){

    }

}

/*
 * Groups a service status with alert messages; both stay null until assigned.
 */
package com.dranono.pay1.remit.entity;

import java.util.List;

public class DmtAlertData {

    public DmtService service_status;
    public List<AlertMessage> messages;
}

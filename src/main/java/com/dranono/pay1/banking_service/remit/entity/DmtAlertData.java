/*
 * Groups a list of alert messages with a service status.
 */
package com.dranono.pay1.banking_service.remit.entity;

import java.util.List;

public class DmtAlertData {

    public List<AlertMessage> messages;
    public DmtService service_status;

}

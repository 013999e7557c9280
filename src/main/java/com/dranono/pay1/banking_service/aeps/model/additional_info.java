package com.dranono.pay1.banking_service.aeps.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The &lt;additional_info&gt; block of an RD-service DeviceInfo: the device's Param entries (serial
 * number and the like).
 */
@Root(name = "additional_info", strict = false)
public class additional_info {
    @ElementList(entry = "Param", inline = true, required = false)
    public List<Param> params;
}

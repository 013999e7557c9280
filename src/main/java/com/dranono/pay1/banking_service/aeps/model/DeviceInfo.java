package com.dranono.pay1.banking_service.aeps.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The RD-service &lt;DeviceInfo&gt;: provider id (dpId), RD service id and version, device code
 * (dc), model id (mi), device certificate (mc) and the additional_info params.
 */
@Root(name = "DeviceInfo", strict = false)
public class DeviceInfo {
    @Attribute(name = "dpId", required = false)
    public String dpId;

    @Attribute(name = "rdsId", required = false)
    public String rdsId;

    @Attribute(name = "rdsVer", required = false)
    public String rdsVer;

    @Attribute(name = "dc", required = false)
    public String dc;

    @Attribute(name = "mi", required = false)
    public String mi;

    @Attribute(name = "mc", required = false)
    public String mc;

    @Element(name = "additional_info", required = false)
    public additional_info add_info;
}

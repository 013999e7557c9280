package com.dranono.pay1.banking_service.aeps.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The &lt;PidData&gt; an RD service returns from a capture: response status, device info,
 * session key, HMAC and the encrypted PID.
 */
@Root(name = "PidData", strict = false)
public class PidData {
    @Element(name = "Resp", required = false)
    public Resp _Resp;

    @Element(name = "DeviceInfo", required = false)
    public DeviceInfo _DeviceInfo;

    @Element(name = "Skey", required = false)
    public Skey _Skey;

    @Element(name = "Hmac", required = false)
    public String _Hmac;

    @Element(name = "Data", required = false)
    public Data _Data;
}

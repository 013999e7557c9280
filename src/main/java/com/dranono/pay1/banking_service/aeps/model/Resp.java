package com.dranono.pay1.banking_service.aeps.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The &lt;Resp&gt; of a PID block: errCode "0" means the capture succeeded.
 */
@Root(name = "Resp", strict = false)
public class Resp {
    @Attribute(name = "errCode", required = false)
    public String errCode;

    @Attribute(name = "errInfo", required = false)
    public String errInfo;
}

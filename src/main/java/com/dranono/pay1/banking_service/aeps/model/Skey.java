package com.dranono.pay1.banking_service.aeps.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * The &lt;Skey&gt; of a PID block: the encrypted session key (Base64) and the expiry of the UIDAI
 * certificate used (ci).
 */
@Root(name = "Skey", strict = false)
public class Skey {
    @Attribute(name = "ci", required = false)
    public String ci;

    @Text(required = false)
    public String value;
}

package com.dranono.pay1.banking_service.aeps.model;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * The &lt;Data&gt; of a PID block: the encrypted PID (Base64).
 */
@Root(name = "Data", strict = false)
public class Data {
    @Text(required = false)
    public String value;
}

package com.dranono.pay1.banking_service.aeps.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A name/value pair of the RD-service XML: &lt;Param name="srno" value="..."/&gt;.
 */
@Root(name = "Param", strict = false)
public class Param {
    @Attribute(name = "name", required = false)
    public String name;

    @Attribute(name = "value", required = false)
    public String value;
}

/*
 * Maps an RDService XML element's status and info attributes onto public fields through Simple
 * XML; strict = false ignores any other content.
 */
package com.dranono.pay1.lib.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "RDService", strict = false)
public class RDService {

    @Attribute(name = "status")
    public String status;

    @Attribute(name = "info")
    public String info;

}

/*
 * Maps the status attribute of an RDService XML root using Simple XML; strict = false makes it
 * ignore any other elements and attributes.
 */
package com.dranono.pay1.banking_service.aeps.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "RDService", strict = false)
public class RDService {
    @Attribute(name = "status")
    public String status;
}

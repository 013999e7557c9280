/*
 * Simple XML writes this object as the PidOptions XML text: ver and env become attributes, Opts
 * and CustOpts become child elements, and any of them that is null is left out.
 */
package com.dranono.pay1.banking_service.aeps.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The &lt;PidOptions&gt; sent to an RD service's CAPTURE intent.
 */
@Root(name = "PidOptions")
public class PidOptions {
    @Attribute(name = "ver", required = false)
    public String ver;

    @Attribute(name = "env", required = false)
    public String env;

    @Element(name = "Opts", required = false)
    public Opts Opts;

    @Element(name = "CustOpts", required = false)
    public CustOpts CustOpts;
}

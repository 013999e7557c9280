package com.dranono.pay1.banking_service.aeps.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The &lt;CustOpts&gt; of a PidOptions request: vendor- or modality-specific Param entries.
 */
@Root(name = "CustOpts")
public class CustOpts {
    @ElementList(entry = "Param", inline = true, required = false)
    public List<Param> params;
}

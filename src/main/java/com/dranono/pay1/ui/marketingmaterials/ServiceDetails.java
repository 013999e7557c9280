package com.dranono.pay1.ui.marketingmaterials;

/**
 * A service that marketing material can be made for: its name, and the service id (or, for some,
 * the address) the material is requested with.
 */
public class ServiceDetails {
    private final String serviceName;
    private final String serviceID;

    public ServiceDetails(String serviceName, String serviceID) {
        this.serviceName = serviceName;
        this.serviceID = serviceID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceID() {
        return serviceID;
    }
}

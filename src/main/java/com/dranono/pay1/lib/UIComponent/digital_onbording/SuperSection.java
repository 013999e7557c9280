package com.dranono.pay1.lib.UIComponent.digital_onbording;

/**
 * One top-level step of a service's re-KYC: its key, the service it belongs to, its status and
 * its JSON (with the "sections" to fill).
 */
public class SuperSection {

    private String keyName;
    private String serviceId;
    private String status;
    private String superSection;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSuperSection() {
        return superSection;
    }

    public void setSuperSection(String superSection) {
        this.superSection = superSection;
    }
}

/*
 * Mutable holder for two strings, an OSS owner type and a service id, set and read through plain
 * accessors. Both start as null, and nothing checks them.
 */
package com.fd.aliiot.core.entity;

public class ExtraParams {

    private String ossOwnerType;

    private String serviceId;

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes, e.g.
        // ExtraParams{ossOwnerType='null', serviceId='s1'}.
        return "ExtraParams{" +
                "ossOwnerType='" + ossOwnerType + '\'' +
                ", serviceId='" + serviceId + '\'' +
                '}';
    }

    public String getOssOwnerType() {
        return ossOwnerType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setOssOwnerType(String ossOwnerType) {
        this.ossOwnerType = ossOwnerType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}

/*
 * Holds a single machine identifier string; the field is public, so the getter and setter are
 * optional.
 */
package com.telvodex.commonlibrary.database.entity;

public class DeviceInfo {
    public String machineIdentifier;

    public String getMachineIdentifier() {
        return machineIdentifier;
    }

    public void setMachineIdentifier(String machineIdentifier) {
        this.machineIdentifier = machineIdentifier;
    }
}

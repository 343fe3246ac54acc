/*
 * Mutable pair of a manifest type and a manifest identifier: free-form strings without
 * annotations, checks or defaults other than null.
 */
package com.telvodex.commonlibrary.model;

public class GetManifestObject {

    private String manifestType;
    private String manifestIdentifier;

    public String getManifestType() {
        return manifestType;
    }

    public void setManifestType(String manifestType) {
        this.manifestType = manifestType;
    }

    public String getManifestIdentifier() {
        return manifestIdentifier;
    }

    public void setManifestIdentifier(String manifestIdentifier) {
        this.manifestIdentifier = manifestIdentifier;
    }
}

/*
 * Describes one manifest by type, identifier and version string; the fields have no Gson
 * annotations, so any JSON form of this class uses the field names as keys under default naming.
 */
package com.telvodex.commonlibrary.model.manifest_details_models;

public class ManifestDetails {

    private String manifestType;

    private String manifestIdentifier;

    private String version;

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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "ManifestDetails{" +
                "manifestType='" + manifestType + '\'' +
                ", manifestIdentifier='" + manifestIdentifier + '\'' +
                ", version='" + version + '\'' +
                '}';
    }

    /**
     * A non-static inner class, but its compile-time String constants are read as
     * ManifestDetails.ManifestType.rcf without any instance; spot_on holds "spoton", with no
     * underscore.
     */
    public class ManifestType {
        public static final String rcf = "rcf";
        public static final String spot_on = "spoton";
        public static final String toc = "toc";
    }
}

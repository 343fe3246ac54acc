/*
 * Request body holding a list of ManifestDetails entries, which Gson's default naming serializes
 * under the field name "manifestVersions".
 */
package com.telvodex.commonlibrary.model.manifest_details_models;

import java.util.List;

public class ManifestRequestObject {
    private List<ManifestDetails> manifestVersions;

    public List<ManifestDetails> getManifestVersions() {
        return manifestVersions;
    }

    public void setManifestVersions(List<ManifestDetails> manifestVersions) {
        this.manifestVersions = manifestVersions;
    }
}

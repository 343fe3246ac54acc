/*
 * Wraps a list of ManifestDetails under the field manifestVersions; the list is null until set.
 */
package com.telvodex.commonlibrary.model;

import com.telvodex.commonlibrary.model.manifest_details_models.ManifestDetails;

import java.util.List;

public class ManifestVersionRequest {
    private List<ManifestDetails> manifestVersions;

    public List<ManifestDetails> getManifestVersions() {
        return manifestVersions;
    }

    public void setManifestVersions(List<ManifestDetails> manifestVersions) {
        this.manifestVersions = manifestVersions;
    }
}

/*
 * Room entity that stores one RCF version's manifest JSON under its version string, while Room
 * assigns the row key.
 */
package com.telvodex.commonlibrary.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One RCF version of a course manifest, kept as its JSON text.
 */
@Entity(tableName = "RCFManifest")
public class RCFManifestTable {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * The version is neither a key nor unique, so nothing here stops the same version from being
     * stored in two rows.
     */
    private String RcfVersion;
    private String RcfVersionJSON;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRcfVersion() {
        return RcfVersion;
    }

    public void setRcfVersion(String RcfVersion) {
        this.RcfVersion = RcfVersion;
    }

    public String getRcfVersionJSON() {
        return RcfVersionJSON;
    }

    public void setRcfVersionJSON(String RcfVersionJSON) {
        this.RcfVersionJSON = RcfVersionJSON;
    }
}

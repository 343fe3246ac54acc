/*
 * Room entity that stores one content unit's JSON text under its ContentUnitId, while Room assigns
 * the row key.
 */
package com.telvodex.commonlibrary.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One content unit of a course manifest, kept as its JSON text.
 */
@Entity(tableName = "ContentUnits")
public class ContentUnitsTable {
    /**
     * ContentUnitId is neither a key nor indexed, so nothing here stops two rows from sharing one
     * id.
     */
    private String ContentUnitId;
    private String ContentUnitJSON;
    /**
     * Boxed, so a new row can be inserted with id null and Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;

    public String getContentUnitId() {
        return ContentUnitId;
    }

    public void setContentUnitId(String ContentUnitId) {
        this.ContentUnitId = ContentUnitId;
    }

    public String getContentUnitJSON() {
        return ContentUnitJSON;
    }

    public void setContentUnitJSON(String ContentUnitJSON) {
        this.ContentUnitJSON = ContentUnitJSON;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

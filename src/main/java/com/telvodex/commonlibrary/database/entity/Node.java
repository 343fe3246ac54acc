/*
 * Room entity for the Node table: an identifier, a title, a JSON text payload and a node type id,
 * all strings, plus a generated numeric key.
 */
package com.telvodex.commonlibrary.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "Node")
public class Node {

    /**
     * The field names are the column names the insert statement uses; NodeTypeId is stored as
     * text, and NodeJSON is kept unparsed.
     */
    String Identifier, Title, NodeJSON, NodeTypeId;
    /**
     * Null on a new object so SQLite assigns the key; a set id makes the insert replace the row
     * with that key.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdentifier() {
        return Identifier;
    }

    public void setIdentifier(String identifier) {
        Identifier = identifier;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getNodeJSON() {
        return NodeJSON;
    }

    public void setNodeJSON(String nodeJSON) {
        NodeJSON = nodeJSON;
    }

    public String getNodeTypeId() {
        return NodeTypeId;
    }

    public void setNodeTypeId(String nodeTypeId) {
        NodeTypeId = nodeTypeId;
    }
}

package com.telvodex.commonlibrary.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One row per kind of course node; the field is private so that NodeTypes.NodeType names the enum.
 */
@Entity(tableName = "NodeTypes")
public class NodeTypes {

    public enum NodeType {Unit, Lesson, Section, ActivitySetId}

    private String NodeType;
    @PrimaryKey(autoGenerate = true)
    private Long id;

    public String getNodeType() {
        return NodeType;
    }

    public void setNodeType(String nodeType) {
        NodeType = nodeType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

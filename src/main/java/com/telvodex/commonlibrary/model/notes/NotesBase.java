package com.telvodex.commonlibrary.model.notes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the note dialog edits and hands back to the page: the mode, the note's colour as its
 * category, and its text. Notes extends it, so a stored note's text and category are these.
 */
public class NotesBase {

    public enum Mode {add, update, delete, cancel}

    public enum NoteColor {Yellow, Green, Blue, Red}

    @SerializedName("mode")
    private String mode;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("text")
    private String text;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

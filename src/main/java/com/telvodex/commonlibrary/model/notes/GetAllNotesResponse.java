package com.telvodex.commonlibrary.model.notes;

import com.telvodex.commonlibrary.database.entity.Notes;

import java.util.List;

/**
 * {notesList:[...]}: the server's answer to getallnotesbookwise, and the list sent to the page.
 */
public class GetAllNotesResponse {
    private List<Notes> notesList;

    public List<Notes> getNotesList() {
        return notesList;
    }

    @SuppressWarnings("unchecked")
    public void setNotesList(List<? extends NotesBase> notesList) {
        this.notesList = (List<Notes>) notesList;
    }
}

/*
 * Tells a listener the outcome of a note edit: saved, updated, deleted or cancelled.
 */
package com.telvodex.commonlibrary.callbackinterfaces;

import com.telvodex.commonlibrary.model.notes.NotesBase;

public interface NoteCallback {
    void onSave(NotesBase notes);
    void onUpdate(NotesBase notes);
    void onDelete(NotesBase notes);
    void onCancel(NotesBase notes);
}

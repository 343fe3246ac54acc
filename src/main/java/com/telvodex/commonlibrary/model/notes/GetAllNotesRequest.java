/*
 * Built through its setters; Gson writes it with these field names as keys.
 */
package com.telvodex.commonlibrary.model.notes;

/**
 * Body of getallnotesbookwise: the user's notes (or bookmarks) of one book.
 */
public class GetAllNotesRequest {
    /**
     * Stays null, and Gson by default omits the key, until setAnotationType is called. The setter
     * takes an int, so it cannot reset the field to null.
     */
    private Integer anotationType;
    private String bookId;
    private String user;

    public Integer getAnotationType() {
        return anotationType;
    }

    public void setAnotationType(int anotationType) {
        this.anotationType = anotationType;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}

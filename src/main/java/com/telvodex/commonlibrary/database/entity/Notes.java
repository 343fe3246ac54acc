/*
 * Holds one note record on top of NotesBase, with Gson annotations tying each field to its JSON
 * key. Accessors are plain get/set pairs with no checks, except setUser, which also copies its
 * value into meeUserID. Fields with @Expose are the ones kept when Gson is built to handle only
 * exposed fields. In that mode consumer, annotator_schema_version, meeUserID, notesJSON, isUpdated
 * and isSynced drop out of the JSON.
 */
package com.telvodex.commonlibrary.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodex.commonlibrary.model.notes.NotesBase;

public class Notes extends NotesBase {

    @Expose
    @SerializedName("isCreated")
    private Boolean isCreated;
    @SerializedName("consumer")
    private String consumer;
    @Expose
    @SerializedName("created")
    private String createdAt;
    /**
     * Has no JSON key of its own and is filled by setUser or setMeeUserID. Gson sets fields
     * directly rather than through setters, so parsing a user key fills user but leaves this field
     * null.
     */
    private String meeUserID;
    @Expose
    @SerializedName("user")
    private String user;
    @Expose
    @SerializedName("ranges")
    private Object ranges = null;
    @Expose
    @SerializedName("quote")
    private String quote;
    @Expose
    @SerializedName("highlights")
    private Object highlights = null;
    @Expose
    @SerializedName("cfi")
    private String cfi;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("uri")
    private String uri;
    @Expose
    @SerializedName("isDeleted")
    private Boolean isDeleted;
    @Expose
    @SerializedName("chapterName")
    private String chapterName;
    @Expose
    @SerializedName("section")
    private Object section;
    /**
     * The key string must match the incoming JSON exactly as written, so changing its spelling
     * stops this field from being read.
     */
    @Expose
    @SerializedName("anotationType")
    private Integer anotationType;
    @Expose
    @SerializedName("bookId")
    private String bookId;
    @SerializedName("annotator_schema_version")
    private String annotator_schema_version;
    @Expose
    @SerializedName("bookName")
    private String bookName;
    @Expose
    @SerializedName("chapterId")
    private String chapterId;
    @Expose
    @SerializedName("section_title")
    private Object sectionTitle;
    /**
     * Holds another Notes instance of the same type. An expose-only Gson skips it, while a default
     * Gson writes it as a nested object under notesJSON.
     */
    private Notes notesJSON;
    private String isUpdated;
    /**
     * Primitive int, so it starts at 0 and can never read as null, unlike the Boolean fields.
     */
    private int isSynced;

    public String getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(String isUpdated) {
        this.isUpdated = isUpdated;
    }

    public String getAnnotator_schema_version ()
    {
        return annotator_schema_version;
    }

    public void setAnnotator_schema_version (String annotator_schema_version)
    {
        this.annotator_schema_version = annotator_schema_version;
    }

    public String getConsumer ()
    {
        return consumer;
    }

    public void setConsumer (String consumer)
    {
        this.consumer = consumer;
    }


    public Notes getNotesJSON() {
        return notesJSON;
    }

    public void setNotesJSON(Notes notesJSON) {
        this.notesJSON = notesJSON;
    }

    public Integer getAnotationType() {
        return anotationType;
    }

    public void setAnotationType(Integer anotationType) {
        this.anotationType = anotationType;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCfi() {
        return cfi;
    }

    public void setCfi(String cfi) {
        this.cfi = cfi;
    }

    public String getUser() {
        return user;
    }

    /**
     * Both fields hold the same value after this call. Calling setMeeUserID alone does not change
     * user.
     */
    public void setUser(String user) {
        this.user = user;
        this.setMeeUserID(user);
    }

    public Object getRanges() {
        return ranges;
    }

    public void setRanges(Object ranges) {
        this.ranges = ranges;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public Object getHighlights() {
        return highlights;
    }

    public void setHighlights(Object highlights) {
        this.highlights = highlights;
    }

    public Object getSection() {
        return section;
    }

    public void setSection(Object section) {
        this.section = section;
    }

    public Object getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(Object sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns the stored Boolean as is, so it is null when the key was absent, and unboxing it to
     * boolean then throws.
     */
    public Boolean getCreated() {
        return isCreated;
    }

    public void setCreated(Boolean created) {
        isCreated = created;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public String getMeeUserID() {
        return meeUserID;
    }

    public void setMeeUserID(String meeUserID) {
        this.meeUserID = meeUserID;
    }

    public int getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(int isSynced) {
        this.isSynced = isSynced;
    }

}

/*
 * Has only getters, so every value comes from the JSON that Gson parsed.
 */
package com.telvodex.commonlibrary.model.message;

/**
 * The page's message folder request; also the body of getuserssentmessages.
 */
public class MessageInput {
    private String userId;
    /**
     * These are primitives, so a key missing from the JSON reads as 0, not null.
     */
    private int pageNumber;
    private int rowsPerPage;
    private String displayTimeZone;
    private String sortColumn;
    private String sortOrder;
    private String searchText;
    private String ownerMeeAccountID;
    private String activeTab;
    /**
     * Also a primitive, so it reads as false when the page leaves it out.
     */
    private boolean internetStatus;

    public String getUserId() {
        return userId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getRowsPerPage() {
        return rowsPerPage;
    }

    public String getDisplayTimeZone() {
        return displayTimeZone;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getOwnerMeeAccountID() {
        return ownerMeeAccountID;
    }

    public String getActiveTab() {
        return activeTab;
    }

    public boolean isInternetStatus() {
        return internetStatus;
    }
}

/*
 * Message record with sender, recipient, date, flag and account fields, which Gson fills from
 * capitalized JSON keys such as "MessageId" and "IsReaded". Four fields have no annotations
 * (MessageType, IsSynced, MEEUserID, messageJSON); unless Gson is set to require @Expose, they are
 * also read and written under their own names. messageJSON holds a second Message, so one object
 * can carry a nested one, and toString leaves that field out. Accessors mostly wrap fields one to
 * one, and three of the four primitive boolean flags are exposed through boxed Boolean getters and
 * setters.
 */
package com.telvodex.commonlibrary.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("MessageId")
    @Expose
    private String MessageId;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON: a string becomes a String, a
     * number becomes a Double (7 becomes 7.0), an object becomes a map and an array becomes a
     * list.
     */
    @SerializedName("Subject")
    @Expose
    private Object Subject;
    @SerializedName("Description")
    @Expose
    private String Description;
    /**
     * An Integer, so a missing key leaves it null, and a fractional value such as 3.5 makes Gson
     * throw JsonSyntaxException.
     */
    @SerializedName("OwnerId")
    @Expose
    private Integer OwnerId;

    /**
     * Like Subject, this and the other Object fields below keep whatever JSON type arrives, so
     * callers must check instanceof before casting.
     */
    @SerializedName("RecipientId")
    @Expose
    private Object RecipientId;
    @SerializedName("ParentId")
    @Expose
    private Object ParentId;
    @SerializedName("FirstName")
    @Expose
    private String FirstName;
    @SerializedName("LastName")
    @Expose
    private String LastName;
    @SerializedName("CreatedDate")
    @Expose
    private String CreatedDate;
    @SerializedName("HasAttachments")
    @Expose
    private Boolean HasAttachments;
    @SerializedName("TotalRecords")
    @Expose
    private Integer TotalRecords;

    /**
     * A public primitive that is false when the key is absent; it can be read directly as well as
     * through getReaded.
     */
    @SerializedName("IsReaded")
    @Expose
    public boolean IsReaded;
    @SerializedName("FullName")
    @Expose
    private String FullName;
    @SerializedName("UserName")
    @Expose
    private String UserName;
    @SerializedName("AccountID")
    @Expose
    private Integer AccountID;
    @SerializedName("RestoreToInbox")
    @Expose
    private Boolean RestoreToInbox;
    @SerializedName("UserId")
    @Expose
    private Object UserId;
    /**
     * A String, while RecipientId above is an Object; Gson fills each one independently from its
     * own key.
     */
    @SerializedName("RecipientIds")
    @Expose
    private String RecipientIds;
    @SerializedName("SenderName")
    @Expose
    private String SenderName;
    @SerializedName("ActivityIds")
    @Expose
    private Object ActivityIds;
    @SerializedName("ResourceIds")
    @Expose
    private Object ResourceIds;
    /**
     * The key "displayTimeZone" starts in lowercase, unlike most keys here, and Gson matches key
     * case exactly.
     */
    @SerializedName("displayTimeZone")
    @Expose
    private Object displayTimeZone;

    @SerializedName("IsDeleted")
    @Expose
    public boolean IsDeleted;

    @SerializedName("EndDate")
    @Expose
    private Object EndDate;
    @SerializedName("IsExpired")
    @Expose
    public boolean IsExpired;
    @SerializedName("BookmarkIds")
    @Expose
    private Object BookmarkIds;
    /**
     * These key spellings differ in case, as in "MEEAccountID" beside "RecipientMeeAccountId", and
     * the payload must match each one exactly: a key spelled "RecipientMeeAccountID" would leave
     * that field null.
     */
    @SerializedName("MEEAccountID")
    @Expose
    private String MEEAccountID;
    @SerializedName("productFrameworkTypeId")
    @Expose
    private Integer productFrameworkTypeId;
    @SerializedName("organisationAccountID")
    @Expose
    private Integer organisationAccountID;
    @SerializedName("OwnerMeeAccountID")
    @Expose
    private String OwnerMeeAccountID;
    @SerializedName("RecipientMeeAccountId")
    @Expose
    private Object RecipientMeeAccountId;

    /**
     * From here on there are no annotations, so these four fields use their names as keys and are
     * skipped entirely if Gson is built with excludeFieldsWithoutExposeAnnotation. This String
     * field shares its name with the nested enum, and inside this class a bare MessageType in an
     * expression resolves to the field, so the enum must be written Message.MessageType.
     */
    private String MessageType;

    public boolean IsSynced;

    private String MEEUserID;

    /**
     * Holds another Message of the same type; if it ever points back to this same object, Gson
     * serialization recurses until a StackOverflowError.
     */
    private Message messageJSON;

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String messageId) {
        this.MessageId = messageId;
    }

    public Object getSubject() {
        return Subject;
    }

    public void setSubject(Object subject) {
        this.Subject = subject;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public Object getDisplayTimeZone() {
        return displayTimeZone;
    }

    public void setDisplayTimeZone(Object displayTimeZone) {
        this.displayTimeZone = displayTimeZone;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        this.SenderName = senderName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }

    public Boolean getHasAttachments() {
        return HasAttachments;

    }

    public void setHasAttachments(Boolean hasAttachments) {
        this.HasAttachments = hasAttachments;
    }

    /**
     * Autoboxes the primitive flag, so it never returns null.
     */
    public Boolean getReaded() {
        return IsReaded;
    }

    /**
     * Unboxes its argument into the primitive field, so passing null throws NullPointerException.
     */
    public void setReaded(Boolean isReaded) {
        this.IsReaded = isReaded;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    /**
     * Pairs with setDeleted, not setIsDeleted; both box and unbox the flag the same way getReaded
     * and setReaded do.
     */
    public Boolean getIsDeleted() {
        return IsDeleted;
    }

    public void setDeleted(Boolean isDeleted) {
        this.IsDeleted = isDeleted;
    }

    public Object getEndDate() {
        return EndDate;
    }

    public void setEndDate(Object endDate) {
        this.EndDate = endDate;
    }

    /**
     * The same boxing rules apply: getExpired never returns null, and setExpired(null) throws
     * NullPointerException.
     */
    public Boolean getExpired() {
        return IsExpired;
    }

    public void setExpired(Boolean isExpired) {
        this.IsExpired = isExpired;
    }

    public String getMessageType() {
        return MessageType;
    }

    public void setMessageType(String messageType) {
        MessageType = messageType;
    }

    /**
     * The only flag with primitive accessors; because it has no annotation, its JSON key is
     * "IsSynced", taken from the field name.
     */
    public boolean isSynced() {
        return IsSynced;
    }

    public void setSynced(boolean synced) {
        IsSynced = synced;
    }

    public String getMEEUserID() {
        return MEEUserID;
    }

    public void setMEEUserID(String MEEUserID) {
        this.MEEUserID = MEEUserID;
    }

    /**
     * Returns the stored nested Message itself, not a copy, so changes made through it show up in
     * this object.
     */
    public Message getMessageJSON() {
        return messageJSON;
    }

    public void setMessageJSON(Message messageJSON) {
        this.messageJSON = messageJSON;
    }

    public Integer getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(Integer ownerId) {
        this.OwnerId = ownerId;
    }

    public Object getRecipientId() {
        return RecipientId;
    }

    public void setRecipientId(Object recipientId) {
        this.RecipientId = recipientId;
    }

    public Object getParentId() {
        return ParentId;
    }

    public void setParentId(Object parentId) {
        this.ParentId = parentId;
    }

    public Integer getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(Integer totalRecords) {
        this.TotalRecords = totalRecords;
    }

    public Integer getAccountID() {
        return AccountID;
    }

    public void setAccountID(Integer accountID) {
        this.AccountID = accountID;
    }

    public Boolean getRestoreToInbox() {
        return RestoreToInbox;
    }

    public void setRestoreToInbox(Boolean restoreToInbox) {
        this.RestoreToInbox = restoreToInbox;
    }

    public Object getUserId() {
        return UserId;
    }

    public void setUserId(Object userId) {
        this.UserId = userId;
    }

    public String getRecipientIds() {
        return RecipientIds;
    }

    public void setRecipientIds(String recipientIds) {
        this.RecipientIds = recipientIds;
    }

    public Object getActivityIds() {
        return ActivityIds;
    }

    public void setActivityIds(Object activityIds) {
        this.ActivityIds = activityIds;
    }

    public Object getResourceIds() {
        return ResourceIds;
    }

    public void setResourceIds(Object resourceIds) {
        this.ResourceIds = resourceIds;
    }

    public Object getBookmarkIds() {
        return BookmarkIds;
    }

    public void setBookmarkIds(Object bookmarkIds) {
        this.BookmarkIds = bookmarkIds;
    }

    public String getMEEAccountID() {
        return MEEAccountID;
    }

    public void setMEEAccountID(String MEEAccountID) {
        this.MEEAccountID = MEEAccountID;
    }

    public Integer getProductFrameworkTypeId() {
        return productFrameworkTypeId;
    }

    public void setProductFrameworkTypeId(Integer productFrameworkTypeId) {
        this.productFrameworkTypeId = productFrameworkTypeId;
    }

    public Integer getOrganisationAccountID() {
        return organisationAccountID;
    }

    public void setOrganisationAccountID(Integer organisationAccountID) {
        this.organisationAccountID = organisationAccountID;
    }

    public String getOwnerMeeAccountID() {
        return OwnerMeeAccountID;
    }

    public void setOwnerMeeAccountID(String ownerMeeAccountID) {
        this.OwnerMeeAccountID = ownerMeeAccountID;
    }

    public Object getRecipientMeeAccountId() {
        return RecipientMeeAccountId;
    }

    public void setRecipientMeeAccountId(Object recipientMeeAccountId) {
        this.RecipientMeeAccountId = recipientMeeAccountId;
    }

    /**
     * Builds a one-line dump of every field except messageJSON, starting with OwnerId rather than
     * following declaration order; String fields and Subject are wrapped in single quotes, so a
     * null Description prints Description='null' while a null OwnerId prints OwnerId=null.
     */
    @Override
    public String toString() {
        return "Message{" +
                "OwnerId=" + OwnerId +
                ", RecipientId=" + RecipientId +
                ", Subject='" + Subject + '\'' +
                ", Description='" + Description + '\'' +
                ", ParentId=" + ParentId +
                ", FirstName='" + FirstName + '\'' +
                ", LastName='" + LastName + '\'' +
                ", CreatedDate='" + CreatedDate + '\'' +
                ", HasAttachments=" + HasAttachments +
                ", TotalRecords=" + TotalRecords +
                ", IsReaded=" + IsReaded +
                ", MessageId='" + MessageId + '\'' +
                ", FullName='" + FullName + '\'' +
                ", UserName='" + UserName + '\'' +
                ", AccountID=" + AccountID +
                ", RestoreToInbox=" + RestoreToInbox +
                ", UserId=" + UserId +
                ", RecipientIds='" + RecipientIds + '\'' +
                ", SenderName='" + SenderName + '\'' +
                ", ActivityIds=" + ActivityIds +
                ", ResourceIds=" + ResourceIds +
                ", displayTimeZone=" + displayTimeZone +
                ", IsDeleted=" + IsDeleted +
                ", EndDate=" + EndDate +
                ", IsExpired=" + IsExpired +
                ", BookmarkIds=" + BookmarkIds +
                ", MEEAccountID='" + MEEAccountID + '\'' +
                ", productFrameworkTypeId=" + productFrameworkTypeId +
                ", organisationAccountID=" + organisationAccountID +
                ", OwnerMeeAccountID='" + OwnerMeeAccountID + '\'' +
                ", RecipientMeeAccountId=" + RecipientMeeAccountId +
                ", MessageType='" + MessageType + '\'' +
                ", IsSynced=" + IsSynced +
                ", MEEUserID='" + MEEUserID + '\'' +
                '}';
    }

    /**
     * The enum names are in upper case, so name() yields "INBOX", "SENT" or "TRASH" for the
     * MessageType string, and valueOf on any other spelling throws IllegalArgumentException.
     */
    public enum MessageType {
        INBOX, SENT, TRASH
    }

}

/*
 * Gson target for a login reply. It mixes snake_case token keys, PascalCase account and
 * institution keys, and the dotted keys .issued and .expires, each spelled exactly in
 * @SerializedName. All values but expiresIn arrive as strings, so flags, counts and timestamps
 * need parsing by the caller. uRL, mEEUserId, mEEFirstName and mEELastName each have two
 * getter/setter pairs that differ only in letter case and share the same field.
 */
package com.telvodex.commonlibrary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * These four token keys use snake_case, while most keys below use PascalCase; renaming a field
     * needs its key kept as is.
     */
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    /**
     * Boxed Integer, so it stays null when the key is absent, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("expires_in")
    @Expose
    private Integer expiresIn;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;
    @SerializedName("audience")
    @Expose
    private String audience;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * Read and written by both getuRL/setuRL and getURL/setURL.
     */
    @SerializedName("URL")
    @Expose
    private String uRL;
    @SerializedName("Role")
    @Expose
    private String role;
    @SerializedName("AccountId")
    @Expose
    private String accountId;
    /**
     * Backed by two accessor pairs, getmEEUserId/setmEEUserId and getMEEUserId/setMEEUserId, so a
     * value set through one is seen through the other.
     */
    @SerializedName("MEEUserId")
    @Expose
    private String mEEUserId;
    /**
     * Flag held as a string; any check on it is a string comparison, not a boolean test.
     */
    @SerializedName("IsConfirmed")
    @Expose
    private String isConfirmed;
    @SerializedName("IsClientCredentials")
    @Expose
    private String isClientCredentials;
    @SerializedName("Level")
    @Expose
    private String level;
    @SerializedName("InstitutionID")
    @Expose
    private String institutionID;
    /**
     * Count held as a string; a caller needs Integer.parseInt or similar, which throws on null or
     * non-numeric text.
     */
    @SerializedName("DefaultItemsCount")
    @Expose
    private String defaultItemsCount;
    @SerializedName("InstitutionTimeZone")
    @Expose
    private String institutionTimeZone;
    /**
     * Plural key mapped to a single string, left unsplit here.
     */
    @SerializedName("ProductFrameworkTypeIds")
    @Expose
    private String productFrameworkTypeIds;
    @SerializedName("RoleID")
    @Expose
    private String roleID;
    @SerializedName("AccountKey")
    @Expose
    private String accountKey;
    @SerializedName("MachineIdentifier")
    @Expose
    private String machineIdentifier;
    @SerializedName("LogoutUrl")
    @Expose
    private String logoutUrl;
    @SerializedName("MEEFirstName")
    @Expose
    private String mEEFirstName;
    @SerializedName("MEELastName")
    @Expose
    private String mEELastName;
    /**
     * One of the few snake_case keys outside the token block.
     */
    @SerializedName("action_required")
    @Expose
    private String actionRequired;
    @SerializedName("ProductFrameworkTypeIdentifier")
    @Expose
    private String productFrameworkTypeIdentifier;
    @SerializedName("OrganisationName")
    @Expose
    private String organisationName;

    @SerializedName(".issued")
    @Expose
    private String issued;
    @SerializedName(".expires")
    @Expose
    private String expires;

    /**
     * First of two case-variant accessor pairs for uRL; getURL/setURL below touch the same field.
     */
    public String getuRL() {
        return uRL;
    }

    public void setuRL(String uRL) {
        this.uRL = uRL;
    }

    public String getmEEUserId() {
        return mEEUserId;
    }

    public void setmEEUserId(String mEEUserId) {
        this.mEEUserId = mEEUserId;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    /**
     * mEEFirstName and mEELastName also have getMEEFirstName/getMEELastName pairs further down
     * that share these fields.
     */
    public String getmEEFirstName() {
        return mEEFirstName;
    }

    public void setmEEFirstName(String mEEFirstName) {
        this.mEEFirstName = mEEFirstName;
    }

    public String getmEELastName() {
        return mEELastName;
    }

    public void setmEELastName(String mEELastName) {
        this.mEELastName = mEELastName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * May return null; see the field note on unboxing.
     */
    public Integer getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Same field as getuRL/setuRL above.
     */
    public String getURL() {
        return uRL;
    }

    public void setURL(String uRL) {
        this.uRL = uRL;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Same field as getmEEUserId/setmEEUserId above.
     */
    public String getMEEUserId() {
        return mEEUserId;
    }

    public void setMEEUserId(String mEEUserId) {
        this.mEEUserId = mEEUserId;
    }

    public String getIsConfirmed() {
        return isConfirmed;
    }

    public void setIsConfirmed(String isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public String getIsClientCredentials() {
        return isClientCredentials;
    }

    public void setIsClientCredentials(String isClientCredentials) {
        this.isClientCredentials = isClientCredentials;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getInstitutionID() {
        return institutionID;
    }

    public void setInstitutionID(String institutionID) {
        this.institutionID = institutionID;
    }

    public String getDefaultItemsCount() {
        return defaultItemsCount;
    }

    public void setDefaultItemsCount(String defaultItemsCount) {
        this.defaultItemsCount = defaultItemsCount;
    }

    public String getInstitutionTimeZone() {
        return institutionTimeZone;
    }

    public void setInstitutionTimeZone(String institutionTimeZone) {
        this.institutionTimeZone = institutionTimeZone;
    }

    public String getProductFrameworkTypeIds() {
        return productFrameworkTypeIds;
    }

    public void setProductFrameworkTypeIds(String productFrameworkTypeIds) {
        this.productFrameworkTypeIds = productFrameworkTypeIds;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public String getMachineIdentifier() {
        return machineIdentifier;
    }

    public void setMachineIdentifier(String machineIdentifier) {
        this.machineIdentifier = machineIdentifier;
    }

    public String getLogoutUrl() {
        return logoutUrl;
    }

    public void setLogoutUrl(String logoutUrl) {
        this.logoutUrl = logoutUrl;
    }

    /**
     * Same fields as getmEEFirstName/setmEEFirstName and getmEELastName/setmEELastName above.
     */
    public String getMEEFirstName() {
        return mEEFirstName;
    }

    public void setMEEFirstName(String mEEFirstName) {
        this.mEEFirstName = mEEFirstName;
    }

    public String getMEELastName() {
        return mEELastName;
    }

    public void setMEELastName(String mEELastName) {
        this.mEELastName = mEELastName;
    }

    public String getActionRequired() {
        return actionRequired;
    }

    public void setActionRequired(String actionRequired) {
        this.actionRequired = actionRequired;
    }

    public String getProductFrameworkTypeIdentifier() {
        return productFrameworkTypeIdentifier;
    }

    public void setProductFrameworkTypeIdentifier(String productFrameworkTypeIdentifier) {
        this.productFrameworkTypeIdentifier = productFrameworkTypeIdentifier;
    }

    /**
     * Issue and expiry times stay raw strings, and this class neither parses nor compares them.
     */
    public String getIssued() {
        return issued;
    }

    public void setIssued(String issued) {
        this.issued = issued;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }
}

package com.telvodex.commonlibrary.database.entity;

public class UserSubscription {

    /**
     * This field differs from subscription only by case. getSubscriptionObject and
     * setSubscriptionObject reach this Object field, not the String one.
     */
    private Object Subscription;

    private String meeUSerID;

    private String subscription;

    public String getMeeUSerID() {
        return meeUSerID;
    }

    public void setMeeUSerID(String meeUSerID) {
        this.meeUSerID = meeUSerID;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public Object getSubscriptionObject() {
        return Subscription;
    }

    public void setSubscriptionObject(Object subscriptionObject) {
        Subscription = subscriptionObject;
    }

}

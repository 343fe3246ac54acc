package com.telvodex.commonlibrary.database.entity;

public class UserSubscription {

    /**
     * This field differs from subscription only by case. getSubscription1 and setSubscription1
     * reach this Object field, not the String one.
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

    public Object getSubscription1() {
        return Subscription;
    }

    public void setSubscription1(Object subscriptionObject) {
        Subscription = subscriptionObject;
    }

}

/*
 * Groups three Attempt records from one JSON object under the keys first, last and best. A key
 * absent from the JSON leaves its field null, and each nested object is parsed with Attempt's own
 * mappings.
 */
package com.telvodex.commonlibrary.database.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttemptType {
    @SerializedName("first")
    @Expose
    private Attempt first;
    @SerializedName("last")
    @Expose
    private Attempt last;
    @SerializedName("best")
    @Expose
    private Attempt best;

    public Attempt getFirst() {
        return first;
    }

    public void setFirst(Attempt first) {
        this.first = first;
    }

    public Attempt getLast() {
        return last;
    }

    public void setLast(Attempt last) {
        this.last = last;
    }

    public Attempt getBest() {
        return best;
    }

    public void setBest(Attempt best) {
        this.best = best;
    }


}

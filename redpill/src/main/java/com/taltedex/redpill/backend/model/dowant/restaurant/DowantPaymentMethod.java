/*
 * A payment method with an id and a name read from JSON. Equality, hash and toString look only at
 * the id, so two methods with the same id and different names are equal. One of them is dropped
 * when both are put in a hash set.
 */
package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DowantPaymentMethod {

    @Expose
    @SerializedName("id")
    private String mId;
    @Expose
    @SerializedName("name")
    private String mName;

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse to equal a
     * plain DowantPaymentMethod and equals stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DowantPaymentMethod;
    }

    // Equality and hash are based on the id only.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DowantPaymentMethod)) {
            return false;
        }
        DowantPaymentMethod method = (DowantPaymentMethod) other;
        if (!method.canEqual(this)) {
            return false;
        }
        String id = getId();
        String otherId = method.getId();
        // Two methods whose ids are both null are equal.
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        String id = getId();
        // A null id gives 59 + 43 = 102; otherwise the result is 59 plus the id's String hash,
        // which may overflow and wrap like any int sum.
        return 59 + (id == null ? 43 : id.hashCode());
    }

    @Override
    public String toString() {
        return "DowantPaymentMethod(mId=" + getId() + ")";
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

}

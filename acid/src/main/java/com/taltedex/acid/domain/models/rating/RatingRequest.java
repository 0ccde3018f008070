package com.taltedex.acid.domain.models.rating;

import java.util.Collection;
import java.util.Map;

/**
 * Representation of Rating request from consumer side
 */
public class RatingRequest {
    /**
     * Parameters are grouped in map with Key -> value structure.
     */
    private final Map<String, Collection<String>> mParams;

    /**
     * The map is stored as given, with no copy. Null is accepted and is handled by isEmpty, equals
     * and hashCode.
     */
    public RatingRequest(Map<String, Collection<String>> mParams){
        this.mParams = mParams;
    }

    public Map<String, Collection<String>> getParams(){
        return mParams;
    }

    /**
     * Defines if request data is empty, params with 0 element are also considered as {@link #isEmpty()}
     * @return true if request is empty
     */
    public boolean isEmpty(){
        // A null map counts as empty, and so does a map with no keys.
        return mParams == null || mParams.size() == 0;
    }

    /**
     * Lets a subclass refuse equality with this class. equals asks the other object, which keeps
     * it symmetric.
     */
    protected boolean canEqual(Object o){
        return o instanceof RatingRequest;
    }

    @Override
    public boolean equals(Object o){
        if (o == this) {
            return true;
        }
        if (!(o instanceof RatingRequest)) {
            return false;
        }
        RatingRequest other = (RatingRequest) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Map<String, Collection<String>> otherParams = other.mParams;
        return mParams == null ? otherParams == null : mParams.equals(otherParams);
    }

    @Override
    public int hashCode(){
        // Null params give 59 + 43 = 102. Otherwise the map's hash is used, so equal requests hash
        // alike.
        return 59 + (mParams == null ? 43 : mParams.hashCode());
    }
}

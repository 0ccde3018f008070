/*
 * Holds a user's address in the shape Gson reads and writes for the backend: uri, id, a search uri
 * and a nested DowantAddress. It inherits from Errors, so the same object carries whatever that
 * parent type holds. The mapping constructor converts a domain Address into this shape, building
 * the nested part from the whole Address.
 */
package com.taltedex.redpill.backend.model.dowant.address;

import com.taltedex.redpill.model.address.Address;
import com.taltedex.redpill.model.error.Errors;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAddress extends Errors implements Serializable {

    @Expose
    private String uri;
    @Expose
    private DowantAddress address;
    @Expose
    private String id;
    /**
     * Read and written under the JSON key uri_search, not under the Java field name.
     */
    @SerializedName("uri_search")
    @Expose
    private String uriSearch;

    /**
     *
     * @return
     * The uri
     */
    public String getUri() {
        return uri;
    }

    /**
     *
     * @param uri
     * The uri
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     *
     * @return
     * The address
     */
    public DowantAddress getAddress() {
        return address;
    }

    /**
     *
     * @param address
     * The address
     */
    public void setAddress(DowantAddress address) {
        this.address = address;
    }

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The uriSearch
     */
    public String getUriSearch() {
        return uriSearch;
    }

    /**
     *
     * @param uriSearch
     * The uri_search
     */
    public void setUriSearch(String uriSearch) {
        this.uriSearch = uriSearch;
    }


    /**
     * All fields start null; Gson can use this constructor to create instances while parsing.
     */
    public UserAddress(){

    }
    //mapping constructor
    public UserAddress(Address address){
        // Copies the top-level fields straight across; the address argument must be non-null,
        // since its getters are called without a check.
        setUri(address.getUri());
        setId(address.getId());
        setUriSearch(address.getUriSearch());
        // The nested DowantAddress is built from the whole Address object, not from one of its
        // fields.
        setAddress(new DowantAddress(address));
    }

}

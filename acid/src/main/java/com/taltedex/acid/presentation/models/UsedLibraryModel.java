package com.taltedex.acid.presentation.models;

/**
 * One entry of the used-libraries JSON list; owner may be absent.
 */
public final class UsedLibraryModel {
    private String name;
    private String owner;
    private String license;

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public String getLicense() {
        return license;
    }
}

/*
 * Mutable account record filled field by field through setters; it counts as logged in only while
 * it holds a non-empty token, and it builds a display name from the first and last names.
 */
package com.telvinor.android.repositories.user;

import com.telvinor.android.repositories.userinfo.models.UserAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * Account as the web service's login and account answers describe it.
 */
public class UserInfo {
    private String userName;
    private String email;
    private String id;
    private String token;
    private String firstName;
    private String lastName;
    private int socialType;
    private int oldOrders;
    private String socialToken;
    /**
     * Boxed so that a setter may store null; isMigrated() reads null as false.
     */
    private Boolean migrated = false;
    /**
     * Starts as true, but on its own it decides nothing, because isLoggedIn() also needs a token.
     */
    private boolean loggedIn = true;
    /**
     * Starts as an empty list; getAddresses hands out this list itself, and setAddresses can
     * replace it with any list, including null.
     */
    private List<UserAddress> addresses = new ArrayList<>();

    /** Logged in while it holds a token, until setLoggedIn(false). */
    public boolean isLoggedIn() { return loggedIn && token != null && !token.isEmpty(); }
    public void setLoggedIn(boolean loggedIn) { this.loggedIn = loggedIn; }
    public String getSocialToken() { return socialToken; }
    public void setSocialToken(String socialToken) { this.socialToken = socialToken; }
    public boolean isMigrated() { return migrated != null && migrated; }
    public void setMigrated(Boolean migrated) { this.migrated = migrated; }
    /** What the web service takes as the account's credentials: its token. */
    public String getCredentials() { return token; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public int getSocialType() { return socialType; }
    public void setSocialType(int socialType) { this.socialType = socialType; }
    public int getOldOrders() { return oldOrders; }
    public void setOldOrders(int oldOrders) { this.oldOrders = oldOrders; }
    /**
     * Trims before parsing, so " 3 " gives 3; null text throws NullPointerException and
     * non-numeric text throws NumberFormatException.
     */
    public void setOldOrders(String oldOrders) { this.oldOrders = Integer.parseInt(oldOrders.trim()); }
    public List<UserAddress> getAddresses() { return addresses; }
    public void setAddresses(List<UserAddress> addresses) { this.addresses = addresses; }

    /**
     * Joins the two names with a space and trims the ends, treating a null part as empty: "Ann"
     * and null give "Ann", and two nulls give an empty string.
     */
    public String getName() {
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }
}

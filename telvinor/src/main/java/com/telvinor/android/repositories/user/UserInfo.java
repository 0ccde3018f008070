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
    private List<UserAddress> addresses = new ArrayList<>();

    public boolean isLoggedIn() { return token != null && !token.isEmpty(); }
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
    public List<UserAddress> getAddresses() { return addresses; }
    public void setAddresses(List<UserAddress> addresses) { this.addresses = addresses; }

    public String getName() {
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }
}

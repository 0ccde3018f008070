/*
 * Result of an address list request: the addresses plus a first and last name, next to the
 * inherited error. Every field starts null and is filled only by its setter. The getter returns
 * the stored list object itself.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.deprecateddata.Address;
import java.util.ArrayList;

public class UserAddresListRequestResult extends RequestResult {
    private ArrayList<Address> addressList;
    private String firstName;
    private String lastName;

    public ArrayList<Address> getAddressList() {
        return addressList;
    }

    public void setAddressList(ArrayList<Address> addressList) {
        this.addressList = addressList;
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
}

/*
 * Session payload with a token and a nested User, mapped by Gson from the token and user keys. The
 * second constructor converts a flat UserSession into this nested shape. It copies values into a
 * new User, a General and a Payback, then attaches the last two to the User.
 */
package com.taltedex.redpill.backend.model.dowant.user;

import com.taltedex.redpill.model.error.Errors;
import com.taltedex.redpill.model.user.UserSession;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DowantUserSession extends Errors implements Serializable {

    @SerializedName("token")
    @Expose
    private String mToken;
    @SerializedName("user")
    @Expose
    private User mUser;

    /**
     * Leaves token and user null, for Gson or for callers that fill the fields through the
     * setters.
     */
    public DowantUserSession() {

    }

    public DowantUserSession(UserSession userSession) {
        mToken = userSession.getToken();
        mUser = new User();
        mUser.setAddresses(userSession.getAddresses());
        mUser.setComments(userSession.getComments());
        mUser.setFavorites(userSession.getFavorites());
        mUser.setId(userSession.getId());
        mUser.setOrders(userSession.getOrders());
        mUser.setUri(userSession.getUri());
        // Copied only when not null, so a null from the session keeps the empty list that User
        // starts with.
        if (userSession.getPaymentAgreements() != null) {
            mUser.setPaymentAgreements(userSession.getPaymentAgreements());
        }
        General general = new General();
        general.setBirthdate(userSession.getBirthdate());
        general.setCreatedAt(userSession.getCreatedAt());
        general.setEmail(userSession.getEmail());
        general.setGuest(userSession.isGuest());
        general.setLastName(userSession.getLastName());
        // The session's name becomes the first name; the last name comes from its own getter.
        general.setFirstName(userSession.getName());
        general.setNewsletter(userSession.isSubscribedToNewsletter());
        general.setPhone(userSession.getPhone());
        // Same guard as for payment agreements, keeping General's empty push identifier list when
        // the session has none.
        if (userSession.getPushIdentifiers() != null) {
            general.setPushIdentifiers(userSession.getPushIdentifiers());
        }
        Payback payback = new Payback();
        payback.setPaybackNumber(userSession.getPaybackNumber());
        payback.setPaybackNumberValid(userSession.isPaybackNumberValid());
        // General and Payback are filled completely before being attached, so the User never
        // refers to a partly built part.
        mUser.setGeneral(general);
        mUser.setPayback(payback);
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User mUser) {
        this.mUser = mUser;
    }

}

/*
 * Maps a user session to the ORMLite table user_session, with one column per field named through
 * the nested Columns constants. Most values are plain strings or nullable Booleans. The push
 * identifier list and the payment agreement list each go through their own persister into a single
 * column. Equality and hash codes depend only on the token, not on the id or any other field. As a
 * result, two entities that share a token count as the same session in sets and maps even when
 * every other field differs.
 */
package com.taltedex.acid.data.storage.models;

import com.taltedex.acid.data.storage.implementations.persisters.usersession.PaymentAgreementListPersister;
import com.taltedex.acid.data.storage.implementations.persisters.usersession.PushIdentifierListPersister;
import com.taltedex.redpill.model.user.PaymentAgreement;
import com.taltedex.redpill.model.user.PushIdentifier;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "user_session")
public class UserSessionEntity {

    /**
     * Every annotation below takes its columnName from these constants, so changing a value here
     * moves that field to a different column.
     */
    public interface Columns {
        String ID = "id";
        String ADDRESSES = "addresses";
        String TOKEN = "token";
        String URI = "uri";
        String COMMENTS = "comments";
        String FAVORITES = "favorites";
        String ORDERS = "orders";
        String PHONE = "phone";
        String NAME = "name";
        String LASTNAME = "lastname";
        String CREATED_AT = "created_at";
        String NEWSLETTER = "newsletter";
        String EMAIL = "email";
        String PAYBACK_NUMBER = "payback_number";
        String BIRTHDATE = "birthdate";
        String IS_GUEST = "is_guest";
        String PUSH_IDENTIFIERS = "push_identifiers";
        String PAYMENT_AGREEMENTS = "payment_agreements";
        String PAYBACK_NUMBER_VALID = "payback_number_valid";
    }

    /**
     * Primary key set by the caller: as a String id it is not generated by ORMLite, and it plays
     * no part in equals, which compares tokens instead.
     */
    @DatabaseField(columnName = Columns.ID, id = true)
    private String mId;

    @DatabaseField(columnName = Columns.TOKEN)
    private String mToken;

    /**
     * Addresses, comments, favorites and orders are each a single text column; this class keeps
     * whatever string it is given and does not parse it.
     */
    @DatabaseField(columnName = Columns.ADDRESSES)
    private String mAddresses;

    @DatabaseField(columnName = Columns.URI)
    private String mUri;

    @DatabaseField(columnName = Columns.COMMENTS)
    private String mComments;

    @DatabaseField(columnName = Columns.FAVORITES)
    private String mFavorites;

    @DatabaseField(columnName = Columns.ORDERS)
    private String mOrders;

    @DatabaseField(columnName = Columns.PHONE)
    private String mPhone;

    @DatabaseField(columnName = Columns.NAME)
    private String mName;

    @DatabaseField(columnName = Columns.LASTNAME)
    private String mLastname;

    @DatabaseField(columnName = Columns.CREATED_AT)
    private String mCreatedAt;

    @DatabaseField(columnName = Columns.NEWSLETTER)
    private Boolean mNewsletter;

    @DatabaseField(columnName = Columns.EMAIL)
    private String mEmail;

    @DatabaseField(columnName = Columns.PAYBACK_NUMBER)
    private String mPaybackNumber;

    @DatabaseField(columnName = Columns.BIRTHDATE)
    private String mBirthdate;

    /**
     * Nullable, so the guest flag can be true, false or unset; unboxing an unset value into a
     * boolean throws a NullPointerException.
     */
    @DatabaseField(columnName = Columns.IS_GUEST)
    private Boolean mIsGuest;

    /**
     * Both list fields start as empty, mutable lists for entities built with the constructor; a
     * loaded row or a setter replaces them with the value supplied, null included.
     */
    @DatabaseField(persisterClass = PushIdentifierListPersister.class, columnName = Columns.PUSH_IDENTIFIERS)
    private List<PushIdentifier> mPushIdentifiers = new ArrayList<>();

    @DatabaseField(persisterClass = PaymentAgreementListPersister.class, columnName = Columns.PAYMENT_AGREEMENTS)
    private List<PaymentAgreement> mPaymentAgreements = new ArrayList<>();

    @DatabaseField(columnName = Columns.PAYBACK_NUMBER_VALID)
    private Boolean mPaybackNumberValid;

    /**
     * Public no-argument constructor that ORMLite calls when turning a row into an entity.
     */
    public UserSessionEntity() {
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getToken() {
        return mToken;
    }

    /**
     * Changing the token changes equals and hashCode, so an entity already held in a HashSet or
     * used as a HashMap key has to be removed before this call and added back afterwards;
     * otherwise lookups no longer find it.
     */
    public void setToken(String token) {
        mToken = token;
    }

    public String getAddresses() {
        return mAddresses;
    }

    public void setAddresses(String addresses) {
        mAddresses = addresses;
    }

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        mUri = uri;
    }

    public String getComments() {
        return mComments;
    }

    public void setComments(String comments) {
        mComments = comments;
    }

    public String getFavorites() {
        return mFavorites;
    }

    public void setFavorites(String favorites) {
        mFavorites = favorites;
    }

    public String getOrders() {
        return mOrders;
    }

    public void setOrders(String orders) {
        mOrders = orders;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getLastname() {
        return mLastname;
    }

    public void setLastname(String lastname) {
        mLastname = lastname;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public Boolean getNewsletter() {
        return mNewsletter;
    }

    public void setNewsletter(Boolean newsletter) {
        mNewsletter = newsletter;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getPaybackNumber() {
        return mPaybackNumber;
    }

    public void setPaybackNumber(String paybackNumber) {
        mPaybackNumber = paybackNumber;
    }

    public String getBirthdate() {
        return mBirthdate;
    }

    public void setBirthdate(String birthdate) {
        mBirthdate = birthdate;
    }

    public Boolean getIsGuest() {
        return mIsGuest;
    }

    public void setIsGuest(Boolean isGuest) {
        mIsGuest = isGuest;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this entity directly.
     */
    public List<PushIdentifier> getPushIdentifiers() {
        return mPushIdentifiers;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setPushIdentifiers(List<PushIdentifier> pushIdentifiers) {
        mPushIdentifiers = pushIdentifiers;
    }

    public List<PaymentAgreement> getPaymentAgreements() {
        return mPaymentAgreements;
    }

    public void setPaymentAgreements(List<PaymentAgreement> paymentAgreements) {
        mPaymentAgreements = paymentAgreements;
    }

    public Boolean getPaybackNumberValid() {
        return mPaybackNumberValid;
    }

    public void setPaybackNumberValid(Boolean paybackNumberValid) {
        mPaybackNumberValid = paybackNumberValid;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true for the same instance before any field is compared.
        if (this == o) return true;
        // The getClass check means an instance of a subclass never equals a UserSessionEntity,
        // even when both hold the same token.
        if (o == null || getClass() != o.getClass()) return false;

        final UserSessionEntity that = (UserSessionEntity) o;

        // Example: entities with ids a and b that both hold token t are equal; two entities whose
        // tokens are both null are also equal, whatever their ids.
        return mToken != null ? mToken.equals(that.mToken) : that.mToken == null;
    }

    @Override
    public int hashCode() {
        // Agrees with equals by hashing only the token; every entity with a null token hashes to
        // 0, so all of them collide in hashed collections.
        return mToken != null ? mToken.hashCode() : 0;
    }
}

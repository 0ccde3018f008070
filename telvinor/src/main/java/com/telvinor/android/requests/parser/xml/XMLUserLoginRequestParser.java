/*
 * Turns an XML login response into a UserLoginRequestResult by tracking element nesting with
 * boolean flags: parseStartTag raises the flag for each recognised element, parseEndTag lowers it,
 * and processOkTag routes each text value to the field chosen by the flags that are currently
 * raised. Objects are built up as their elements open and close: a UserInfo between 'ua' tags, an
 * address list between 'cs' tags, one address between 'ad' tags and a TwoFactorAuthentication from
 * the 'c2fa' tag. Each object is attached to its parent or to the result when its end tag arrives.
 * Because the flags and partial objects are instance fields, one parser instance holds the state
 * of one document and depends on tags arriving properly nested.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.repositories.authentication.result.TwoFactorAuthentication;
import com.telvinor.android.repositories.enums.RequestErrorType;
import com.telvinor.android.repositories.user.UserInfo;
import com.telvinor.android.repositories.userinfo.models.UserAddress;
import com.telvinor.android.requests.converters.XMLUserLoginRequestAddressConverter;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.UserLoginRequestResult;
import com.telvinor.android.requests.result.XMLUserLoginRequestAddressResult;

import java.util.ArrayList;

/**
 * The requestResult and ok fields used here come from XMLGenericParser; the constructor sets
 * requestResult to a UserLoginRequestResult, and every cast in this class depends on that.
 */
public class XMLUserLoginRequestParser extends XMLGenericParser implements RequestParser {
    /**
     * Integer outcome codes 0 to 11 for social login, kept public for other classes; this parser
     * itself only stores the raw integer read from a social id element and never compares it with
     * these.
     */
    public static final int SOCIAL_UNSUPPORTED_TYPE = 0;
    public static final int SOCIAL_TOKEN_INVALID = 1;
    /**
     * String form of the RequestErrorType value, so it has the same type as the other string error
     * codes declared here.
     */
    public static final String TOKEN_INVALID = String.valueOf(RequestErrorType.TOKEN_INVALID.getValue());
    public static final int SOCIAL_COMMUNICATION_3RDPARTY_ERROR = 2;
    public static final int SOCIAL_TOKEN_EXPIRED = 3;
    public static final int SOCIAL_MISSING_INFO = 4;
    public static final int SOCIAL_LOGIN_SUCCES_EXISTING_CONNECTION = 5;
    public static final int SOCIAL_CREATED_CONNECTION = 6;
    public static final int SOCIAL_FAILED_CREATING_CONNECTION = 7;
    public static final int SOCIAL_FAILED_LOGIN_EXISTING_CONNECTION = 8;
    public static final int SOCIAL_NO_CONNECTION_TAKEAWAYACCOUNT_FOUND = 9;
    public static final int SOCIAL_CREATED_TAKEAWAY_ACCOUNT = 10;
    public static final int SOCIAL_FAILED_CREATING_TAKEAWAY_ACCOUNT = 11;
    /**
     * Error code strings exposed for other classes; none is read inside this parser.
     */
    public static final String CREDENTIALS_ERROR = "5101";
    public static final String EMAIL_NOT_VERIFIED = "5";
    public static final String TOKEN_EXPIRED = "5103";
    /**
     * Each in* flag is true only between the start and end tag of its element, and processOkTag
     * reads these flags to decide where a text value belongs.
     */
    private boolean inUserAccount = false;
    private boolean inToken = false;
    private boolean inId = false;
    private boolean inFirstName = false;
    private boolean inLastName = false;
    private boolean inEmail = false;
    private boolean inOldOrders = false;
    private boolean inLoginInfo = false;
    private boolean inSocialId = false;
    private boolean inUserName = false;
    private boolean inTwoFactorAuthentication = false;
    private boolean inEmailSent = false;
    private boolean inMinutesToExpire = false;

    /**
     * Flags for the address list ('cs'), a single address ('ad') and the address fields read
     * inside an address.
     */
    private boolean inAddressList = false;
    private boolean inAddress = false;
    private boolean inStreet = false;
    private boolean inHouseNumber = false;
    private boolean inPostcode = false;
    private boolean inCity = false;
    private boolean inPhoneNumber = false;
    private boolean inExtraInfo = false;

    private boolean inVoucherCode = false;
    private boolean inVatAmount = false;
    private boolean inVoucherDetails = false;
    private boolean inVoucherId = false;

    /**
     * Flags for an address's extra-info fields, keyed by element names written out in full rather
     * than by the two-letter codes used for the other elements.
     */
    private boolean flatnumber = false;
    private boolean housename = false;
    private boolean entrance = false;
    private boolean stock = false;
    private boolean door = false;
    private boolean accesscode = false;
    private boolean intercom = false;
    private boolean floor = false;
    /**
     * Raised by both the 'residencetype' and the 'residenttype' tags.
     */
    private boolean residencetype = false;
    private boolean apartmentname = false;
    private boolean buildingname = false;
    private boolean hotelname = false;
    private boolean compoundname = false;
    private boolean roomnumber = false;
    private boolean addressatcompound = false;
    private boolean ward = false;
    private boolean companyName = false;

    /**
     * True while inside an 'ok' element; processOkTag then stores an 'id' value as orders to
     * import, but only when no user account is open.
     */
    private boolean importOk = false;

    /**
     * Partial objects under construction: each is non-null only between its element's start and
     * end tag, except twoFactorAuthentication, which stays set after 'c2fa' closes.
     */
    private UserInfo userAccount = null;
    private TwoFactorAuthentication twoFactorAuthentication = null;
    private ArrayList<UserAddress> addressList = null;
    private XMLUserLoginRequestAddressResult address = null;

    public XMLUserLoginRequestParser() {
        // Every cast to UserLoginRequestResult below depends on this assignment.
        requestResult = new UserLoginRequestResult();
    }

    @Override
    protected boolean parseStartTag(String localName) {
        switch (localName) {
            case "entrance":
                entrance = true;
                break;
            case "residencetype":
                residencetype = true;
                break;
            case "accesscode":
                accesscode = true;
                break;
            case "buildingname":
                buildingname = true;
                break;
            case "companyname":
                companyName = true;
                break;
            case "residenttype":
                residencetype = true;
                break;
            case "hotelname":
                hotelname = true;
                break;
            case "flatnumber":
                flatnumber = true;
                break;
            case "apartmentname":
                apartmentname = true;
                break;
            case "ad":
                inAddress = true;
                // A new address object is made for each 'ad' element, so every address starts
                // empty.
                address = new XMLUserLoginRequestAddressResult();
                break;
            case "cs":
                inAddressList = true;
                // Opening 'cs' replaces any earlier list; the list reaches the account only at the
                // end tag.
                addressList = new ArrayList<>();
                break;
            case "ei":
                inExtraInfo = true;
                break;
            case "em":
                inEmail = true;
                break;
            case "fn":
                inFirstName = true;
                break;
            case "hn":
                inHouseNumber = true;
                break;
            case "id":
                inId = true;
                break;
            case "ln":
                inLastName = true;
                break;
            case "mi":
                inMinutesToExpire = true;
                break;
            case "nr":
                inPhoneNumber = true;
                break;
            case "ok":
                // Raises both the inherited ok flag and importOk, so values inside this element
                // take the import branch of processOkTag unless a user account is open.
                ok = true;
                importOk = true;
                break;
            case "oo":
                inOldOrders = true;
                break;
            case "pc":
                inPostcode = true;
                break;
            case "se":
                inEmailSent = true;
                break;
            case "sm":
                inLoginInfo = true;
                break;
            case "st":
                inStreet = true;
                break;
            case "tk":
                inToken = true;
                break;
            case "tn":
                inCity = true;
                break;
            case "ua":
                // A fresh UserInfo is made for each 'ua' element, and ok is raised here as well.
                ok = true;
                inUserAccount = true;
                userAccount = new UserInfo();
                break;
            case "un":
                inUserName = true;
                break;
            case "va":
                inVatAmount = true;
                break;
            case "vc":
                inVoucherCode = true;
                break;
            case "vd":
                inVoucherDetails = true;
                break;
            case "vi":
                inVoucherId = true;
                break;
            case "sid":
                // A social id element also marks the whole result as a social login, before its
                // value is even read.
                inSocialId = true;
            {
                ((UserLoginRequestResult) requestResult).setIsSocialLogin(true);
            }
            break;
            case "c2fa":
                inTwoFactorAuthentication = true;
                // Created at the start tag so that setupTwoFactorAuthentication has a target for
                // the values that follow.
                twoFactorAuthentication = new TwoFactorAuthentication();
                break;
            case "door":
                door = true;
                break;
            case "ward":
                ward = true;
                break;
            case "floor":
                floor = true;
                break;
            case "stock":
                stock = true;
                break;
            case "intercom":
                intercom = true;
                break;
            case "housename":
                housename = true;
                break;
            case "compoundname":
                compoundname = true;
                break;
            case "roomnumber":
                roomnumber = true;
                break;
            case "addressatcompound":
                addressatcompound = true;
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    protected boolean parseEndTag(String localName) {
        switch (localName) {
            case "entrance":
                entrance = false;
                break;
            case "residencetype":
                residencetype = false;
                break;
            case "accesscode":
                accesscode = false;
                break;
            case "buildingname":
                buildingname = false;
                break;
            case "companyname":
                companyName = false;
                break;
            case "residenttype":
                residencetype = false;
                break;
            case "hotelname":
                hotelname = false;
                break;
            case "flatnumber":
                flatnumber = false;
                break;
            case "apartmentname":
                apartmentname = false;
                break;
            case "ad":
                inAddress = false;
                // Converts the finished address and appends it; this needs the list created by an
                // enclosing 'cs' start tag.
                addressList.add(new XMLUserLoginRequestAddressConverter().convertToUserAddress(address));
                address = null;
                break;
            case "cs":
                // Attaches the collected addresses to the account, which must have been created by
                // an enclosing 'ua' start tag.
                userAccount.setAddresses(addressList);
                addressList = null;
                inAddressList = false;
                break;
            case "ei":
                inExtraInfo = false;
                break;
            case "em":
                inEmail = false;
                break;
            case "fn":
                inFirstName = false;
                break;
            case "hn":
                inHouseNumber = false;
                break;
            case "id":
                inId = false;
                break;
            case "ln":
                inLastName = false;
                break;
            case "mi":
                inMinutesToExpire = false;
                break;
            case "nr":
                inPhoneNumber = false;
                break;
            case "ok":
                importOk = false;
                ok = false;
                break;
            case "oo":
                inOldOrders = false;
                break;
            case "pc":
                inPostcode = false;
                break;
            case "se":
                inEmailSent = false;
                break;
            case "sm":
                inLoginInfo = false;
                break;
            case "st":
                inStreet = false;
                break;
            case "tk":
                inToken = false;
                break;
            case "tn":
                inCity = false;
                break;
            case "ua":
                ((UserLoginRequestResult) requestResult).setUserAccount(userAccount);
                userAccount = null;
                ok = false;
                inUserAccount = false;
                break;
            case "un":
                inUserName = false;
                break;
            case "va":
                inVatAmount = false;
                break;
            case "vc":
                inVoucherCode = false;
                break;
            case "vd":
                inVoucherDetails = false;
                break;
            case "vi":
                inVoucherId = false;
                break;
            case "sid":
                inSocialId = false;
                break;
            case "c2fa":
                inTwoFactorAuthentication = false;
                ((UserLoginRequestResult) requestResult).setTwoFactorAuthentication(twoFactorAuthentication);
                break;
            case "door":
                door = false;
                break;
            case "ward":
                ward = false;
                break;
            case "floor":
                floor = false;
                break;
            case "stock":
                stock = false;
                break;
            case "intercom":
                intercom = false;
                break;
            case "housename":
                housename = false;
                break;
            case "compoundname":
                compoundname = false;
                break;
            case "roomnumber":
                roomnumber = false;
                break;
            case "addressatcompound":
                addressatcompound = false;
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    protected boolean processOkTag(String currentTagValue) {
        if (inUserAccount) {
            if (isAccountId()) {
                userAccount.setId(currentTagValue);
            } else if (inToken) {
                userAccount.setToken(currentTagValue);
            } else if (inLastName) {
                userAccount.setLastName(currentTagValue);
            } else if (inFirstName) {
                userAccount.setFirstName(currentTagValue);
            } else if (inEmail) {
                userAccount.setEmail(currentTagValue);
            } else if (inOldOrders) {
                userAccount.setOldOrders(currentTagValue);
            } else if (inLoginInfo) {
                setupLoginInfo(currentTagValue);
            } else if (inAddressList) {
                setupAddress(currentTagValue);
            } else {
                return false;
            }
        } else if (importOk) {
            // Inside an 'ok' element only an 'id' value is accepted, and it is recorded as the
            // orders to import.
            if (inId) {
                ((UserLoginRequestResult) requestResult).setOrdersToImport(currentTagValue);
            } else {
                return false;
            }
        } else if (inTwoFactorAuthentication) {
            // Reached only when neither a user account nor an import block is open.
            setupTwoFactorAuthentication(currentTagValue);
        }

        return true;
    }

    /**
     * Tells the account id apart from an address id, since both come in 'id' elements.
     */
    private boolean isAccountId() {
        return inId && !inAddressList;
    }

    private void setupLoginInfo(String currentTagValue) {
        // When both are open, the social id takes priority over the user name; Integer.valueOf
        // turns '6' into 6 but throws NumberFormatException for a non-numeric value.
        if (inSocialId) {
            ((UserLoginRequestResult) requestResult).setSocialResult(Integer.valueOf(currentTagValue));
        } else if (inUserName) {
            // The user name is also stored as the account email, so whichever of this and an 'em'
            // value is processed last decides the email.
            userAccount.setUserName(currentTagValue);
            userAccount.setEmail(currentTagValue);
        }
    }

    private void setupAddress(String currentTagValue) {
        // Values inside the list but outside a single address, such as text between 'ad' elements,
        // are ignored.
        if (!inAddress) {
            return;
        }
        // Inside an address, 'id' means the address id and not the account id.
        if (inId) {
            address.setAddressId(currentTagValue);
        } else if (inStreet) {
            address.setStreet(currentTagValue);
        } else if (inHouseNumber) {
            address.setHouseNumber(currentTagValue);
        } else if (inPostcode) {
            address.setPostcode(currentTagValue);
        } else if (inCity) {
            address.setCity(currentTagValue);
        } else if (inPhoneNumber) {
            address.setPhoneNumber(currentTagValue);
        } else if (inExtraInfo) {
            // Extra info holds nested named fields, which are dispatched by the flags for those
            // element names.
            setupAddressExtraInfo(currentTagValue);
        }
    }

    private void setupAddressExtraInfo(String currentTagValue) {
        // Only the first raised flag in this chain receives the value.
        if (flatnumber) {
            address.setFlatNumber(currentTagValue);
        } else if (housename) {
            address.setApartmentName(currentTagValue);
        } else if (entrance) {
            address.setEntrance(currentTagValue);
        } else if (stock) {
            address.setStock(currentTagValue);
        } else if (door) {
            address.setDoor(currentTagValue);
        } else if (accesscode) {
            address.setAccessCode(currentTagValue);
        } else if (intercom) {
            address.setIntercom(currentTagValue);
        } else if (floor) {
            address.setFloor(currentTagValue);
        } else if (apartmentname) {
            address.setApartmentName(currentTagValue);
        } else if (companyName) {
            address.setCompanyName(currentTagValue);
        }
    }

    private void setupTwoFactorAuthentication(String currentTagValue) {
        // Values are ignored while no TwoFactorAuthentication object exists.
        if (twoFactorAuthentication != null) {
            // Both values are stored as the raw strings read from the XML; for example, minutes to
            // expire '10' stays text.
            if (inEmailSent) {
                twoFactorAuthentication.setEmailSent(currentTagValue);
            } else if (inMinutesToExpire) {
                twoFactorAuthentication.setMinutesToExpire(currentTagValue);
            }
        }
    }
}

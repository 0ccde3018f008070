/*
 * Turns the XML reply to an account creation request into a CreateAccountRequestResult.
 * parseStartTag and parseEndTag set and clear one boolean per known element. processOkTag uses
 * those flags to send text either into a UserInfo or into the result's verified flag. Opening a ua
 * element creates the UserInfo and sets the inherited ok flag, and closing it stores the UserInfo
 * in the result. Both tag methods return false for element names they do not know.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.repositories.user.UserInfo;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.CreateAccountRequestResult;

/**
 * Parses the create account request's XML response.
 */
public class XMLCreateAccountRequestParser extends XMLGenericParser implements RequestParser {

	/**
	 * Flags for the XML data node currently being parsed
	 */

	// Wrapper XML tag for the user account
	private boolean ua = false;

	/**
	 * Each flag is true between the start and end of the element with the same name. processOkTag
	 * checks them in the order tk, id, fn, ln, em, ac, so if several were open at once the first
	 * in that order wins.
	 */
	private boolean tk = false;
	private boolean id = false;
	private boolean fn = false;
	private boolean ln = false;
	private boolean em = false;
	private boolean ac = false;

	public static final String USERNAME_EXISTS = "10021";
	public static final String INVALID_CUSTOMER_NAME = "10022";
	public static final String FAILED_TO_CREATE = "10020";
	public static final String INVALID_CREDENTIALS = "10023";
	public static final String INVALID_EMAIL = "10024";

	private UserInfo userInfo;

	public XMLCreateAccountRequestParser() {
		// Sets the inherited requestResult to a CreateAccountRequestResult, which the casts in
		// parseEndTag and processOkTag depend on.
		requestResult = new CreateAccountRequestResult();
	}

	@Override
	protected boolean parseStartTag(String localName) {
		boolean startTag = true;

		switch (localName) {
			case "ua":
				ua = true;
				ok = true;
				// Creates a fresh UserInfo for each ua element. Text for tk, id, fn, ln and em
				// must arrive inside a ua element, because processOkTag writes into this object.
				userInfo = new UserInfo();
				break;
			case "tk":
				tk = true;
				break;
			case "id":
				id = true;
				break;
			case "fn":
				fn = true;
				break;
			case "ln":
				ln = true;
				break;
			case "em":
				em = true;
				break;
			case "ac":
				ac = true;
				break;
			default:
				startTag = false;
				break;
		}

		return startTag;
	}

	@Override
	protected boolean parseEndTag(String localName) {
		boolean endTag = true;

		switch (localName) {
			case "ua":
				((CreateAccountRequestResult) requestResult).setUserInfo(userInfo);
				// Clearing userInfo and ok after handing the object to the result ends the account
				// section. A later ua element would start a new UserInfo.
				userInfo = null;
				ok = false;
				ua = false;
				break;
			case "tk":
				tk = false;
				break;
			case "id":
				id = false;
				break;
			case "fn":
				fn = false;
				break;
			case "ln":
				ln = false;
				break;
			case "em":
				em = false;
				break;
			case "ac":
				ac = false;
				break;
			default:
				endTag = false;
				break;
		}

		return endTag;
	}

	@Override
	protected boolean processOkTag(String str) {
		// Stays false when the text belongs to none of the tracked elements, and that false is
		// returned.
		boolean okTag = false;

		if (tk) {
			okTag = true;
			userInfo.setToken(str);
		} else if (id) {
			okTag = true;
			userInfo.setId(str);
		} else if (fn) {
			okTag = true;
			userInfo.setFirstName(str);
		} else if (ln) {
			okTag = true;
			userInfo.setLastName(str);
		} else if (em) {
			okTag = true;
			userInfo.setEmail(str);
		} else if (ac) {
			// The account counts as verified only when the text is exactly "1"; "0", "true" or any
			// other value gives false. Unlike the other fields, this one does not need userInfo.
			okTag = true;
			((CreateAccountRequestResult) requestResult).setAccountVerified(str.equals("1"));
		}

		return okTag;
	}
}

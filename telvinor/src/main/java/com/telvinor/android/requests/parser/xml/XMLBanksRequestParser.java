/*
 * Collects banks from an XML response as the base parser reports start tags, end tags and text.
 * Boolean flags record which element is open, and text is written into the bank under
 * construction. The list must be opened by "bs" before any "bk" closes, since closing a bank adds
 * to that list. Closing "bs" passes the list to the BanksRequestResult made in the constructor.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.deprecateddata.Bank;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.BanksRequestResult;

import java.util.ArrayList;

public class XMLBanksRequestParser extends XMLGenericParser implements RequestParser {
	/**
	 * XML-Related
	 */
	private boolean inBank = false,
					inBankId = false,
					inName = false,
					inMobileWebsite = false;
	
	/**
	 * Data-Related
	 */
	private ArrayList<Bank> current_banks = null;
	private Bank newBank = null;
	
	/**
	 * Constructor
	 */
	public XMLBanksRequestParser() {
		super();
		
		// Our Request Result Instance
		requestResult = new BanksRequestResult();
	}
	
	@Override
	protected boolean parseStartTag(String tagName) {
		boolean retVal = true;
		
		if (tagName.equals("bs")) {
			ok = true;
			
			// Initialize: Empty List
			current_banks = new ArrayList<Bank>();
		} else if (tagName.equals("bk")) {
			inBank = true;
			
			newBank = new Bank();
		} else if (tagName.equals("ii")) {
			inBankId = true;
		} else if (tagName.equals("in")) {
			inName = true;
		} else if (tagName.equals("mw")) {
			inMobileWebsite = true;
		} else {
			retVal = false;
		}
		
		return retVal;
	}

	@Override
	protected boolean parseEndTag(String tagName) {
		boolean retVal = true;
		
		if (tagName.equals("bs")) {
			ok = false;
			((BanksRequestResult) requestResult).setBankList(this.current_banks);
			
			/* Garbage collect */
			current_banks = null;
		} else if (tagName.equals("bk")) {
			inBank = false;
			
			// Banks missing an id or a name are discarded; the mobile-website flag is optional.
			if (newBank.getBankId() != null && newBank.getName() != null) {
				// Add the completed bank
				current_banks.add(newBank);
				
				newBank = null;
			} else {
				// Garbage collect
				newBank = null;
			}
		} else if (tagName.equals("ii")) {
			inBankId = false;
		} else if (tagName.equals("in")) {
			inName = false;
		} else if (tagName.equals("mw")) {
			inMobileWebsite = false;
		} else {
			retVal = false;
		}
		
		return retVal;
	}

	@Override
	protected boolean processOkTag(String tagValue) {
		boolean retVal = true;
		
		// Text outside a bank returns false; inside a bank, text with no field flag set is ignored
		// but still returns true.
		if (inBank) {
			if (inBankId) {
				newBank.setBankId(tagValue);
			} else if (inName) {
				newBank.setName(tagValue);
			} else if (inMobileWebsite) {
				// Only "1" counts as true; any other value, "0" included, gives false.
				newBank.setMobileWebsite(tagValue.equals("1"));
			}
		} else {
			retVal = false;
		}
		
		return retVal;
	}

}

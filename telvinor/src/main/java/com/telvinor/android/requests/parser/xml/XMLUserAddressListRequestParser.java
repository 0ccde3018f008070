/*
 * Parses a user address list response event by event: start tags raise one boolean flag per
 * element and create objects, end tags lower the flag and hand finished objects upward, and
 * processOkTag routes each text value by which flags are set. A cs element opens the list, and
 * each ad element builds one Address that its end tag appends. vc and vd build the city and
 * district areas that the va and vi end tags attach to the current Address. First and last name go
 * straight onto the UserAddresListRequestResult, which receives the list when cs closes.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.deprecateddata.Address;
import com.telvinor.android.deprecateddata.VietnamDeliveryArea;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.UserAddresListRequestResult;

import java.util.ArrayList;

public class XMLUserAddressListRequestParser extends XMLGenericParser implements RequestParser {

    /**
     * Each flag stays true from a tag's start to its end, and several can be true at once.
     * processOkTag relies on this to read nested values, such as lat inside cl or floor inside ei.
     */
    private boolean fn = false;
    private boolean ln = false;
    private boolean ad = false;
    private boolean id = false;
    private boolean st = false;
    private boolean hn = false;
    private boolean pc = false;
    private boolean tn = false;
    private boolean nr = false;
    private boolean ei = false;
    private boolean vc = false;
    private boolean va = false;
    private boolean vd = false;
    private boolean vi = false;
    private boolean cl = false;
    private boolean flatnumber = false;
    private boolean housename = false;
    private boolean entrance = false;
    private boolean stock = false;
    private boolean door = false;
    private boolean accesscode = false;
    private boolean intercom = false;
    private boolean floor = false;
    private boolean residencetype = false;
    private boolean apartmentname = false;
    private boolean buildingname = false;
    private boolean hotelname = false;
    private boolean compoundname = false;
    private boolean roomnumber = false;
    private boolean addressatcompound = false;
    private boolean ward = false;
    private boolean companyName = false;
    private boolean latitude = false;
    private boolean longitude = false;

    /**
     * Created on the cs start tag and set back to null once handed to the result, so ad elements
     * must lie inside cs.
     */
    private ArrayList<Address> addressList = null;
    /**
     * Address being filled, non-null only between the start and end of an ad element.
     */
    private Address address = null;
    /**
     * City area created when vc opens. It takes its name from vc text and its id from va text, and
     * is attached to the address and cleared when va closes, so vc must come before va.
     */
    private VietnamDeliveryArea vietnamCity = null;
    /**
     * District area, handled like vietnamCity but through vd for the name and vi for the id, and
     * attached when vi closes.
     */
    private VietnamDeliveryArea vietnamDistrict = null;

    /**
     * Installs an empty result, which receives the address list only after a cs element has
     * closed.
     */
    public XMLUserAddressListRequestParser() {
        super();
        requestResult = new UserAddresListRequestResult();
    }

    /**
     * Returns false for unrecognised tags. Only cs, ad, vc and vd allocate objects, and opening
     * one again before its end replaces the previous object without saving it.
     */
    @Override
    protected boolean parseStartTag(String tagName) {
        boolean ret = true;

        // cs also raises the inherited ok flag, which stays set until cs closes.
        if(tagName.equals("cs")) {
            ok = true;
            addressList = new ArrayList<Address>();
        }
        else if(tagName.equals("fn")) {
            fn = true;
        }
        else if(tagName.equals("ln")) {
            ln = true;
        }
        else if(tagName.equals("ad")) {
            ad = true;
            address = new Address();
        }
        else if(tagName.equals("id")) {
            id = true;
        }
        else if(tagName.equals("st")) {
            st = true;
        }
        else if(tagName.equals("hn")) {
            hn = true;
        }
        else if(tagName.equals("pc")) {
            pc = true;
        }
        else if(tagName.equals("tn")) {
            tn = true;
        }
        else if(tagName.equals("nr")) {
            nr = true;
        }
        else if(tagName.equals("ei")) {
            ei = true;
        }
        else if(tagName.equals("flatnumber")) {
            flatnumber = true;
        }
        else if(tagName.equals("housename")) {
            housename = true;
        }
        else if(tagName.equals("entrance")) {
            entrance = true;
        }
        else if(tagName.equals("stock")) {
            stock = true;
        }
        else if(tagName.equals("door")) {
            door = true;
        }
        else if(tagName.equals("accesscode")) {
            accesscode = true;
        }
        else if(tagName.equals("intercom")) {
            intercom = true;
        }
        else if(tagName.equals("floor")) {
            floor = true;
        }
        else if(tagName.equals("residenttype")) {
            residencetype = true;
        }
        else if(tagName.equals("residencetype")) {
            residencetype = true;
        }
        else if(tagName.equals("apartmentname")) {
            apartmentname = true;
        }
        else if(tagName.equals("buildingname")) {
            buildingname = true;
        }
        else if(tagName.equals("hotelname")) {
            hotelname = true;
        }
        else if(tagName.equals("compoundname")) {
            compoundname = true;
        }
        else if(tagName.equals("roomnumber")) {
            roomnumber = true;
        }
        else if(tagName.equals("addressatcompound")) {
            addressatcompound = true;
        }
        else if(tagName.equals("ward")) {
            ward = true;
        }
        else if(tagName.equals("companyname")) {
            companyName = true;
        }
        else if(tagName.equals("lat")) {
            latitude = true;
        }
        else if(tagName.equals("lng")) {
            longitude  = true;
        }
        else if(tagName.equals("vc")) {
            vc = true;
            vietnamCity = new VietnamDeliveryArea();
        }
        else if(tagName.equals("va")) {
            va = true;
        }
        else if(tagName.equals("vd")) {
            vd = true;
            vietnamDistrict = new VietnamDeliveryArea();
        }
        else if(tagName.equals("vi")) {
            vi = true;
        }
        else if(tagName.equals("cl")) {
            cl = true;
        }
        else {
            ret = false;
        }

        return ret;
    }

    /**
     * Returns false for unrecognised tags. Only the cs, ad, va and vi branches move objects; the
     * others just lower a flag.
     */
    @Override
    protected boolean parseEndTag(String tagName) {
        boolean ret = true;

        // Hands the collected list to the result and then drops the parser's reference to it.
        if(tagName.equals("cs")) {
            ((UserAddresListRequestResult) requestResult).setAddressList(addressList);
            addressList = null;
            ok = false;
        }
        else if(tagName.equals("fn")) {
            fn = false;
        }
        else if(tagName.equals("ln")) {
            ln = false;
        }
        else if(tagName.equals("ad")) {
            // Appends the current address to the list. This requires an open cs, because
            // addressList is null outside one.
            ad = false;
            addressList.add(address);
            address = null;
        }
        else if(tagName.equals("id")) {
            id = false;
        }
        else if(tagName.equals("st")) {
            st = false;
        }
        else if(tagName.equals("hn")) {
            hn = false;
        }
        else if(tagName.equals("pc")) {
            pc = false;
        }
        else if(tagName.equals("tn")) {
            tn = false;
        }
        else if(tagName.equals("nr")) {
            nr = false;
        }
        else if(tagName.equals("ei")) {
            ei = false;
        }
        else if(tagName.equals("cl")) {
            cl = false;
        }
        else if(tagName.equals("flatnumber")) {
            flatnumber = false;
        }
        else if(tagName.equals("housename")) {
            housename = false;
        }
        else if(tagName.equals("entrance")) {
            entrance = false;
        }
        else if(tagName.equals("stock")) {
            stock = false;
        }
        else if(tagName.equals("door")) {
            door = false;
        }
        else if(tagName.equals("accesscode")) {
            accesscode = false;
        }
        else if(tagName.equals("intercom")) {
            intercom = false;
        }
        else if(tagName.equals("floor")) {
            floor = false;
        }
        else if(tagName.equals("residenttype")) {
            residencetype = false;
        }
        else if(tagName.equals("residencetype")) {
            residencetype = false;
        }
        else if(tagName.equals("apartmentname")) {
            apartmentname = false;
        }
        else if(tagName.equals("buildingname")) {
            buildingname = false;
        }
        else if(tagName.equals("hotelname")) {
            hotelname = false;
        }
        else if(tagName.equals("compoundname")) {
            compoundname = false;
        }
        else if(tagName.equals("roomnumber")) {
            roomnumber = false;
        }
        else if(tagName.equals("addressatcompound")) {
            addressatcompound = false;
        }
        else if(tagName.equals("ward")) {
            ward = false;
        }
        else if(tagName.equals("companyname")) {
            companyName = false;
        }
        else if(tagName.equals("lat")) {
            latitude  = false;
        }
        else if(tagName.equals("lng")) {
            longitude  = false;
        }
        else if(tagName.equals("vc")) {
            vc = false;
        }
        else if(tagName.equals("va")) {
            // The city is attached on the va end rather than the vc end, so it already carries
            // both its name and its id. A va with no preceding vc attaches null.
            address.setVietnamCity(vietnamCity);
            vietnamCity = null;
            va = false;
        }
        else if(tagName.equals("vd")) {
            vd = false;
        }
        else if(tagName.equals("vi")) {
            // The district follows the same rule and is attached once vi, its id, has been read.
            address.setVietnamDistrict(vietnamDistrict);
            vietnamDistrict = null;
            vi = false;
        }
        else {
            ret = false;
        }

        return ret;
    }

    /**
     * The first match wins. fn and ln are tested before ad, so their text goes to the result even
     * inside an address. Under ad the flags are tested in a fixed order, so when two are set the
     * earlier one in the chain takes the text: for example, vc is tested before va, so text read
     * while both are set becomes the city name. Text outside fn, ln and ad returns false.
     */
    @Override
    protected boolean processOkTag(String tagValue) {
        boolean ret = true;
        if(fn) {
            ((UserAddresListRequestResult) requestResult).setFirstName(tagValue);
        }
        else if(ln) {
            ((UserAddresListRequestResult) requestResult).setLastName(tagValue);
        }
        else if(ad) {
            // These setters need a non-null address, which holds only between the ad start and end
            // tags.
            if(id)
                address.setId(tagValue);
            else if(st)
                address.setStreet(tagValue);
            else if(hn)
                address.setHouseNumber(tagValue);
            else if(pc)
                address.setPostcode(tagValue);
            else if(tn)
                address.setCity(tagValue);
            else if(nr)
                address.setPhonenumber(tagValue);
            else if(vc)
                vietnamCity.setNodeName(tagValue);
            else if(va)
                vietnamCity.setNodeId(tagValue);
            else if(vd)
                vietnamDistrict.setNodeName(tagValue);
            else if(vi)
                vietnamDistrict.setNodeId(tagValue);
            else if(cl && latitude) {
                // Latitude is read only inside a cl element. "52.37" is stored as 52.37, while
                // unparsable text such as "" is skipped and leaves the address latitude unchanged.
                try {
                    address.setLatitude(Double.valueOf(tagValue));
                } catch (NumberFormatException e) {}

            }
            else if(cl && longitude) {
                // Longitude follows the same rule and also needs the surrounding cl element.
                try {
                    address.setLongitude(Double.valueOf(tagValue));
                } catch (NumberFormatException e) {}

            }
            else if(ei) {
                // Extra-info values are read only while ei is open, and the nested element's flag
                // selects which address field receives the text.
                if(flatnumber)
                    address.setFlatNumber(tagValue);
                else if(entrance)
                    address.setEntrance(tagValue);
                else if(stock)
                    address.setStock(tagValue);
                else if(door)
                    address.setDoor(tagValue);
                else if(accesscode)
                    address.setAccessCode(tagValue);
                else if(intercom)
                    address.setIntercom(tagValue);
                else if(floor)
                    address.setFloor(tagValue);
                else if(apartmentname)
                    address.setApartmentName(tagValue);
                else if(companyName)
                    address.setCompanyName(tagValue);

            }
        }
        else ret = false;

        // Returns true for any text under ad, even when no flag matches and the value is dropped.
        return ret;

    }

}

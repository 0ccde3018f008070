/*
 * Parses a URL list response event by event: the start and end tag handlers toggle one boolean per
 * element, and processOkTag uses those flags to decide what a text value means. The gu element
 * brackets one CountryURLs object, created on its start tag and handed to the URLRequestResult on
 * its end tag. Inside it, each it item supplies a numeric type from typ and a URL from url, which
 * are stored together under that type.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.deprecateddata.CountryURLs;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.URLRequestResult;

public class XMLURLRequestParser extends XMLGenericParser implements RequestParser{

    /**
     * Type read from the latest typ element. It carries over between items and starts at 0.
     */
    private int currentUrl;
    private CountryURLs countryURLs;

    private boolean gu;
    private boolean urls;
    private boolean it;
    private boolean typ;
    private boolean url;

    public XMLURLRequestParser(){
        this.requestResult = new URLRequestResult();
    }


    /**
     * Returns false for any tag other than the five handled here. Nesting is not checked; the
     * method only sets flags.
     */
    @Override
    protected boolean parseStartTag(String tagName) {
        boolean ret = true;
        switch(tagName){
            case "gu":
                ok = true;
                gu = true;
                countryURLs = new CountryURLs();
                break;
            case "urls":
                urls = true;
                break;
            case "it":
                it = true;
                break;
            case "typ":
                typ = true;
                break;
            case "url":
                url = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    @Override
    protected boolean parseEndTag(String tagName) {
        boolean ret = true;
        switch(tagName){
            case "gu":
                ((URLRequestResult) requestResult).setCountryURLs(countryURLs);
                countryURLs = null;
                gu = false;
                ok = false;
                break;
            case "urls":
                urls = false;
                break;
            case "it":
                it = false;
                break;
            case "typ":
                typ = false;
                break;
            case "url":
                url = false;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * Text is used only while gu, urls and it are all open. For <it><typ>3</typ><url>u</url></it>,
     * currentUrl becomes 3 and addUrl(3, "u") is called, so typ must come before url in each item;
     * a url with no earlier typ gets the previous item's type. A non-numeric typ throws
     * NumberFormatException from parseInt. Text outside gu returns false, while text inside gu but
     * outside an item returns true and has no effect.
     */
    @Override
    protected boolean processOkTag(String TagValue) {
        boolean ret = true;

        if (gu) {
            if(urls){
                if(it){
                    if(typ){
                        currentUrl = Integer.parseInt(TagValue);
                    }
                    if(url){
                        countryURLs.addUrl(currentUrl, TagValue);
                    }
                }
            }
        }else{
            ret = false;
        }

        return ret;
    }
}

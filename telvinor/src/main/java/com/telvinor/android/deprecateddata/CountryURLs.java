package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** Web service addresses by name, for picking another backend in debug builds. */
public class CountryURLs implements Serializable {
    private final Map<String, String> urls = new LinkedHashMap<>();

    public void addUrl(String name, String url) {
        urls.put(name, url);
    }

    public void addUrl(int id, String url) {
        addUrl(String.valueOf(id), url);
    }

    public Map<String, String> getUrls() {
        return urls;
    }
}

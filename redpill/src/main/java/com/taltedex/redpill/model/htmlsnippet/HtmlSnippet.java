/*
 * Gson model for page-snippet JSON: text fields, flags and a numeric id, plus the errors list
 * inherited from Errors.
 */
package com.taltedex.redpill.model.htmlsnippet;

import com.taltedex.redpill.model.error.Errors;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * toString covers only the fields declared here, because callSuper is not set; inherited errors
 * are not printed.
 */
@Getter
@Setter
@ToString
@Accessors(prefix = "m")
public class HtmlSnippet extends Errors {

    @Expose
    @SerializedName("meta_description")
    private String mMetaDescription;

    @Expose
    @SerializedName("meta_keywords")
    private String mMetaKeywords;

    @Expose
    @SerializedName("html_snippet")
    private String mHtmlSnippet;

    /**
     * url and uri come from two separate JSON keys and are stored independently.
     */
    @Expose
    @SerializedName("url")
    private String mUrl;

    /**
     * Flags use Boolean rather than boolean, so a missing key leaves null; unboxing one without a
     * null check throws NullPointerException.
     */
    @Expose
    @SerializedName("exclude_from_sitemap")
    private Boolean mExcludeFromSitemap;

    @Expose
    @SerializedName("no_legacy_css")
    private Boolean mNoLegacyCss;

    @Expose
    @SerializedName("is_active")
    private Boolean mIsActive;

    @Expose
    @SerializedName("uri")
    private String mUri;

    @Expose
    @SerializedName("head_title")
    private String mHeadTitle;

    @Expose
    @SerializedName("is_citypage")
    private Boolean mIsCitypage;

    @Expose
    @SerializedName("is_staticcontent")
    private Boolean mIsStaticcontent;

    @Expose
    @SerializedName("background")
    private String mBackground;

    @Expose
    @SerializedName("short_description")
    private String mShortDescription;

    /**
     * css_files is kept as a single raw string, not split into a list.
     */
    @Expose
    @SerializedName("css_files")
    private String mCssFiles;

    @Expose
    @SerializedName("empty_container")
    private Boolean mEmptyContainer;

    /**
     * Integer id likewise stays null when the key is absent.
     */
    @Expose
    @SerializedName("id")
    private Integer mId;

    @Expose
    @SerializedName("in_header")
    private Boolean mInHeader;

    @Expose
    @SerializedName("background_is_sticky")
    private Boolean mBackgroundIsSticky;
}

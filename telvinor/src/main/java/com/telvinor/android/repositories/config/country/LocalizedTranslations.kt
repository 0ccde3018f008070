/*
 * Stores one optional text per language code and resolves the text for a Language, falling back to
 * the English entry. Texts arrive through setValue or a Parcel. The map property rebuilds a
 * code-to-text map from the non-null fields on each read, and get looks texts up in it.
 */
package com.telvinor.android.repositories.config.country

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.config.model.Language

class LocalizedTranslations() : Parcelable {
    var de: String? = null
    var nl: String? = null
    var en: String? = null
    var fr: String? = null
    var pl: String? = null
    var sv: String? = null
    var da: String? = null
    var pt: String? = null
    var lu: String? = null
    var bg: String? = null
    var ro: String? = null
    var it: String? = null

    constructor(parcel: Parcel) : this() {
        de = parcel.readString()
        nl = parcel.readString()
        en = parcel.readString()
        fr = parcel.readString()
        pl = parcel.readString()
        sv = parcel.readString()
        da = parcel.readString()
        pt = parcel.readString()
        lu = parcel.readString()
        bg = parcel.readString()
        ro = parcel.readString()
        it = parcel.readString()
    }

    /**
     * A null language is ignored, and a code outside the twelve listed leaves every field
     * unchanged.
     */
    fun setValue(language: String?, value: String?) {
        if (language != null) {
            when (language) {
                "de" -> de = value
                "nl" -> nl = value
                "en" -> en = value
                "fr" -> fr = value
                "pl" -> pl = value
                "sv" -> sv = value
                "da" -> da = value
                "pt" -> pt = value
                "lu" -> lu = value
                "bg" -> bg = value
                "ro" -> ro = value
                "it" -> it = value
            }
            map.put(language, value)
        }
    }

    /**
     * Example: asking for a language with no entry while en is set returns the English text; if
     * neither is set, TranslationNotFoundException is thrown with the language code and current
     * map in its message.
     */
    operator fun get(language: Language): String {
        var s = map[language.iso]
        if (s == null) s = map[Language.EN.iso]
        if (s == null) throw TextProviderImpl.TranslationNotFoundException("No translation found for LocalizedTranslation with language " + language.iso + ", map: " + map)
        return s
    }

    /**
     * Built anew on every access, so edits to the returned map are not kept; null fields are left
     * out, so get treats them as missing.
     */
    val map: MutableMap<String, String?>
        get() {
            val translations = mutableMapOf<String, String?>()
            if (de != null) translations["de"] = de
            if (nl != null) translations["nl"] = nl
            if (en != null) translations["en"] = en
            if (fr != null) translations["fr"] = fr
            if (pl != null) translations["pl"] = pl
            if (sv != null) translations["sv"] = sv
            if (da != null) translations["da"] = da
            if (pt != null) translations["pt"] = pt
            if (lu != null) translations["lu"] = lu
            if (bg != null) translations["bg"] = bg
            if (ro != null) translations["ro"] = ro
            if (it != null) translations["it"] = it
            return translations
        }

    /**
     * Only the English value is shown, so texts in other languages do not appear here.
     */
    override fun toString(): String {
        return "[en:\"$en\"]"
    }

    /**
     * Writes the twelve fields in the same order the Parcel constructor reads them; adding a
     * language needs both changed together, or later fields are read into the wrong language.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(de)
        parcel.writeString(nl)
        parcel.writeString(en)
        parcel.writeString(fr)
        parcel.writeString(pl)
        parcel.writeString(sv)
        parcel.writeString(da)
        parcel.writeString(pt)
        parcel.writeString(lu)
        parcel.writeString(bg)
        parcel.writeString(ro)
        parcel.writeString(it)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalizedTranslations> {
        override fun createFromParcel(parcel: Parcel): LocalizedTranslations {
            return LocalizedTranslations(parcel)
        }

        override fun newArray(size: Int): Array<LocalizedTranslations?> {
            return arrayOfNulls(size)
        }
    }
}

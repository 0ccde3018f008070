/*
 * Pairs a display name with a two-letter language code and maps the code to a flag drawable.
 * Equality and hashing use both the name and the code, so two entries with the same code but
 * different names are not equal.
 */
package com.telvinor.android.data;

import com.telvinor.android.R;

@Deprecated
public class Language {
    public static final String BG = "bg";
    public static final String DE = "de";
    public static final String EN = "en";
    public static final String FR = "fr";
    public static final String NL = "nl";
    public static final String PL = "pl";
    public static final String PT = "pt";
    public static final String RO = "ro";
    public static final String VI = "vi";
    public static final String IT = "it";
    
	private String languageCode = "";
	private String languageName = "";

	public Language(String languageName, String languageCode) {
		this.languageName = languageName;
		this.languageCode = languageCode;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public String getLanguageName() {
		return languageName;
	}

	public int getLanguageIcon() {
		// A switch on a String needs a non-null code. Codes without a case, such as "es", fall
		// back to the England drawable, the same one used for "en".
		switch (languageCode) {
			case Language.IT:
				return R.drawable.italian;
			case Language.DE:
				return R.drawable.germany;
			case Language.NL:
				return R.drawable.netherlands;
			case Language.EN:
			return R.drawable.england;
			case Language.PL:
				return R.drawable.poland;
			case Language.PT:
				return R.drawable.portugal;
			case Language.RO:
				return R.drawable.romania;
			case Language.FR:
				return R.drawable.france;
			case Language.BG:
				return R.drawable.bulgaria;
			case Language.VI:
				return R.drawable.vietnam;
			default:
				return R.drawable.england;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Language))
			return false;
		Language language = (Language) o;
		// Calls equals on this instance's name and code, so both must be non-null here, unlike
		// hashCode, which treats null as 0.
		return getLanguageName().equals(language.getLanguageName()) && getLanguageCode().equals(language.getLanguageCode());
	}

	@Override
	public int hashCode() {
		int result = getLanguageName() != null ? getLanguageName().hashCode() : 0;
		// Multiplies the name hash by 31 and adds the code hash, which stays consistent with
		// equals because both use the same two fields.
		result = 31 * result + (getLanguageCode() != null ? getLanguageCode().hashCode() : 0);
		return result;
	}
}

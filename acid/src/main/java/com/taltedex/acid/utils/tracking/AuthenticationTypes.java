/*
 * Names the sign-in methods as string constants; the nested AuthenticationType annotation limits
 * annotated Strings to three of them.
 */
package com.taltedex.acid.utils.tracking;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Authentication method names.
 */
public interface AuthenticationTypes {
    
    String EMAIL = "email";
    String FACEBOOK = "facebook";
    String GOOGLE_PLUS = "google+";
    String GOOGLE_PLUS_TOKEN_TYPE = "https://accounts.google.com";
    

    /**
     * GOOGLE_PLUS_TOKEN_TYPE is left out of this set, and SOURCE retention means nothing checks
     * the values at runtime.
     */
    @StringDef({
            EMAIL,
            FACEBOOK,
            GOOGLE_PLUS
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface AuthenticationType { }
    
}

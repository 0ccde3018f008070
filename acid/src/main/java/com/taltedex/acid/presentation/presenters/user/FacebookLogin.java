package com.taltedex.acid.presentation.presenters.user;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for a {@link SocialLoginAdapter} instance that handles Facebook login
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FacebookLogin {
}

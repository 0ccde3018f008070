package com.taltedex.acid.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding that creates instances of {@code HtmlProcessor}, honoring constructor and member injections.
 *
 */
@SuppressWarnings("ALL")
public final class HtmlProcessor$$InjectAdapter extends Binding<HtmlProcessor> implements Provider<HtmlProcessor> {

    public HtmlProcessor$$InjectAdapter() {
        // Registered under both the provide key and the members key. With the singleton flag
        // false, every get builds a new instance.
        super("com.taltedex.acid.utils.HtmlProcessor", "members/com.taltedex.acid.utils.HtmlProcessor", false,
                HtmlProcessor.class);
    }

    // Used by dagger to get an instance of the type represented by this binding.
    @Override
    public HtmlProcessor get() {
        // There are no constructor arguments and no injected fields, so nothing needs attaching.
        HtmlProcessor result = new HtmlProcessor();
        return result;
    }

}

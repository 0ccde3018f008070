package com.taltedex.acid.domain.authentication;

import com.taltedex.acid.domain.usecases.checkout.validation.validators.EmailValidator;
import com.taltedex.acid.utils.StringUtils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link UserNameValidator UserNameValidator}.
 */
public final class UserNameValidator$$InjectAdapter extends Binding<UserNameValidator> implements Provider<UserNameValidator> {
    private Binding<EmailValidator> emailValidator;
    private Binding<StringUtils> stringUtils;

    public UserNameValidator$$InjectAdapter() {
        // Provision key, members-injection key, non-singleton (false, so every get() builds a new
        // instance) and the requiring class.
        super("com.taltedex.acid.domain.authentication.UserNameValidator", "members/com.taltedex.acid.domain.authentication.UserNameValidator", false, UserNameValidator.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // These keys must equal the fully qualified dependency class names, or linking cannot find
        // the bindings.
        emailValidator = (Binding<EmailValidator>) linker.requestBinding("com.taltedex.acid.domain.usecases.checkout.validation.validators.EmailValidator", UserNameValidator.class, getClass().getClassLoader());
        stringUtils = (Binding<StringUtils>) linker.requestBinding("com.taltedex.acid.utils.StringUtils", UserNameValidator.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both constructor dependencies are reported for cycle detection; no member-injection
        // bindings exist.
        getBindings.add(emailValidator);
        getBindings.add(stringUtils);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<UserNameValidator>}.
     */
    @Override
    public UserNameValidator get() {
        // attach() must have run first; before that both binding fields are null.
        return new UserNameValidator(emailValidator.get(), stringUtils.get());
    }

}

/*
 * Creates ResendVerificationEmail instances for Dagger from providers of the resend repository,
 * the config repository and the mapper. The constructor only stores the three providers. get()
 * draws one value from each and forwards them to newInstance, which calls the use case
 * constructor, and create wraps the factory constructor as a static entry point.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl;
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResendVerificationEmail_Factory implements Factory<ResendVerificationEmail> {
  /**
   * The provider fields are read on every get(), so the factory never caches a use case. Any
   * sharing comes from how each provider is bound.
   */
  private final Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<ResendVerificationEmailMapper> resendVerificationEmailMapperProvider;

  public ResendVerificationEmail_Factory(Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ResendVerificationEmailMapper> resendVerificationEmailMapperProvider) {
    this.resendVerificationEmailRepositoryProvider = resendVerificationEmailRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.resendVerificationEmailMapperProvider = resendVerificationEmailMapperProvider;
  }

  @Override
  public ResendVerificationEmail get() {
    // Values are drawn in argument order, and an exception from one provider stops the later ones
    // from being queried.
    return newInstance(resendVerificationEmailRepositoryProvider.get(), configRepositoryProvider.get(), resendVerificationEmailMapperProvider.get());
  }

  public static ResendVerificationEmail_Factory create(Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ResendVerificationEmailMapper> resendVerificationEmailMapperProvider) {
    return new ResendVerificationEmail_Factory(resendVerificationEmailRepositoryProvider, configRepositoryProvider, resendVerificationEmailMapperProvider);
  }

  /**
   * Lets a caller that already holds the three values build the use case without providers. A null
   * value is refused at entry by the Kotlin constructor, whose parameters are non-null.
   */
  public static ResendVerificationEmail newInstance(ResendVerificationEmailRepositoryImpl resendVerificationEmailRepository, ConfigRepository configRepository, ResendVerificationEmailMapper resendVerificationEmailMapper) {
    return new ResendVerificationEmail(resendVerificationEmailRepository, configRepository, resendVerificationEmailMapper);
  }
}

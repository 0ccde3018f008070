package com.telvinor.android.core.location;

import com.telvinor.android.repositories.user.ClientIdsRepository;

public final class AddressSearchViewModel_MembersInjector {
  private AddressSearchViewModel_MembersInjector() {
  }

  public static void injectClientIdsRepository(AddressSearchViewModel instance, ClientIdsRepository clientIdsRepository) {
    instance.setClientIdsRepository(clientIdsRepository);
  }
}

/*
 * Supplies a NetworkManager on demand by asking RepositoryModule.provideNetworkManager on every
 * get or provide call; the factory keeps no instance of its own, so any sharing depends on the
 * module.
 */
package com.lorverel.jpfanapp.core.dagger;

import com.lorverel.jpfanapp.core.data.src.network.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServiceProvider implements Factory<NetworkManager> {
  private final RepositoryModule repositoryModule;

  public NetworkServiceProvider(RepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public NetworkManager get() {
    return provide();
  }

  public NetworkManager provide() {
    // A null from the module becomes a NullPointerException carrying this message, so get never
    // hands out null.
    return Preconditions.checkNotNull(repositoryModule.provideNetworkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkManager> create(RepositoryModule repositoryModule) {
    return new NetworkServiceProvider(repositoryModule);
  }
}

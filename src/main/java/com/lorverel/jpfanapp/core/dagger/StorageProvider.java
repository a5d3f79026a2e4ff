/*
 * Supplies a PreferenceManager2 on demand by calling RepositoryModule.providePreferenceManager on
 * every get or provide call; the factory stores only the module, so any reuse of one instance
 * depends on that module.
 */
package com.lorverel.jpfanapp.core.dagger;

import com.lorverel.jpfanapp.core.data.src.preferences.PreferenceManager2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageProvider implements Factory<PreferenceManager2> {
  private final RepositoryModule repositoryModule;

  public StorageProvider(RepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public PreferenceManager2 get() {
    return provide();
  }

  public PreferenceManager2 provide() {
    // A null result fails here with NullPointerException and this message, so get never returns
    // null.
    return Preconditions.checkNotNull(repositoryModule.providePreferenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceManager2> create(RepositoryModule repositoryModule) {
    return new StorageProvider(repositoryModule);
  }
}

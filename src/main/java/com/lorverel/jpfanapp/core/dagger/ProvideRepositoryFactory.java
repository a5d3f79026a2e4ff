/*
 * Supplies the DataManager returned by RepositoryModule.provideDataManager(), rejecting null with
 * a NullPointerException. Through AppComponent's DoubleCheck wrapper, that single DataManager
 * reaches most view models and ImageUtils.
 */
package com.lorverel.jpfanapp.core.dagger;

import com.lorverel.jpfanapp.core.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<DataManager> {
  private final RepositoryModule repositoryModule;

  public ProvideRepositoryFactory(RepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public DataManager get() {
    return provide();
  }

  public DataManager provide() {
    return Preconditions.checkNotNull(repositoryModule.provideDataManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> create(RepositoryModule repositoryModule) {
    return new ProvideRepositoryFactory(repositoryModule);
  }
}

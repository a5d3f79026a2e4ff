/*
 * Supplies a DataSource on demand by asking RepositoryModule.provideDatabaseManager each time get
 * or provide runs; create and the constructor only wrap the module, so nothing is cached here.
 */
package com.lorverel.jpfanapp.core.dagger;

import com.lorverel.jpfanapp.core.data.src.database.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceProvider implements Factory<DataSource> {
  private final RepositoryModule repositoryModule;

  public DataSourceProvider(RepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public DataSource get() {
    return provide();
  }

  public DataSource provide() {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null DataSource.
    return Preconditions.checkNotNull(repositoryModule.provideDatabaseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSource> create(RepositoryModule repositoryModule) {
    return new DataSourceProvider(repositoryModule);
  }
}

package com.lorverel.jpfanapp.core.dagger;

import com.lorverel.jpfanapp.core.data.src.database.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceProvider implements Factory<DataSource> {
  private final RepositoryModule appComponent;

  public DataSourceProvider(RepositoryModule appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public DataSource get() {
    return provide();
  }

  public DataSource provide() {
    // Throws NullPointerException with this message when provideDatabaseManager returns null, so
    // get never returns null.
    return Preconditions.checkNotNull(appComponent.provideDatabaseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the given module in a new provider.
   */
  public static Factory<DataSource> create(RepositoryModule appComponent) {
    return new DataSourceProvider(appComponent);
  }
}

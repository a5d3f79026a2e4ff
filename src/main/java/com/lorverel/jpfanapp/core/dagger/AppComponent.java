package com.lorverel.jpfanapp.core.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorverel.jpfanapp.common.ImageUtils;
import com.lorverel.jpfanapp.common.ImageUtilsInjector;
import com.lorverel.jpfanapp.core.AppApplication;
import com.lorverel.jpfanapp.core.analytics.Analytics;
import com.lorverel.jpfanapp.core.changelog.ChangelogManager;
import com.lorverel.jpfanapp.core.changelog.ChangelogManagerInjector;
import com.lorverel.jpfanapp.core.data.DataManager;
import com.lorverel.jpfanapp.core.data.impl.DataManagerImpl;
import com.lorverel.jpfanapp.core.data.impl.DataManagerImplInjector;
import com.lorverel.jpfanapp.core.data.src.local.cache.disk.DiskCacheManager;
import com.lorverel.jpfanapp.core.data.src.cache.memory.MemoryCacheManager;
import com.lorverel.jpfanapp.core.data.src.network.NetworkManager;
import com.lorverel.jpfanapp.core.data.src.network.impl.NetworkManagerImpl;
import com.lorverel.jpfanapp.core.data.src.network.impl.NetworkServiceMembersInjector;
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder;
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder_MembersInjector;
import com.lorverel.jpfanapp.core.data.src.preferences.PreferenceManager2;
import com.lorverel.jpfanapp.core.data.src.prefs.PreferencesMembersInjector;
import com.lorverel.jpfanapp.core.data.src.prefs.SharedPreferencesService;
import com.lorverel.jpfanapp.core.data.src.remote.DataSource;
import com.lorverel.jpfanapp.core.holder.DataHolder;
import com.lorverel.jpfanapp.features.about.viewmodel.AboutViewModel;
import com.lorverel.jpfanapp.features.about.viewmodel.AboutViewModelInjector;
import com.lorverel.jpfanapp.features.brands.viewmodel.BrandListItemViewModel;
import com.lorverel.jpfanapp.features.brands.viewmodel.BrandListItemViewModelInjector;
import com.lorverel.jpfanapp.features.brands.viewmodel.BrandListViewModel;
import com.lorverel.jpfanapp.features.brands.viewmodel.BrandListViewModelInjector;
import com.lorverel.jpfanapp.features.cardetails.images.view.CarImagesView;
import com.lorverel.jpfanapp.features.cardetails.images.view.CarImagesViewInjector;
import com.lorverel.jpfanapp.features.cardetails.images.viewmodel.CarImagesViewModel;
import com.lorverel.jpfanapp.features.cardetails.images.viewmodel.CarImagesViewModelInjector;
import com.lorverel.jpfanapp.features.cardetails.viewmodel.CarDetailsPageViewModel;
import com.lorverel.jpfanapp.features.cardetails.viewmodel.CarDetailsPageViewModelInjector;
import com.lorverel.jpfanapp.features.cardetails.viewmodel.CarDetailsViewModel;
import com.lorverel.jpfanapp.features.cardetails.viewmodel.CarDetailsViewModelInjector;
import com.lorverel.jpfanapp.features.cars.view.CarsView;
import com.lorverel.jpfanapp.features.cars.view.CarsViewInjector;
import com.lorverel.jpfanapp.features.cars.viewmodel.CarListItemViewModel;
import com.lorverel.jpfanapp.features.cars.viewmodel.CarListItemViewModelInjector;
import com.lorverel.jpfanapp.features.carlist.viewmodel.CarListViewModel;
import com.lorverel.jpfanapp.features.cars.viewmodel.CarListViewModelInjector;
import com.lorverel.jpfanapp.features.dashboard.viewmodel.DashboardViewModel;
import com.lorverel.jpfanapp.features.dashboard.viewmodel.DashboardViewModelInjector;
import com.lorverel.jpfanapp.features.events.view.EventsView;
import com.lorverel.jpfanapp.features.events.view.EventsViewInjector;
import com.lorverel.jpfanapp.features.events.viewmodel.EventListItemViewModel;
import com.lorverel.jpfanapp.features.events.viewmodel.EventListItemViewModelInjector;
import com.lorverel.jpfanapp.features.events.viewmodel.EventListViewModel;
import com.lorverel.jpfanapp.features.events.viewmodel.EventListViewModelInjector;
import com.lorverel.jpfanapp.features.fans.view.FansView;
import com.lorverel.jpfanapp.features.fans.view.FansViewInjector;
import com.lorverel.jpfanapp.features.fans.viewmodel.FanListItemViewModel;
import com.lorverel.jpfanapp.features.fans.viewmodel.FanListItemViewModelInjector;
import com.lorverel.jpfanapp.features.fans.viewmodel.FanListViewModel;
import com.lorverel.jpfanapp.features.fans.viewmodel.FanListViewModelInjector;
import com.lorverel.jpfanapp.features.history.view.HistoryView;
import com.lorverel.jpfanapp.features.history.view.HistoryViewInjector;
import com.lorverel.jpfanapp.features.history.viewmodel.HistoryListItemViewModel;
import com.lorverel.jpfanapp.features.history.viewmodel.HistoryListItemViewModelInjector;
import com.lorverel.jpfanapp.features.history.viewmodel.HistoryListViewModel;
import com.lorverel.jpfanapp.features.history.viewmodel.HistoryListViewModelInjector;
import com.lorverel.jpfanapp.features.lasise.base.viewmodel.BaseViewModel;
import com.lorverel.jpfanapp.features.lasise.base.viewmodel.BaseViewModelInjector;
import com.lorverel.jpfanapp.features.lasise.listitem.viewmodel.ListItemViewModel;
import com.lorverel.jpfanapp.features.lasise.listitem.viewmodel.ListItemViewModelInjector;
import com.lorverel.jpfanapp.features.main.view.MainActivity;
import com.lorverel.jpfanapp.features.main.view.MainActivityInjector;
import com.lorverel.jpfanapp.features.main.injection.MainViewModel;
import com.lorverel.jpfanapp.features.main.viewmodel.MainViewModelInjector;
import com.lorverel.jpfanapp.features.injection.datacontext.SettingsViewModel;
import com.lorverel.jpfanapp.features.settings.viewmodel.SettingsViewModelInjector;
import com.lorverel.jpfanapp.features.splashscreen.viewmodel.SplashScreenViewModel;
import com.lorverel.jpfanapp.features.splashscreen.viewmodel.SplashScreenViewModelInjector;
import com.lorverel.module.pushmanager.PushManager;
import com.lorverel.settings.AppSettings;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Application-wide object graph. It never constructs the objects handed to inject; callers create
 * them, and this class fills their fields from shared, memoized providers.
 */
public final class AppComponent implements AppGraph {
  /**
   * Match providers to inject calls by each field's type argument, not by its name.
   */
  private Provider<PreferenceManager2> dataSourceProvider;
  private Provider<Context> contextProvider;
  private Provider<MemoryCacheManager> cacheProvider2;
  private Provider<DiskCacheManager> dbProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<NetworkManager> networkProvider;
  private Provider<Analytics> settingsProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<DataSource> remoteSourceProvider;
  private Provider<PushManager> pushManagerProvider;
  private Provider<DataManager> repositoryProvider;
  private Provider<DataHolder> configProvider;
  private Provider<ImageUtils> appProvider;
  private Provider<AppSettings> serviceProvider;

  /**
   * Only Builder.build() calls this, so the module null checks and defaults are always applied
   * before any provider is wrapped.
   */
  private AppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set AppModule and OthersModule on the returned builder before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is wrapped in DoubleCheck, so a module's provide method runs at most once per
   * component, on the first get(). Every later inject call receives that same object. Nothing is
   * created here, so the order of these lines does not matter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The same RepositoryModule instance backs this provider and networkProvider,
    // remoteSourceProvider and repositoryProvider.
    this.dataSourceProvider = DoubleCheck.provider(RepositoryModule_StorageProviderFactory.create(builder.repositoryModule));
    // One Context object, created on first use, goes to nearly every injected class below.
    this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.cacheProvider2 = DoubleCheck.provider(AppModule_CacheProviderFactory.create(builder.appModule));
    this.dbProvider = DoubleCheck.provider(AppModule_DiskCacheProviderFactory.create(builder.appModule));
    this.sharedPreferencesProvider = DoubleCheck.provider(ProvideSharedPreferencesFactory.create(builder.appModule));
    this.networkProvider = DoubleCheck.provider(RepositoryModule_NetworkServiceProviderFactory.create(builder.repositoryModule));
    this.settingsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsFactory.create(builder.appModule));
    this.eventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(builder.appModule));
    // If a provide method throws, DoubleCheck stores nothing, and the next get() calls the module
    // again.
    this.remoteSourceProvider = DoubleCheck.provider(RepositoryModule_DataSourceProviderFactory.create(builder.repositoryModule));
    // OthersModule backs pushManagerProvider, appProvider and serviceProvider. build() refuses to
    // run without it.
    this.pushManagerProvider = DoubleCheck.provider(ProvidePushManagerFactory.create(builder.othersModule));
    this.repositoryProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(builder.repositoryModule));
    // DataModule feeds only this provider. It is always the default instance, because the builder
    // has no setter for it.
    this.configProvider = DoubleCheck.provider(ProvideCoreFactory.create(builder.dataModule));
    this.appProvider = DoubleCheck.provider(ProvideAppFactory.create(builder.othersModule));
    this.serviceProvider = DoubleCheck.provider(ProvideServiceFactory.create(builder.othersModule));
  }

  /**
   * Each public overload delegates to a private method that returns the instance. The return value
   * is discarded here.
   */
  @Override
  public void inject(NetworkManagerImpl networkManager) {
    injectNetworkManagerImpl(networkManager);
  }

  @Override
  public void inject(SharedPreferencesService service) {
    injectSharedPreferencesService(service);
  }

  @Override
  public void inject(DataManagerImpl dataManager) {
    injectDataManagerImpl(dataManager);
  }

  @Override
  public void inject(MainViewModel viewModel) {
    injectMainViewModel(viewModel);
  }

  @Override
  public void inject(SplashScreenViewModel viewModel) {
    injectSplashScreenViewModel(viewModel);
  }

  @Override
  public void inject(CarListViewModel viewModel) {
    injectCarListViewModel(viewModel);
  }

  @Override
  public void inject(CarListItemViewModel viewModel) {
    injectCarListItemViewModel(viewModel);
  }

  @Override
  public void inject(CarDetailsViewModel viewModel) {
    injectCarDetailsViewModel(viewModel);
  }

  @Override
  public void inject(CarDetailsPageViewModel viewModel) {
    injectCarDetailsPageViewModel(viewModel);
  }

  @Override
  public void inject(BrandListItemViewModel viewModel) {
    injectBrandListItemViewModel(viewModel);
  }

  @Override
  public void inject(BrandListViewModel viewModel) {
    injectBrandListViewModel(viewModel);
  }

  @Override
  public void inject(HistoryListViewModel viewModel) {
    injectHistoryListViewModel(viewModel);
  }

  @Override
  public void inject(HistoryListItemViewModel viewModel) {
    injectHistoryListItemViewModel(viewModel);
  }

  @Override
  public void inject(AboutViewModel viewModel) {
    injectAboutViewModel(viewModel);
  }

  @Override
  public void inject(SettingsViewModel viewModel) {
    injectSettingsViewModel(viewModel);
  }

  @Override
  public void inject(DashboardViewModel viewModel) {
    injectDashboardViewModel(viewModel);
  }

  @Override
  public void inject(EventListViewModel viewModel) {
    injectEventListViewModel(viewModel);
  }

  @Override
  public void inject(EventListItemViewModel viewModel) {
    injectEventListItemViewModel(viewModel);
  }

  @Override
  public void inject(FanListItemViewModel viewModel) {
    injectFanListItemViewModel(viewModel);
  }

  @Override
  public void inject(FanListViewModel viewModel) {
    injectFanListViewModel(viewModel);
  }

  @Override
  public void inject(CarImagesViewModel viewModel) {
    injectCarImagesViewModel(viewModel);
  }

  @Override
  public void inject(BaseViewModel viewModel) {
    injectBaseViewModel(viewModel);
  }

  @Override
  public void inject(ListItemViewModel viewModel) {
    injectListItemViewModel(viewModel);
  }

  @Override
  public void inject(CarsView view) {
    injectCarsView(view);
  }

  @Override
  public void inject(GlideRequestHolder holder) {
    injectGlideRequestHolder(holder);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(HistoryView view) {
    injectHistoryView(view);
  }

  @Override
  public void inject(ChangelogManager changelogManager) {
    injectChangelogManager(changelogManager);
  }

  @Override
  public void inject(EventsView view) {
    injectEventsView(view);
  }

  @Override
  public void inject(FansView view) {
    injectFansView(view);
  }

  @Override
  public void inject(ImageUtils utils) {
    injectImageUtils(utils);
  }

  @Override
  public void inject(CarImagesView view) {
    injectCarImagesView(view);
  }

  /**
   * The MemoryCacheManager and DiskCacheManager set here are the same objects later given to
   * DataManagerImpl and GlideRequestHolder.
   */
  private NetworkManagerImpl injectNetworkManagerImpl(NetworkManagerImpl instance) {
    // Fields are set one after another. If a later get() throws, the fields already set stay
    // assigned on the instance.
    NetworkServiceMembersInjector.injectPreferenceManager(instance, dataSourceProvider.get());
    NetworkServiceMembersInjector.injectContext(instance, contextProvider.get());
    NetworkServiceMembersInjector.injectMemoryCacheManager(instance, cacheProvider2.get());
    NetworkServiceMembersInjector.injectDiskCacheManager(instance, dbProvider.get());
    return instance;
  }

  private SharedPreferencesService injectSharedPreferencesService(SharedPreferencesService instance) {
    PreferencesMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * This only fills fields and keeps no reference to the instance. repositoryProvider still yields
   * whatever RepositoryModule.provideDataManager returns, not this object.
   */
  private DataManagerImpl injectDataManagerImpl(DataManagerImpl instance) {
    DataManagerImplInjector.injectNetworkManager(instance, networkProvider.get());
    DataManagerImplInjector.injectPreferenceManager(instance, dataSourceProvider.get());
    DataManagerImplInjector.injectAnalytics(instance, settingsProvider.get());
    DataManagerImplInjector.injectEventBus(instance, eventBusProvider.get());
    DataManagerImplInjector.injectContext(instance, contextProvider.get());
    DataManagerImplInjector.injectDataSource(instance, remoteSourceProvider.get());
    DataManagerImplInjector.injectMemoryCacheManager(instance, cacheProvider2.get());
    // Calling this resolves pushManagerProvider, so OthersModule.providePushManager runs here if
    // no earlier inject has needed it.
    DataManagerImplInjector.injectPushManager(instance, pushManagerProvider.get());
    return instance;
  }

  /**
   * Every view model below shares one DataManager from repositoryProvider. Injecting two
   * MainViewModel instances gives both the same object.
   */
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    MainViewModelInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  private SplashScreenViewModel injectSplashScreenViewModel(SplashScreenViewModel instance) {
    SplashScreenViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    SplashScreenViewModelInjector.injectContext(instance, contextProvider.get());
    SplashScreenViewModelInjector.injectAnalytics(instance, settingsProvider.get());
    SplashScreenViewModelInjector.injectPreferenceManager(instance, dataSourceProvider.get());
    return instance;
  }

  /**
   * The DataHolder comes from DataModule and is shared by all list, details and base view models.
   * State written through one is visible to the others.
   */
  private CarListViewModel injectCarListViewModel(CarListViewModel instance) {
    CarListViewModelInjector.injectContext(instance, contextProvider.get());
    CarListViewModelInjector.injectDataHolder(instance, configProvider.get());
    CarListViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * ImageUtils injected here is the one from OthersModule.provideImageUtils. It is separate from
   * any ImageUtils passed to inject(ImageUtils).
   */
  private CarListItemViewModel injectCarListItemViewModel(CarListItemViewModel instance) {
    CarListItemViewModelInjector.injectContext(instance, contextProvider.get());
    CarListItemViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    CarListItemViewModelInjector.injectImageUtils(instance, appProvider.get());
    return instance;
  }

  private CarDetailsViewModel injectCarDetailsViewModel(CarDetailsViewModel instance) {
    CarDetailsViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    CarDetailsViewModelInjector.injectContext(instance, contextProvider.get());
    CarDetailsViewModelInjector.injectDataHolder(instance, configProvider.get());
    return instance;
  }

  private CarDetailsPageViewModel injectCarDetailsPageViewModel(CarDetailsPageViewModel instance) {
    CarDetailsPageViewModelInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  private BrandListItemViewModel injectBrandListItemViewModel(BrandListItemViewModel instance) {
    BrandListItemViewModelInjector.injectContext(instance, contextProvider.get());
    BrandListItemViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    BrandListItemViewModelInjector.injectImageUtils(instance, appProvider.get());
    return instance;
  }

  private BrandListViewModel injectBrandListViewModel(BrandListViewModel instance) {
    BrandListViewModelInjector.injectContext(instance, contextProvider.get());
    BrandListViewModelInjector.injectDataHolder(instance, configProvider.get());
    BrandListViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    return instance;
  }

  private HistoryListViewModel injectHistoryListViewModel(HistoryListViewModel instance) {
    HistoryListViewModelInjector.injectContext(instance, contextProvider.get());
    HistoryListViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    return instance;
  }

  private HistoryListItemViewModel injectHistoryListItemViewModel(HistoryListItemViewModel instance) {
    HistoryListItemViewModelInjector.injectContext(instance, contextProvider.get());
    HistoryListItemViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    HistoryListItemViewModelInjector.injectImageUtils(instance, appProvider.get());
    return instance;
  }

  private AboutViewModel injectAboutViewModel(AboutViewModel instance) {
    AboutViewModelInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * AppSettings comes from OthersModule.provideInAppBillingManager via ProvideServiceFactory.
   * MainActivity gets that same object.
   */
  private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
    SettingsViewModelInjector.injectContext(instance, contextProvider.get());
    SettingsViewModelInjector.injectAppSettings(instance, serviceProvider.get());
    SettingsViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    return instance;
  }

  private DashboardViewModel injectDashboardViewModel(DashboardViewModel instance) {
    DashboardViewModelInjector.injectContext(instance, contextProvider.get());
    DashboardViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    return instance;
  }

  private EventListViewModel injectEventListViewModel(EventListViewModel instance) {
    EventListViewModelInjector.injectContext(instance, contextProvider.get());
    EventListViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    return instance;
  }

  private EventListItemViewModel injectEventListItemViewModel(EventListItemViewModel instance) {
    EventListItemViewModelInjector.injectContext(instance, contextProvider.get());
    EventListItemViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    EventListItemViewModelInjector.injectImageUtils(instance, appProvider.get());
    return instance;
  }

  private FanListItemViewModel injectFanListItemViewModel(FanListItemViewModel instance) {
    FanListItemViewModelInjector.injectContext(instance, contextProvider.get());
    FanListItemViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    FanListItemViewModelInjector.injectImageUtils(instance, appProvider.get());
    return instance;
  }

  private FanListViewModel injectFanListViewModel(FanListViewModel instance) {
    FanListViewModelInjector.injectContext(instance, contextProvider.get());
    FanListViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    return instance;
  }

  private CarImagesViewModel injectCarImagesViewModel(CarImagesViewModel instance) {
    CarImagesViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    CarImagesViewModelInjector.injectContext(instance, contextProvider.get());
    CarImagesViewModelInjector.injectDataHolder(instance, configProvider.get());
    return instance;
  }

  private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
    BaseViewModelInjector.injectContext(instance, contextProvider.get());
    BaseViewModelInjector.injectDataHolder(instance, configProvider.get());
    BaseViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    return instance;
  }

  private ListItemViewModel injectListItemViewModel(ListItemViewModel instance) {
    ListItemViewModelInjector.injectContext(instance, contextProvider.get());
    ListItemViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    ListItemViewModelInjector.injectImageUtils(instance, appProvider.get());
    ListItemViewModelInjector.injectDataHolder(instance, configProvider.get());
    return instance;
  }

  private CarsView injectCarsView(CarsView instance) {
    CarsViewInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Receives the same cache managers as NetworkManagerImpl, so entries written by either are seen
   * by both.
   */
  private GlideRequestHolder injectGlideRequestHolder(GlideRequestHolder instance) {
    GlideRequestHolder_MembersInjector.injectContext(instance, contextProvider.get());
    GlideRequestHolder_MembersInjector.injectMemoryCacheManager(instance, cacheProvider2.get());
    GlideRequestHolder_MembersInjector.injectDiskCacheManager(instance, dbProvider.get());
    return instance;
  }

  /**
   * AppSettings is the only field set here. The first MainActivity injection may be what triggers
   * the OthersModule call.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.injectAppSettings(instance, serviceProvider.get());
    return instance;
  }

  private HistoryView injectHistoryView(HistoryView instance) {
    HistoryViewInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * ChangelogManager shares the PreferenceManager2 used by NetworkManagerImpl, DataManagerImpl and
   * SplashScreenViewModel.
   */
  private ChangelogManager injectChangelogManager(ChangelogManager instance) {
    ChangelogManagerInjector.injectPreferenceManager(instance, dataSourceProvider.get());
    return instance;
  }

  private EventsView injectEventsView(EventsView instance) {
    EventsViewInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  private FansView injectFansView(FansView instance) {
    FansViewInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Injecting an ImageUtils resolves repositoryProvider. That may be the first call to
   * RepositoryModule.provideDataManager if no view model has been injected yet.
   */
  private ImageUtils injectImageUtils(ImageUtils instance) {
    ImageUtilsInjector.injectDataManager(instance, repositoryProvider.get());
    ImageUtilsInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  private CarImagesView injectCarImagesView(CarImagesView instance) {
    CarImagesViewInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  @Override
  public void inject(AppApplication application) {
  }

  /**
   * The builder holds module instances until build(). Calling build() twice gives two components
   * that share these modules but cache separate singletons, so each component creates its own
   * DataManager, Context and so on.
   */
  public static final class Builder {
    private RepositoryModule repositoryModule;

    private AppModule appModule;

    private OthersModule othersModule;

    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Missing AppModule or OthersModule fails with IllegalStateException naming the class.
     * RepositoryModule and DataModule fall back to new default instances.
     */
    public AppGraph build() {
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (othersModule == null) {
        throw new IllegalStateException(OthersModule.class.getCanonicalName() + " must be set");
      }
      // With no setter for dataModule, this branch always runs on the first build().
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new AppComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // A null argument throws NullPointerException at once. The checks in build() therefore only
      // catch modules that were never set.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Stores a RepositoryModule, and build() then keeps it instead of creating a default one.
     */
    public Builder setDataModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder setOthersModule(OthersModule othersModule) {
      this.othersModule = Preconditions.checkNotNull(othersModule);
      return this;
    }
  }
}

/*
 * Assembles the app's dependency graph and fills the fields of many app objects. A Builder
 * collects four modules, build() supplies defaults for RepositoryModule and DataModule, and the
 * private constructor turns each module method into a provider wrapped in DoubleCheck. DoubleCheck
 * asks its factory only on the first get() and then returns that same object, so every target
 * injected through one AppComponent shares one instance of each dependency. Each public inject
 * overload hands its target to a private helper, which reads the providers it needs and passes the
 * values to static injector methods that set the target's fields. No module method runs when
 * build() returns; the first inject that needs a value triggers its creation.
 */
package com.lorverel.jpfanapp.core.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorverel.jpfanapp.common.FanDetailViewStateInjector;
import com.lorverel.jpfanapp.common.ImageUtils;
import com.lorverel.jpfanapp.core.AppApplication;
import com.lorverel.jpfanapp.core.analytics.Analytics;
import com.lorverel.jpfanapp.core.changelog.ChangelogManager;
import com.lorverel.jpfanapp.core.changelog.ChangelogManagerInjector;
import com.lorverel.jpfanapp.core.data.DataManager;
import com.lorverel.jpfanapp.core.data.injection.ApplicationMembersInjector;
import com.lorverel.jpfanapp.core.data.injection.JpFanApplication;
import com.lorverel.jpfanapp.core.data.src.cache.manager.disk.DiskCacheManager;
import com.lorverel.jpfanapp.core.data.src.cache.memory.MemoryCacheManager;
import com.lorverel.jpfanapp.core.data.src.database.DataSource;
import com.lorverel.jpfanapp.core.data.src.network.NetworkManager;
import com.lorverel.jpfanapp.core.data.src.network.impl.NetworkManagerImpl;
import com.lorverel.jpfanapp.core.data.src.network.impl.NetworkServiceMembersInjector;
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder;
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder_MembersInjector;
import com.lorverel.jpfanapp.core.data.src.preferences.PreferenceManager2;
import com.lorverel.jpfanapp.core.data.src.prefs.PreferencesMembersInjector;
import com.lorverel.jpfanapp.core.data.src.prefs.SharedPreferencesService;
import com.lorverel.jpfanapp.core.holder.DataHolder;
import com.lorverel.jpfanapp.features.board.viewmodel.BoardItemViewmodel;
import com.lorverel.jpfanapp.features.board.viewmodel.BoardListViewmodel;
import com.lorverel.jpfanapp.features.board.viewmodel.DetailFragmentMembersInjector;
import com.lorverel.jpfanapp.features.board.viewmodel.ListFragmentMembersInjector;
import com.lorverel.jpfanapp.features.cardetails.images.contextinjection.CarImagesContextInjector;
import com.lorverel.jpfanapp.features.cardetails.images.contextinjection.ImagesAdapter;
import com.lorverel.jpfanapp.features.cardetails.images.navinjection.CarImagesNavigatorInjector;
import com.lorverel.jpfanapp.features.cardetails.images.navinjection.ImageLoopViewModel;
import com.lorverel.jpfanapp.features.cardetails.injection.CarDetailsContextInjector;
import com.lorverel.jpfanapp.features.cardetails.injection.CarDetailsDataInjector;
import com.lorverel.jpfanapp.features.cardetails.injection.CarDetailsViewmodel;
import com.lorverel.jpfanapp.features.cardetails.injection.StageItemViewmodel;
import com.lorverel.jpfanapp.features.carlist.adapter.CarListAdapter;
import com.lorverel.jpfanapp.features.carlist.adapter.ContextInjector;
import com.lorverel.jpfanapp.features.carlist.viewmodel.CarItemViewmodel;
import com.lorverel.jpfanapp.features.carlist.viewmodel.CarListViewmodel;
import com.lorverel.jpfanapp.features.carlist.viewmodel.ContextDataInjector;
import com.lorverel.jpfanapp.features.carlist.viewmodel.ContextNavigatorInjector;
import com.lorverel.jpfanapp.features.injection.basic.BasicContextInjector;
import com.lorverel.jpfanapp.features.injection.basic.SeriesAdapter;
import com.lorverel.jpfanapp.features.injection.contextsettings.ContextSettingsInjector;
import com.lorverel.jpfanapp.features.injection.contextsettings.DonateViewModel;
import com.lorverel.jpfanapp.features.injection.datacontext.DataContextInjector;
import com.lorverel.jpfanapp.features.injection.datacontext.SettingsViewModel;
import com.lorverel.jpfanapp.features.injection.plain.InfoPresenter;
import com.lorverel.jpfanapp.features.injection.plain.PlainContextInjector;
import com.lorverel.jpfanapp.features.injection.simple.SimpleContextInjector;
import com.lorverel.jpfanapp.features.injection.simple.VideoAdapter;
import com.lorverel.jpfanapp.features.lasise.base.viewmodel.BaseViewModelInjector;
import com.lorverel.jpfanapp.features.lasise.base.viewmodel.LasiseListObservable;
import com.lorverel.jpfanapp.features.lasise.listitem.viewmodel.LasiseItemObservable;
import com.lorverel.jpfanapp.features.lasise.listitem.viewmodel.ListItemViewModelInjector;
import com.lorverel.jpfanapp.features.main.injection.MainDataInjector;
import com.lorverel.jpfanapp.features.main.injection.MainViewModel;
import com.lorverel.jpfanapp.features.main.view.MainActivity;
import com.lorverel.jpfanapp.features.main.view.MainActivityInjector;
import com.lorverel.jpfanapp.features.series.viewmodel.DataInjector;
import com.lorverel.jpfanapp.features.series.viewmodel.PreferencesInjector;
import com.lorverel.jpfanapp.features.series.viewmodel.SeriesItemViewmodel;
import com.lorverel.jpfanapp.features.series.viewmodel.SeriesListViewmodel;
import com.lorverel.jpfanapp.features.seriesvideos.adapter.MinimalContextInjector;
import com.lorverel.jpfanapp.features.seriesvideos.adapter.SeriesVideoAdapter;
import com.lorverel.jpfanapp.features.seriesvideos.viewmodel.DataOnlyInjector;
import com.lorverel.jpfanapp.features.seriesvideos.viewmodel.DataPreferencesInjector;
import com.lorverel.jpfanapp.features.seriesvideos.viewmodel.SeriesVideoItemViewmodel;
import com.lorverel.jpfanapp.features.seriesvideos.viewmodel.SeriesVideoListViewmodel;
import com.lorverel.jpfanapp.features.splashscreen.viewmodel.SplashScreenViewModelInjector;
import com.lorverel.jpfanapp.features.splashscreen.viewmodel.SplashscreenViewmodel;
import com.lorverel.jpfanapp.features.videolist.viewmodel.FullDataInjector;
import com.lorverel.jpfanapp.features.videolist.viewmodel.FullInjector;
import com.lorverel.jpfanapp.features.videolist.viewmodel.VideoItemViewmodel;
import com.lorverel.jpfanapp.features.videolist.viewmodel.VideoListViewmodel;
import com.lorverel.module.pushmanager.PushManager;
import com.lorverel.settings.AppSettings;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Callers only ever receive this class typed as AppGraph, since Builder.build() declares that
 * return type.
 */
public final class AppComponent implements AppGraph {
  /**
   * All fourteen providers are assigned once, in initialize, and never reassigned here. Each is a
   * DoubleCheck wrapper, so get() is thread-safe and yields one object for the lifetime of this
   * AppComponent.
   */
  private Provider<PreferenceManager2> preferenceManagerProvider;
  private Provider<Context> contextProvider;
  private Provider<MemoryCacheManager> memoryCacheManagerProvider;
  private Provider<DiskCacheManager> diskCacheManagerProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<NetworkManager> networkManagerProvider;
  private Provider<Analytics> analyticsProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<DataSource> dataSourceProvider;
  private Provider<PushManager> pushManagerProvider;
  /**
   * Supplies the DataManager from RepositoryModule.provideDataManager(). It is the most widely
   * injected value here, read by most view models and by ImageUtils.
   */
  private Provider<DataManager> repositoryProvider;
  /**
   * Supplies the DataHolder from DataModule. The Builder has no setter for that module, so it
   * always comes from a DataModule created inside build().
   */
  private Provider<DataHolder> dataHolderProvider;
  private Provider<ImageUtils> imageUtilsProvider;
  /**
   * Supplies AppSettings through OthersModule.provideInAppBillingManager(); only DonateViewModel
   * and MainActivity read it.
   */
  private Provider<AppSettings> serviceProvider;

  /**
   * Private, so the only way in is Builder.build(), which guarantees that all four module fields
   * are non-null before initialize reads them.
   */
  private AppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set AndroidModule and OthersModule on the returned builder before build(), or build() throws.
   */
  public static Builder builder() {
    // Each call returns a new, empty Builder. Components built from separate Builders have
    // separate providers and therefore separate singletons.
    return new Builder();
  }

  /**
   * Each factory's create() receives only a module, so no provider here depends on another and the
   * order of these assignments does not matter. DoubleCheck.provider stores the factory without
   * calling it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The same RepositoryModule instance backs this provider and networkManagerProvider,
    // dataSourceProvider and repositoryProvider.
    this.preferenceManagerProvider = DoubleCheck.provider(StorageProvider.create(builder.repositoryModule));
    // AndroidModule backs six providers: context, memory cache, disk cache, SharedPreferences,
    // analytics and EventBus.
    this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.androidModule));
    this.memoryCacheManagerProvider = DoubleCheck.provider(CacheProviderFactory.create(builder.androidModule));
    this.diskCacheManagerProvider = DoubleCheck.provider(DiskCacheProviderFactory.create(builder.androidModule));
    this.sharedPreferencesProvider = DoubleCheck.provider(ProvideSharedPreferencesFactory.create(builder.androidModule));
    this.networkManagerProvider = DoubleCheck.provider(NetworkServiceProvider.create(builder.repositoryModule));
    this.analyticsProvider = DoubleCheck.provider(ProvideAnalyticsFactory.create(builder.androidModule));
    this.eventBusProvider = DoubleCheck.provider(ProvideEventBusFactory.create(builder.androidModule));
    this.dataSourceProvider = DoubleCheck.provider(DataSourceProvider.create(builder.repositoryModule));
    // OthersModule backs pushManagerProvider, imageUtilsProvider and serviceProvider. build() refuses to
    // run without it.
    this.pushManagerProvider = DoubleCheck.provider(ProvidePushManagerFactory.create(builder.othersModule));
    this.repositoryProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(builder.repositoryModule));
    this.dataHolderProvider = DoubleCheck.provider(ProvideCoreFactory.create(builder.dataModule));
    this.imageUtilsProvider = DoubleCheck.provider(ProvideAppFactory.create(builder.othersModule));
    this.serviceProvider = DoubleCheck.provider(ProvideServiceFactory.create(builder.othersModule));
  }

  /**
   * Each public inject overload is picked at compile time from the argument's static type. It
   * forwards to a private helper and ignores the instance that helper returns.
   */
  @Override
  public void inject(NetworkManagerImpl networkManager) {
    injectNetworkManagerImpl(networkManager);
  }

  @Override
  public void inject(SharedPreferencesService service) {
    injectSharedPreferencesService(service);
  }

  /**
   * The JpFanApplication is filled by injectDataManagerImpl, which sets more fields than any other
   * helper here.
   */
  @Override
  public void inject(JpFanApplication dataManager) {
    injectDataManagerImpl(dataManager);
  }

  @Override
  public void inject(MainViewModel viewModel) {
    injectMainViewModel(viewModel);
  }

  @Override
  public void inject(SplashscreenViewmodel viewModel) {
    injectSplashscreenViewmodel(viewModel);
  }

  @Override
  public void inject(CarListViewmodel viewModel) {
    injectCarListViewmodel(viewModel);
  }

  @Override
  public void inject(CarItemViewmodel viewModel) {
    injectCarItemViewmodel(viewModel);
  }

  @Override
  public void inject(CarDetailsViewmodel viewModel) {
    injectCarDetailsViewmodel(viewModel);
  }

  @Override
  public void inject(StageItemViewmodel viewModel) {
    injectStageItemViewmodel(viewModel);
  }

  @Override
  public void inject(BoardItemViewmodel viewModel) {
    injectBoardItemViewmodel(viewModel);
  }

  @Override
  public void inject(BoardListViewmodel viewModel) {
    injectBoardListViewmodel(viewModel);
  }

  @Override
  public void inject(SeriesListViewmodel viewModel) {
    injectSeriesListViewmodel(viewModel);
  }

  @Override
  public void inject(SeriesItemViewmodel viewModel) {
    injectSeriesItemViewmodel(viewModel);
  }

  @Override
  public void inject(InfoPresenter viewModel) {
    injectInfoPresenter(viewModel);
  }

  @Override
  public void inject(DonateViewModel viewModel) {
    injectDonateViewModel(viewModel);
  }

  @Override
  public void inject(SettingsViewModel viewModel) {
    injectSettingsViewModel(viewModel);
  }

  @Override
  public void inject(SeriesVideoListViewmodel viewModel) {
    injectSeriesVideoListViewmodel(viewModel);
  }

  @Override
  public void inject(SeriesVideoItemViewmodel viewModel) {
    injectSeriesVideoItemViewmodel(viewModel);
  }

  @Override
  public void inject(VideoItemViewmodel viewModel) {
    injectVideoItemViewmodel(viewModel);
  }

  @Override
  public void inject(VideoListViewmodel viewModel) {
    injectVideoListViewmodel(viewModel);
  }

  @Override
  public void inject(ImageLoopViewModel viewModel) {
    injectImageLoopViewModel(viewModel);
  }

  @Override
  public void inject(LasiseListObservable viewModel) {
    injectLasiseListObservable(viewModel);
  }

  @Override
  public void inject(LasiseItemObservable viewModel) {
    injectLasiseItemObservable(viewModel);
  }

  @Override
  public void inject(CarListAdapter adapter) {
    injectCarListAdapter(adapter);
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
  public void inject(SeriesAdapter adapter) {
    injectSeriesAdapter(adapter);
  }

  @Override
  public void inject(ChangelogManager changelogManager) {
    injectChangelogManager(changelogManager);
  }

  @Override
  public void inject(SeriesVideoAdapter adapter) {
    injectSeriesVideoAdapter(adapter);
  }

  @Override
  public void inject(VideoAdapter adapter) {
    injectVideoAdapter(adapter);
  }

  @Override
  public void inject(ImageUtils utils) {
    injectImageUtils(utils);
  }

  @Override
  public void inject(ImagesAdapter adapter) {
    injectImagesAdapter(adapter);
  }

  /**
   * The MemoryCacheManager and DiskCacheManager set here are the same objects later given to
   * JpFanApplication and GlideRequestHolder.
   */
  private NetworkManagerImpl injectNetworkManagerImpl(NetworkManagerImpl instance) {
    // A provider's first get() runs its module method, so this call can be where the
    // PreferenceManager2, Context and both cache managers are first created.
    NetworkServiceMembersInjector.injectPreferences(instance, preferenceManagerProvider.get());
    NetworkServiceMembersInjector.injectContext(instance, contextProvider.get());
    NetworkServiceMembersInjector.injectMemoryCacheManager(instance, memoryCacheManagerProvider.get());
    NetworkServiceMembersInjector.injectDiskCacheManager(instance, diskCacheManagerProvider.get());
    return instance;
  }

  /**
   * This is the only reader of sharedPreferencesProvider, so AndroidModule's SharedPreferences is
   * obtained only when a SharedPreferencesService is injected.
   */
  private SharedPreferencesService injectSharedPreferencesService(SharedPreferencesService instance) {
    PreferencesMembersInjector.injectPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * This is the sole reader of the network manager, EventBus, DataSource and PushManager
   * providers, so those four objects are created only if a JpFanApplication is injected. It shares
   * its PreferenceManager2, Analytics, Context and MemoryCacheManager with other targets.
   */
  private JpFanApplication injectDataManagerImpl(JpFanApplication instance) {
    ApplicationMembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    ApplicationMembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    ApplicationMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ApplicationMembersInjector.injectEventBus(instance, eventBusProvider.get());
    ApplicationMembersInjector.injectContext(instance, contextProvider.get());
    ApplicationMembersInjector.injectDataSource(instance, dataSourceProvider.get());
    ApplicationMembersInjector.injectMemoryCacheManager(instance, memoryCacheManagerProvider.get());
    ApplicationMembersInjector.injectPushManager(instance, pushManagerProvider.get());
    return instance;
  }

  /**
   * MainViewModel takes only the DataManager and Context, the pair every view model here except
   * StageItemViewmodel and InfoPresenter receives.
   */
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainDataInjector.injectData(instance, repositoryProvider.get());
    MainDataInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * The Analytics and PreferenceManager2 set here are the same objects JpFanApplication receives,
   * because both come from the same DoubleCheck providers.
   */
  private SplashscreenViewmodel injectSplashscreenViewmodel(SplashscreenViewmodel instance) {
    SplashScreenViewModelInjector.injectDataManager(instance, repositoryProvider.get());
    SplashScreenViewModelInjector.injectContext(instance, contextProvider.get());
    SplashScreenViewModelInjector.injectAnalytics(instance, analyticsProvider.get());
    SplashScreenViewModelInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  /**
   * The two injectData calls are different overloads chosen by argument type: one takes the
   * DataHolder, the other the DataManager.
   */
  private CarListViewmodel injectCarListViewmodel(CarListViewmodel instance) {
    ContextNavigatorInjector.injectContext(instance, contextProvider.get());
    ContextNavigatorInjector.injectData(instance, dataHolderProvider.get());
    ContextNavigatorInjector.injectData(instance, repositoryProvider.get());
    return instance;
  }

  private CarItemViewmodel injectCarItemViewmodel(CarItemViewmodel instance) {
    ContextDataInjector.injectContext(instance, contextProvider.get());
    ContextDataInjector.injectData(instance, repositoryProvider.get());
    // imageUtilsProvider hands this same ImageUtils to all six item view models that take one:
    // car, board, series, series video, video and Lasise items.
    ContextDataInjector.injectImageUtils(instance, imageUtilsProvider.get());
    return instance;
  }

  private CarDetailsViewmodel injectCarDetailsViewmodel(CarDetailsViewmodel instance) {
    CarDetailsDataInjector.injectData(instance, repositoryProvider.get());
    CarDetailsDataInjector.injectContext(instance, contextProvider.get());
    CarDetailsDataInjector.injectData(instance, dataHolderProvider.get());
    return instance;
  }

  /**
   * StageItemViewmodel, InfoPresenter and the five adapters receive only the shared Context, each
   * through its own injector class.
   */
  private StageItemViewmodel injectStageItemViewmodel(StageItemViewmodel instance) {
    CarDetailsContextInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  private BoardItemViewmodel injectBoardItemViewmodel(BoardItemViewmodel instance) {
    ListFragmentMembersInjector.injectContext(instance, contextProvider.get());
    ListFragmentMembersInjector.injectRepository(instance, repositoryProvider.get());
    ListFragmentMembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
    return instance;
  }

  /**
   * BoardListViewmodel gets the DataHolder and DataManager through separately named setters rather
   * than an injectData overload pair.
   */
  private BoardListViewmodel injectBoardListViewmodel(BoardListViewmodel instance) {
    DetailFragmentMembersInjector.injectContext(instance, contextProvider.get());
    DetailFragmentMembersInjector.injectDataHolder(instance, dataHolderProvider.get());
    DetailFragmentMembersInjector.injectDataManager(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * SeriesListViewmodel, SettingsViewModel, SeriesVideoListViewmodel and VideoListViewmodel each
   * get just Context and DataManager, each through a different injector class.
   */
  private SeriesListViewmodel injectSeriesListViewmodel(SeriesListViewmodel instance) {
    DataInjector.injectContext(instance, contextProvider.get());
    DataInjector.injectData(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Context, DataManager and the shared ImageUtils are the same trio given to the car, series
   * video and video item view models.
   */
  private SeriesItemViewmodel injectSeriesItemViewmodel(SeriesItemViewmodel instance) {
    PreferencesInjector.injectContext(instance, contextProvider.get());
    PreferencesInjector.injectData(instance, repositoryProvider.get());
    PreferencesInjector.injectImageUtils(instance, imageUtilsProvider.get());
    return instance;
  }

  private InfoPresenter injectInfoPresenter(InfoPresenter instance) {
    PlainContextInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * DonateViewModel gets two injectData overloads: the AppSettings from OthersModule and the
   * DataManager from RepositoryModule.
   */
  private DonateViewModel injectDonateViewModel(DonateViewModel instance) {
    ContextSettingsInjector.injectContext(instance, contextProvider.get());
    ContextSettingsInjector.injectData(instance, serviceProvider.get());
    ContextSettingsInjector.injectData(instance, repositoryProvider.get());
    return instance;
  }

  private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
    DataContextInjector.injectContext(instance, contextProvider.get());
    DataContextInjector.injectData(instance, repositoryProvider.get());
    return instance;
  }

  private SeriesVideoListViewmodel injectSeriesVideoListViewmodel(SeriesVideoListViewmodel instance) {
    DataOnlyInjector.injectContext(instance, contextProvider.get());
    DataOnlyInjector.injectData(instance, repositoryProvider.get());
    return instance;
  }

  private SeriesVideoItemViewmodel injectSeriesVideoItemViewmodel(SeriesVideoItemViewmodel instance) {
    DataPreferencesInjector.injectContext(instance, contextProvider.get());
    DataPreferencesInjector.injectData(instance, repositoryProvider.get());
    DataPreferencesInjector.injectImageUtils(instance, imageUtilsProvider.get());
    return instance;
  }

  private VideoItemViewmodel injectVideoItemViewmodel(VideoItemViewmodel instance) {
    FullInjector.injectContext(instance, contextProvider.get());
    FullInjector.injectData(instance, repositoryProvider.get());
    FullInjector.injectImageUtils(instance, imageUtilsProvider.get());
    return instance;
  }

  private VideoListViewmodel injectVideoListViewmodel(VideoListViewmodel instance) {
    FullDataInjector.injectContext(instance, contextProvider.get());
    FullDataInjector.injectData(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * ImageLoopViewModel receives the DataManager first and the DataHolder last through the
   * injectData overloads, with Context set between them.
   */
  private ImageLoopViewModel injectImageLoopViewModel(ImageLoopViewModel instance) {
    CarImagesNavigatorInjector.injectData(instance, repositoryProvider.get());
    CarImagesNavigatorInjector.injectContext(instance, contextProvider.get());
    CarImagesNavigatorInjector.injectData(instance, dataHolderProvider.get());
    return instance;
  }

  /**
   * This is the same Context, DataHolder and DataManager trio that CarListViewmodel,
   * CarDetailsViewmodel, BoardListViewmodel and ImageLoopViewModel receive.
   */
  private LasiseListObservable injectLasiseListObservable(LasiseListObservable instance) {
    BaseViewModelInjector.injectContext(instance, contextProvider.get());
    BaseViewModelInjector.injectData(instance, dataHolderProvider.get());
    BaseViewModelInjector.injectData(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * LasiseItemObservable is the only target receiving DataManager, ImageUtils and DataHolder
   * together.
   */
  private LasiseItemObservable injectLasiseItemObservable(LasiseItemObservable instance) {
    ListItemViewModelInjector.injectContext(instance, contextProvider.get());
    ListItemViewModelInjector.injectData(instance, repositoryProvider.get());
    ListItemViewModelInjector.injectImageUtils(instance, imageUtilsProvider.get());
    ListItemViewModelInjector.injectData(instance, dataHolderProvider.get());
    return instance;
  }

  private CarListAdapter injectCarListAdapter(CarListAdapter instance) {
    ContextInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * The holder takes the Context and both cache managers, but no DataManager or preferences.
   */
  private GlideRequestHolder injectGlideRequestHolder(GlideRequestHolder instance) {
    GlideRequestHolder_MembersInjector.injectContext(instance, contextProvider.get());
    GlideRequestHolder_MembersInjector.injectMemoryCacheManager(instance, memoryCacheManagerProvider.get());
    GlideRequestHolder_MembersInjector.injectDiskCacheManager(instance, diskCacheManagerProvider.get());
    return instance;
  }

  /**
   * MainActivity gets no Context from this graph, only AppSettings.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.injectSettings(instance, serviceProvider.get());
    return instance;
  }

  private SeriesAdapter injectSeriesAdapter(SeriesAdapter instance) {
    BasicContextInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * ChangelogManager shares the PreferenceManager2 used by NetworkManagerImpl, JpFanApplication and
   * SplashscreenViewmodel.
   */
  private ChangelogManager injectChangelogManager(ChangelogManager instance) {
    ChangelogManagerInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  private SeriesVideoAdapter injectSeriesVideoAdapter(SeriesVideoAdapter instance) {
    MinimalContextInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  private VideoAdapter injectVideoAdapter(VideoAdapter instance) {
    SimpleContextInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Fills whatever ImageUtils instance the caller passes with the DataManager and Context. It
   * never reads imageUtilsProvider, so the object passed need not be the one shared with the item
   * view models.
   */
  private ImageUtils injectImageUtils(ImageUtils instance) {
    FanDetailViewStateInjector.setRepository(instance, repositoryProvider.get());
    FanDetailViewStateInjector.setContext(instance, contextProvider.get());
    return instance;
  }

  private ImagesAdapter injectImagesAdapter(ImagesAdapter instance) {
    CarImagesContextInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * The body is empty: an AppApplication passed here gets no fields set and no provider is read.
   */
  @Override
  public void inject(AppApplication application) {
  }

  /**
   * Holds the modules until build(). Three have public setters that may be called in any order,
   * while dataModule has none.
   */
  public static final class Builder {
    private RepositoryModule repositoryModule;

    private AndroidModule androidModule;

    private OthersModule othersModule;

    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Missing AndroidModule or OthersModule fails with IllegalStateException naming the class.
     * RepositoryModule and DataModule fall back to new default instances.
     */
    public AppGraph build() {
      // Defaults are written into the Builder's own fields, so a second build() on one Builder
      // reuses the same module objects. Each call still makes a new AppComponent with its own
      // providers, so singletons stay per component.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // androidModule is checked before othersModule. With both unset, the exception names
      // AndroidModule, and only after that is set does a second build() report OthersModule.
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      if (othersModule == null) {
        throw new IllegalStateException(OthersModule.class.getCanonicalName() + " must be set");
      }
      // dataModule has no setter, so on a Builder's first build() it is always null here and gets
      // a new DataModule.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new AppComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so a null module fails here rather
     * than reaching build()'s IllegalStateException.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Replaces the default RepositoryModule that build() would otherwise create.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder othersModule(OthersModule othersModule) {
      this.othersModule = Preconditions.checkNotNull(othersModule);
      return this;
    }
  }
}

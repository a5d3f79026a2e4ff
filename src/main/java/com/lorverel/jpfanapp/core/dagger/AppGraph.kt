/*
 * Declares the field-injection entry points of the object graph, one overload for each receiving
 * class. Objects reach the graph through AppComponentHolder or Injector and pass themselves in
 * before reading any injected field. Dagger fills the fields declared on the parameter's type and
 * its supertypes, so the type of the overload decides which fields get values.
 */
package com.lorverel.jpfanapp.core.dagger

import com.lorverel.jpfanapp.common.ImageUtils
import com.lorverel.jpfanapp.core.AppApplication
import com.lorverel.jpfanapp.core.changelog.ChangelogManager
import com.lorverel.jpfanapp.core.data.injection.JpFanApplication
import com.lorverel.jpfanapp.core.data.src.network.impl.NetworkManagerImpl
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder
import com.lorverel.jpfanapp.core.data.src.prefs.SharedPreferencesService
import com.lorverel.jpfanapp.features.board.viewmodel.BoardItemViewmodel
import com.lorverel.jpfanapp.features.board.viewmodel.BoardListViewmodel
import com.lorverel.jpfanapp.features.cardetails.images.contextinjection.ImagesAdapter
import com.lorverel.jpfanapp.features.cardetails.images.navinjection.ImageLoopViewModel
import com.lorverel.jpfanapp.features.cardetails.injection.CarDetailsViewmodel
import com.lorverel.jpfanapp.features.cardetails.injection.StageItemViewmodel
import com.lorverel.jpfanapp.features.carlist.adapter.CarListAdapter
import com.lorverel.jpfanapp.features.carlist.viewmodel.CarItemViewmodel
import com.lorverel.jpfanapp.features.carlist.viewmodel.CarListViewmodel
import com.lorverel.jpfanapp.features.injection.basic.SeriesAdapter
import com.lorverel.jpfanapp.features.injection.contextsettings.DonateViewModel
import com.lorverel.jpfanapp.features.injection.datacontext.SettingsViewModel
import com.lorverel.jpfanapp.features.injection.plain.InfoPresenter
import com.lorverel.jpfanapp.features.injection.simple.VideoAdapter
import com.lorverel.jpfanapp.features.lasise.base.viewmodel.LasiseListObservable
import com.lorverel.jpfanapp.features.lasise.listitem.viewmodel.LasiseItemObservable
import com.lorverel.jpfanapp.features.main.injection.MainViewModel
import com.lorverel.jpfanapp.features.main.view.MainActivity
import com.lorverel.jpfanapp.features.series.viewmodel.SeriesItemViewmodel
import com.lorverel.jpfanapp.features.series.viewmodel.SeriesListViewmodel
import com.lorverel.jpfanapp.features.seriesvideos.adapter.SeriesVideoAdapter
import com.lorverel.jpfanapp.features.seriesvideos.viewmodel.SeriesVideoItemViewmodel
import com.lorverel.jpfanapp.features.seriesvideos.viewmodel.SeriesVideoListViewmodel
import com.lorverel.jpfanapp.features.splashscreen.viewmodel.SplashscreenViewmodel
import com.lorverel.jpfanapp.features.videolist.viewmodel.VideoItemViewmodel
import com.lorverel.jpfanapp.features.videolist.viewmodel.VideoListViewmodel

/**
 * The object graph: each overload fills the injected fields of the object handed to it.
 */
interface AppGraph {
    fun inject(networkManager: NetworkManagerImpl)
    fun inject(service: SharedPreferencesService)
    /**
     * JpFanApplication calls this first in its initializer, before it builds its helpers from the
     * injected fields.
     */
    fun inject(dataManager: JpFanApplication)
    /**
     * Passing a type that has no overload here fails to compile, or, when a supertype has one,
     * fills only that supertype's fields.
     */
    fun inject(viewModel: MainViewModel)
    fun inject(viewModel: SplashscreenViewmodel)
    fun inject(viewModel: CarListViewmodel)
    fun inject(viewModel: CarItemViewmodel)
    fun inject(viewModel: CarDetailsViewmodel)
    fun inject(viewModel: StageItemViewmodel)
    fun inject(viewModel: BoardItemViewmodel)
    fun inject(viewModel: BoardListViewmodel)
    fun inject(viewModel: SeriesListViewmodel)
    fun inject(viewModel: SeriesItemViewmodel)
    fun inject(viewModel: InfoPresenter)
    fun inject(viewModel: DonateViewModel)
    fun inject(viewModel: SettingsViewModel)
    fun inject(viewModel: SeriesVideoListViewmodel)
    fun inject(viewModel: SeriesVideoItemViewmodel)
    fun inject(viewModel: VideoItemViewmodel)
    fun inject(viewModel: VideoListViewmodel)
    fun inject(viewModel: ImageLoopViewModel)
    fun inject(viewModel: LasiseListObservable)
    fun inject(viewModel: LasiseItemObservable)
    /**
     * Adapters are injected per instance through their own overloads, the same way as view models.
     */
    fun inject(adapter: CarListAdapter)
    fun inject(holder: GlideRequestHolder)
    fun inject(activity: MainActivity)
    fun inject(adapter: SeriesAdapter)
    /**
     * ChangelogManagerInjector.injectMembers forwards here through AppComponentHolder.INSTANCE.
     */
    fun inject(changelogManager: ChangelogManager)
    fun inject(adapter: SeriesVideoAdapter)
    fun inject(adapter: VideoAdapter)
    /**
     * ImageUtils also draws its fields from here, and every new instance needs this call.
     */
    fun inject(utils: ImageUtils)
    fun inject(adapter: ImagesAdapter)
    /**
     * AppApplication.onCreate calls this right after AppComponentHolder.INSTANCE.init.
     */
    fun inject(application: AppApplication)
}

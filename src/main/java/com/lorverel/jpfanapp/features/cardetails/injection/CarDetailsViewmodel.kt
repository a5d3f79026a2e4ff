/*
 * Backs the car details screen: construction injects dependencies, sets the toolbar titles and a
 * screen name from the car in dataHolder, creates a vertical layout manager and passes the car's
 * stages to stageAdapter.
 */
package com.lorverel.jpfanapp.features.cardetails.injection

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.v7.widget.LinearLayoutManager
import com.lorverel.jpfanapp.core.model.DataHolder
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.features.cardetails.adapter.CarDetailsPresenter
import com.lorverel.jpfanapp.features.cardetails.view.ViewContext
import javax.inject.Inject

class CarDetailsViewmodel(private val stageAdapter: CarDetailsPresenter, viewContext: ViewContext) : BaseObservable() {

    private val layoutManager: ObservableField<LinearLayoutManager> = ObservableField()

    init {
        // Must run first, since dataHolder and context are lateinit and reading them before
        // injection throws.
        AppComponentHolder.get().inject(this)

        dataHolder.getCar()?.let {
            viewContext.initToolBar(it.manufacturer ?: "", it.model ?: "")
        }
        // Null fields get placeholders, so a car with a null model yields "Details: <manufacturer>
        // no model".
        viewContext.firebaseScreenname("Details: " + (dataHolder.getCar()?.manufacturer ?: "no manufacturer") + " " + (dataHolder.getCar()?.model ?: "no model"))

        layoutManager.set(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))

        initStages()
    }


    @Inject lateinit var dataManager: DataManager
    @Inject lateinit var context: Context
    @Inject lateinit var dataHolder: DataHolder

    fun getLayoutManager(): ObservableField<LinearLayoutManager> {
        return layoutManager
    }


    /**
     * Leaves the adapter untouched when there is no car or its stages are null.
     */
    fun initStages() {
        dataHolder.getCar()?.let {
            it.stages?.let {
                stageAdapter.setStages(it)
            }
        }
    }
}

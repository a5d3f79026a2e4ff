/*
 * Backs one ranking row. setModel swaps the SortedCar, lets go of the previous image request,
 * starts a new one and tells data binding that title, subline and value changed; those getters
 * derive text from the current model and fall back to empty strings without one. A tap stores the
 * car as selected in the shared DataHolder, then starts the car details activity.
 */
package com.lorverel.jpfanapp.features.lasise.listitem.viewmodel

import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import com.lorverel.jpfanapp.BR
import com.lorverel.jpfanapp.common.ImageUtils
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder
import com.lorverel.jpfanapp.core.model.DataHolder
import com.lorverel.jpfanapp.features.cardetails.view.CarDetailsActivity
import com.lorverel.jpfanapp.features.lasise.listitem.view.ViewContext
import com.lorverel.jpfanapp.features.lasise.model.SortedCar
import javax.inject.Inject

/**
 * One LaSiSe row: car, stage, time and the car's image; a tap opens the car's details.
 */
class LasiseItemObservable(private val viewContext: ViewContext) : BaseObservable() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var dataHolder: DataHolder

    val icon = ObservableField<Drawable>()
    val imageUrl = ObservableField<String>()

    private var model: SortedCar? = null
    private var imageRequest: GlideRequestHolder? = null

    init {
        AppComponentHolder.get().inject(this)
    }

    fun setModel(model: SortedCar?) {
        this.model = model
        // Done before the new request is stored, so only the current model's image callback is
        // meant to set icon.
        imageRequest?.ignoreResponse()
        // Cleared first, so the row shows no image while loading and stays blank for a null model.
        icon.set(null)
        model?.let { imageRequest = imageUtils.getImage(it.car.images, GlideRequestHolder.RequestType.CAR_IMAGE) { drawable -> icon.set(drawable) } }
        // icon needs no notify, being an ObservableField.
        notifyPropertyChanged(BR.title)
        notifyPropertyChanged(BR.subline)
        notifyPropertyChanged(BR.value)
    }

    fun getTitle(): Spannable {
        // Manufacturer A and model B give "A B".
        return SpannableString(model?.let { "${it.car.manufacturer} ${it.car.model}" } ?: "")
    }

    fun getSubline(): String {
        return model?.stage?.name ?: ""
    }

    fun getValue(): String {
        // A stage without duration would show blank, though the list only holds timed stages.
        return model?.stage?.duration?.let { toDuration(it) } ?: ""
    }

    fun onItemClicked() {
        model?.let {
            dataHolder.selectCar(it.car)
            viewContext.switchToActivity(Intent(context, CarDetailsActivity::class.java))
        }
    }
}

/*
 * Supplies one car's data to a list item binding and loads the car's image. On construction it
 * injects its dependencies and marks the item as loading with no image. After 200 ms it asks
 * ImageUtils for the car image, then passes the result and the end of loading back through
 * ItemViewContext. The getters turn nullable car fields into display strings, returning empty
 * strings when a field is missing.
 */
package com.lorverel.jpfanapp.features.carlist.viewmodel

import android.content.Context
import android.databinding.BaseObservable
import android.os.Handler
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.common.ImageUtils
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder
import com.lorverel.jpfanapp.features.carlist.view.ItemViewContext
import javax.inject.Inject

class CarItemViewmodel(
    car: Car,
    private val position: Int,
    private val headlineVisible: Boolean,
    private val itemViewContext: ItemViewContext
)
    : BaseObservable() {

    @Inject lateinit var context: Context
    @Inject lateinit var dataManager: DataManager
    @Inject lateinit var imageUtilts: ImageUtils

    private var imageRequest: GlideRequestHolder? = null

    private val car = car

    /**
     * Read before the delayed image request starts; the request is made only while this is true.
     */
    private var attached = true

    init {
        // Must run first, because context and imageUtilts are lateinit and used later.
        AppComponentHolder.get().inject(this)

        // load car image
        itemViewContext.imageIsLoading(true)
        itemViewContext.updateImage(null)

        // Handler() binds to the Looper of the constructing thread, so this needs a thread with a
        // Looper.
        Handler().postDelayed(
        {
            if (attached) {
                imageRequest = imageUtilts.getImage(
                    images = car.images,
                    requestType = GlideRequestHolder.RequestType.CAR_IMAGE
                ) {
                    itemViewContext.updateImage(it)
                    itemViewContext.imageIsLoading(false)
                }
            }
        }, 200)
    }

    fun getAttached(): Boolean {
        return attached
    }

    fun getModel(): String {
        return car.model ?: ""
    }

    fun isHeadlineVisible(): Boolean {
        // The first row always shows its manufacturer headline, even when headlineVisible is
        // false.
        return headlineVisible || position == 0
    }

    fun getHeadline(): String {
        return car.manufacturer ?: ""
    }

    fun getStageCount(): String {
        // For example, one stage gives the single string formatted with "1", three stages give the
        // multiple string with "3", an empty list gives the multiple string with "0", and null
        // gives "".
        car.stages?.let {
            val baseString: String
            if (it.count() == 1) {
                baseString = context.getString(R.string.car_state_count_single)
                return String.format(baseString, it.count().toString())
            } else {
                baseString = context.getString(R.string.car_state_count_multiple)
                return String.format(baseString, it.count().toString())
            }

        }
        return ""
    }

    fun getCar(): Car {
        return car
    }

    fun getItemViewContext(): ItemViewContext {
        return this.itemViewContext
    }
}

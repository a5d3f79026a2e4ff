/*
 * Backs one board row for a SortedCar. On creation it injects its dependencies and shows a loading
 * state with no image. After 200 ms it asks ImageUtils for the car image, and the callback passes
 * the image to the ItemViewContext and ends loading. Setting attached to false makes a started
 * request ignore its response. The getters build the title, the stage name and the highlighted
 * value.
 */
package com.lorverel.jpfanapp.features.board.viewmodel

import android.content.Context
import android.databinding.BaseObservable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.common.ImageUtils
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.src.network.models.GlideRequestHolder
import com.lorverel.jpfanapp.features.board.model.SortedCar
import com.lorverel.jpfanapp.features.board.view.ItemViewContext
import javax.inject.Inject

/**
 * formatValue turns the raw value into display text and is used only by getSeconds.
 */
class BoardItemViewmodel(val sortedCar: SortedCar, val itemViewContext: ItemViewContext, val formatValue: (String) -> String): BaseObservable() {

    // view dependencies
    @Inject
    lateinit var context: Context

    // viewmodel dependencies
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var imageUtilts: ImageUtils

    // internal vars
    private var imageRequest: GlideRequestHolder? = null

    // config vars
    var attached: Boolean = true
        set(value) {
            field = value
            // Setting the flag back to true does not restart a load.
            if(!value){
                imageRequest?.ignoreResponse()
            }
        }
    
    init {
        // Must run first, because imageUtilts and context are lateinit and are used below and in
        // getSeconds.
        AppComponentHolder.get().inject(this)

        itemViewContext.imageIsLoading(true)
        itemViewContext.updateImage(null)

        // load the image a little later and only while still attached
        Handler().postDelayed({
            // If the row is detached within 200 ms, no request is made and imageIsLoading is never
            // set back to false.
            if (attached) {
                imageRequest = imageUtilts.getImage(sortedCar.car.images, GlideRequestHolder.RequestType.CAR_IMAGE) {
                    itemViewContext.updateImage(it)
                    itemViewContext.imageIsLoading(false)
                }
            }
        }, 200)
    }

    fun getCarTitle(): String {
        // For example, manufacturer "Ford" and model "GT" give "Ford GT".
        return "${sortedCar.car.manufacturer} ${sortedCar.car.model}"
    }

    fun getStageName(): String {
        // A null stage name yields an empty string.
        return sortedCar.stage.name ?: ""
    }

    fun getSeconds(): Spannable {
        // The spaces widen the highlight past the text, so "12.3" becomes " 12.3 " and the span
        // covers positions 0 to 6.
        val seconds: String = " ${formatValue(sortedCar.value)} "
        val string: Spannable = SpannableString(seconds)
        val backgroundColor: Int = context.resources.getColor(R.color.text_color)
        string.setSpan(BackgroundColorSpan(backgroundColor), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string
    }
}

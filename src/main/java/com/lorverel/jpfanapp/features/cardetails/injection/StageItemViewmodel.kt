/*
 * Serves as the data-binding view model for one tuning stage, exposing its title, description,
 * power and torque text, and the visibility of its video controls. Construction injects the
 * Context first, because generateTimings inflates its row views with it. generateTimings builds
 * one row for the duration value and one row per timing, then passes the rows to ItemViewContext.
 * Opening a video either starts the single video directly or lets ViewContext show a selection
 * list whose callback starts the chosen one.
 */
package com.lorverel.jpfanapp.features.cardetails.injection

import android.databinding.BaseObservable
import android.databinding.ObservableBoolean
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lorverel.jpfanapp.AppResources
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.model.Stage
import com.lorverel.jpfanapp.core.data.model.Video
import com.lorverel.jpfanapp.features.cardetails.view.ViewContext
import com.lorverel.jpfanapp.features.cardetails.view.ItemViewContext
import com.lorverel.jpfanapp.features.lasise.listitem.viewmodel.toDuration

import java.text.DecimalFormat

import javax.inject.Inject

class StageItemViewmodel(private val stage: Stage, private val viewContext: ViewContext, private val itemViewContext: ItemViewContext) : BaseObservable() {

    @Inject
    lateinit var context: Context

    val showSectionforPSOrNM: ObservableBoolean = ObservableBoolean(false)

    init {
        // Must run before generateTimings, since reading the lateinit context before injection
        // throws.
        AppComponentHolder.get().inject(this)

        // Either value alone is enough to show the section; with both null it stays false.
        if (stage.ps != null || stage.nm != null) {
            showSectionforPSOrNM.set(true)
        }

        generateTimings()
    }

    fun getTitle() = stage.name ?: ""

    fun getDescription(): String {
        if(!stage.description.isNullOrEmpty()){
            return stage.description!!
        }

        return "Keine Beschreibung"
    }

    /**
     * Rounds to the nearest whole number, so 150.6 gives "151 PS", and a missing value shows
     * dashes.
     */
    fun getPs() = if (stage.ps != null) "${Math.round(stage.ps!!)} PS" else "--- PS"

    fun getNm() = if (stage.nm != null) "${Math.round(stage.nm!!)} NM" else "--- NM"

    fun generateTimings() {

        val viewsToInsert = arrayListOf<View>()

        // LaSiSe einfügen
        stage.duration?.let {
            // Inflated without a parent; the rows are attached later by whatever handles
            // insertTimings.
            val rowView = LayoutInflater.from(context).inflate(R.layout.car_details_stage_list_timing_item, null, false)
            val normalCellColor = Color.parseColor("#cecece")
            // The spaces around the text let the grey background extend past the digits.
            val spanString = SpannableString(" ${toDuration(it)} ")
            spanString.setSpan(BackgroundColorSpan(normalCellColor), 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            rowView.findViewById<TextView>(AppResources.ViewIds.timing_title).text = "LaSiSe"
            rowView.findViewById<TextView>(AppResources.ViewIds.timing_values).text = spanString

            viewsToInsert.add(rowView)
        }


        // all timings einfügen
        stage.timings?.forEach { timing ->

            val rowView = LayoutInflater.from(context).inflate(R.layout.car_details_stage_list_timing_item, null, false)

            if (timing.name != null) {
                rowView.findViewById<TextView>(AppResources.ViewIds.timing_title).text = timing.name
            }

            // The best time is the smallest value. Every value equal to it is highlighted, but a
            // single value never is.
            val bestTimingValue = timing.values?.minOrNull()
            // For values 12.5, 12.1 and 12.1 the best is 12.1, so both 12.1 cells turn green and
            // 12.5 stays grey.
            timing.values?.forEach { value ->

                var backGroundColor = Color.parseColor("#cecece")
                // bestzeit
                if (value == bestTimingValue && timing.values!!.size != 1) {
                    backGroundColor = Color.parseColor("#6bf867")
                }

                // Always three decimals, so 12.1 prints as 12.100, using the default locale's
                // decimal separator.
                val df = DecimalFormat("0.000")
                val spanString = SpannableString(" ${df.format(value)} ")
                spanString.setSpan(BackgroundColorSpan(backGroundColor), 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Every value is appended to the same TextView with a trailing space, so all of a
                // timing's values share one row.
                rowView.findViewById<TextView>(AppResources.ViewIds.timing_values).append(spanString)
                rowView.findViewById<TextView>(AppResources.ViewIds.timing_values).append(" ")
            }

            viewsToInsert.add(rowView)
        }

        // Called even when the list is empty, for a stage with no duration and no timings.
        itemViewContext.insertTimings(viewsToInsert)
    }

    fun getYoutubeLinkAvailablState(): Int {

        if (stage.videos?.isEmpty() == true) {
            return View.GONE
        }

        return View.VISIBLE
    }

    fun getYoutubeVideoCounterVisibleState(): Int {
        // The counter appears only for two or more videos, and a null list counts as zero.
        if ((stage.videos?.size ?: 0) > 1) {
            return View.VISIBLE
        }

        return View.GONE
    }

    fun openVideo() {

        stage.videos?.let {

            // Nur ein Video -> direkt öffnen
            if (it.size == 1) {
                // With one video there is no selection list, and it opens at once.
                openVideoUrl(it.first())
            }
            // Mehrere Videos -> Video aus der Liste auswählen lassen
            else {

                // The selection list calls this with the picked video, which takes the same path
                // as a single video.
                val listener: (Video) -> Unit = { video ->
                    openVideoUrl(video)
                }

                viewContext.openVideoSelectionList(it, listener)
            }
        }

    }

    private fun openVideoUrl(video: Video) {

        // The app-scheme intent is tried first, and the web URL is used only if no activity can
        // handle it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:${video.videoId}"))
        val intentWeb = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=${video.videoId}"))
        try {
            // The flag is needed to start an activity from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The screen name is logged before the start, so the app label is recorded even when
            // the catch then logs the web label too.
            viewContext.firebaseScreenname("Video: Youtube App - ${video.videoId}")
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            intentWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            viewContext.firebaseScreenname("Video: Youtube Web - ${video.videoId}")
            context.startActivity(intentWeb)
        }
    }

    fun getVideoCount(): String {

        return stage.videos?.size.toString()
    }
}

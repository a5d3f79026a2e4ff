/*
 * Backs the board screen. Each filter button marks itself as chosen, then ranks all stages of all
 * cars from DataManager and posts the result to the adapter on the main thread. Observable fields
 * drive the button styles and list visibility through data binding. A row click stores its car in
 * the shared DataHolder before starting CarDetailsActivity. The first load, for 0-100, runs from
 * init.
 */
package com.lorverel.jpfanapp.features.board.viewmodel

import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.core.model.DataHolder
import com.lorverel.jpfanapp.features.board.adapter.BoardAdapter
import com.lorverel.jpfanapp.features.board.adapter.BoardViewClickListener
import com.lorverel.jpfanapp.features.board.model.FilteType
import com.lorverel.jpfanapp.features.board.model.ListItemType
import com.lorverel.jpfanapp.features.board.model.SortedCar
import com.lorverel.jpfanapp.features.board.view.ViewContext
import com.lorverel.jpfanapp.features.cardetails.view.CarDetailsActivity
import javax.inject.Inject

class BoardListViewmodel(val adapter: BoardAdapter, val viewContext: ViewContext) : BaseObservable() {

    /**
     * Injected at the top of init; everything after that call relies on these fields.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataHolder: DataHolder

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Set once in init for the layout to bind.
     */
    val layoutManager = ObservableField<LinearLayoutManager>()
    /**
     * Stays false until the first ranked list reaches the adapter.
     */
    val visible = ObservableBoolean(false)

    /**
     * One text colour and one background per filter button. markChosen sets all eight on every
     * switch, so only one button shows the chosen style.
     */
    val textColor0To100 = ObservableInt()
    val background0To100 = ObservableField<Drawable>()
    val textColor100To200 = ObservableInt()
    val background100To200 = ObservableField<Drawable>()
    val textColorPs = ObservableInt()
    val backgroundPs = ObservableField<Drawable>()
    val textColorNm = ObservableInt()
    val backgroundNm = ObservableField<Drawable>()

    /**
     * Assigned once in init.
     */
    val itemClickListener: BoardViewClickListener

    init {
        // Must precede the uses of context, dataHolder and dataManager below.
        AppComponentHolder.get().inject(this)

        viewContext.firebaseScreenname("Board")
        layoutManager.set(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))

        itemClickListener = object : BoardViewClickListener {
            override fun itemClicked(sortedCar: SortedCar) {
                // The car goes into DataHolder before the activity starts, because that is where
                // the details screens read it.
                dataHolder.selectCar(sortedCar.car)
                viewContext.switchToActivity(Intent(context, CarDetailsActivity::class.java))
            }
        }

        // Runs after itemClickListener is assigned, so rows are clickable as soon as they appear.
        loadData(FilteType.FILTER_0_100)
    }

    fun on0To100Click() = loadData(FilteType.FILTER_0_100)

    fun on100To200Click() = loadData(FilteType.FILTER_100_200)

    fun onPsClick() = loadData(FilteType.FILTER_PS)

    fun onNmClick() = loadData(FilteType.FILTER_NM)

    /**
     * Every button click reloads the cars and re-ranks them. The highlight changes at once; the
     * list follows when loadCars answers.
     */
    private fun loadData(type: FilteType) {
        markChosen(type)
        // Ranking runs on whatever thread loadCars calls back on; only the adapter and visible
        // updates are posted to the main looper.
        dataManager.loadCars { cars ->
            val items = rank(cars, type)
            Handler(Looper.getMainLooper()).post {
                adapter.type = type
                adapter.items = items
                visible.set(true)
            }
        }
    }

    /**
     * The chosen button gets white text on colorPrimary; the others get text_color and no
     * background.
     */
    private fun markChosen(type: FilteType) {
        val chosenColor = ContextCompat.getColor(context, R.color.white)
        val otherColor = ContextCompat.getColor(context, R.color.text_color)
        // One drawable, used by whichever button is chosen.
        val chosenBackground = ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary))
        textColor0To100.set(if (type == FilteType.FILTER_0_100) chosenColor else otherColor)
        background0To100.set(if (type == FilteType.FILTER_0_100) chosenBackground else null)
        textColor100To200.set(if (type == FilteType.FILTER_100_200) chosenColor else otherColor)
        background100To200.set(if (type == FilteType.FILTER_100_200) chosenBackground else null)
        textColorPs.set(if (type == FilteType.FILTER_PS) chosenColor else otherColor)
        backgroundPs.set(if (type == FilteType.FILTER_PS) chosenBackground else null)
        textColorNm.set(if (type == FilteType.FILTER_NM) chosenColor else otherColor)
        backgroundNm.set(if (type == FilteType.FILTER_NM) chosenBackground else null)
    }

    /**
     * Times rank fastest first (a stage's best value of that range), PS and NM highest first.
     */
    private fun rank(cars: List<Car>, type: FilteType): List<SortedCar> {
        // Pairs every stage with its car; a car whose stages list is null contributes nothing.
        val stages = cars.flatMap { car -> car.stages.orEmpty().map { car to it } }
        return when (type) {
            FilteType.FILTER_0_100, FilteType.FILTER_100_200 -> {
                // Timing entries are matched by exact name, so a range written any other way is
                // left out.
                val range = if (type == FilteType.FILTER_0_100) "0-100" else "100-200"
                // Stages lacking timings, this range or any value are dropped. For example, values
                // 4.8 and 4.6 give 4.6, sorted ascending and shown as "4.6". Equal values keep the
                // loaded order because the sort is stable.
                stages.mapNotNull { (car, stage) ->
                    stage.timings?.firstOrNull { it.name == range }?.values?.minOrNull()?.let { Triple(car, stage, it) }
                }.sortedBy { it.third }.map { SortedCar(it.first, it.second, it.third.toString(), ListItemType.SECONDS_ITEM) }
            }
            // Stages without ps are dropped and the rest sorted highest first. Values are rounded
            // for display, e.g. 301.6 is shown as "302".
            FilteType.FILTER_PS -> stages.filter { it.second.ps != null }.sortedByDescending { it.second.ps }
                    .map { SortedCar(it.first, it.second, Math.round(it.second.ps!!).toString(), ListItemType.PS_ITEM) }
            // Same as the PS case, applied to torque.
            FilteType.FILTER_NM -> stages.filter { it.second.nm != null }.sortedByDescending { it.second.nm }
                    .map { SortedCar(it.first, it.second, Math.round(it.second.nm!!).toString(), ListItemType.NM_ITEM) }
        }
    }
}

/*
 * Loads the car list from the DataManager, groups it by manufacturer in alphabetical order and
 * passes it to the adapter on the main thread. The init block injects dependencies before anything
 * else, because the layout manager needs the injected context and the listeners use dataManager
 * and dataHolder. A click stores the chosen car in dataHolder before opening the details screen. A
 * pull to refresh calls refreshRequest, reloads on success, and hides the swipe indicator whether
 * the call succeeds or fails.
 */
package com.lorverel.jpfanapp.features.carlist.viewmodel

import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.os.Handler
import android.os.Looper
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.model.Car
import com.lorverel.jpfanapp.core.model.DataHolder
import com.lorverel.jpfanapp.features.carlist.adapter.CarListAdapter
import com.lorverel.jpfanapp.features.carlist.adapter.CarViewClickListener
import com.lorverel.jpfanapp.features.carlist.view.ViewContext
import com.lorverel.jpfanapp.features.cardetails.view.CarDetailsActivity
import javax.inject.Inject

class CarListViewmodel(val adapter: CarListAdapter, val viewContext : ViewContext) : BaseObservable() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var dataHolder: DataHolder

    @Inject
    lateinit var context : Context

    val layoutManager = ObservableField<LinearLayoutManager>()

    val itemClickListener: CarViewClickListener

    val refreshListener: SwipeRefreshLayout.OnRefreshListener

    init {
        // Must run first: every lateinit field stays unset until this call, and the context is
        // read on the next lines.
        AppComponentHolder.get().inject(viewModel = this)

        viewContext.firebaseScreenname("Cars")
        layoutManager.set(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))

        itemClickListener = object : CarViewClickListener {
            override fun itemClicked(car: Car) {
                dataHolder.selectCar(car)
                // The car is selected before this post, so it is already in dataHolder when the
                // details activity starts. The post makes the activity switch run on the main
                // thread.
                Handler(Looper.getMainLooper()).post {
                    val intent = Intent(context, CarDetailsActivity::class.java)
                    viewContext.switchToActivity(intent)
                }
            }
        }

        refreshListener = SwipeRefreshLayout.OnRefreshListener {
            // The first lambda handles success and the second failure. Only success reloads the
            // list, but both hide the swipe indicator.
            dataManager.refreshRequest().execute({
                loadData()
                viewContext.dismissSwipeLoading()
            }, {
                viewContext.dismissSwipeLoading()
            })
        }
    }

    /**
     * method to load car data
     */
    fun loadData()
    {
        dataManager.loadCars() { carList ->
            val result = ArrayList<Car>()

            // get brands
            val brands = ArrayList<String>()
            // Cars with a null manufacturer never add a brand, so they are left out of the result.
            // Example: [Ford A, null B, Audi C, Ford D] gives brands [Audi, Ford] and result [Audi
            // C, Ford A, Ford D].
            carList.forEach {
                it.manufacturer?.let { brand ->
                    if (!brands.contains(brand))
                        brands.add(brand)
                }
            }
            brands.sort()

            // build result list from sorted brands
            for (brand in brands) {
                // Keeps carList order within each brand. The list is scanned once per brand.
                val filtered = carList.filter { car -> car.manufacturer == brand }
                result.addAll(filtered)
            }
            // The adapter is updated on the main looper, whatever thread the loadCars callback
            // runs on.
            Handler(Looper.getMainLooper()).post {
                adapter.setItems(result)
            }
        }
    }
}

package com.lorverel.jpfanapp.features.lasise.listitem.view

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelStore
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.databinding.ListItemBinding
import com.lorverel.jpfanapp.features.lasise.model.SortedCar
import com.lorverel.jpfanapp.features.lasise.listitem.viewmodel.LasiseItemObservable
import com.lorverel.jpfanapp.features.lasise.listitem.viewmodel.LasiseItemViewModel
import com.lorverel.jpfanapp.features.lasise.listitem.viewmodel.LasiseItemViewModelFactory
import java.util.UUID

class LasiseItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), ViewContext {

    private var model: SortedCar? = null

    var observable: LasiseItemObservable? = null

    init {
        // In the layout editor only the plain layout is inflated, skipping view models and the
        // activity cast so the preview can render.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.lasise_list_item, this, true)
        } else {
            val binding: ListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lasise_list_item, this, false)
            // The view model is kept in a store of this view's own, so it goes with the view
            // instead of piling up in the activity's store.
            val viewModelProvider = ViewModelProvider(ViewModelStore(), LasiseItemViewModelFactory(this))
            // the model's id is used as key, a random one if no model is set yet
            val key: String = model?.car?.id ?: UUID.randomUUID().toString()
            val viewModel: LasiseItemViewModel = viewModelProvider.get(key, LasiseItemViewModel::class.java)
            observable = viewModel.observable
            observable?.setModel(model)
            binding.setViewModel(observable)
            addView(binding.root)
        }
    }

    /**
     * Forwarding is skipped when observable is null, as in edit mode.
     */
    fun setModel(model: SortedCar) {
        this.model = model
        observable?.setModel(model)
    }

    override fun switchToActivity(intent: Intent) {
        (context as AppCompatActivity).startActivity(intent)
    }
}

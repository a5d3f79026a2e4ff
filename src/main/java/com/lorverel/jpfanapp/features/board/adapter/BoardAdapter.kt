/*
 * Binds SortedCar entries to board rows in a RecyclerView. Assigning items copies the list at
 * once, then swaps it in on the main thread with a full refresh that also clears viewModelList.
 * Each bind creates a fresh BoardItemViewmodel. Its ItemViewContext toggles that row's progress
 * bar and image, and its value formatter is chosen by item type. Recycling a row detaches its view
 * model and resets the row to the loading state. Ad holders only get loadAd.
 */
package com.lorverel.jpfanapp.features.board.adapter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.lorverel.jpfanapp.AppResources.ViewIds
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.common.view.AdViewHolder
import com.lorverel.jpfanapp.features.board.model.FilteType
import com.lorverel.jpfanapp.features.board.model.ListItemType
import com.lorverel.jpfanapp.features.board.model.SortedCar
import com.lorverel.jpfanapp.features.board.view.ItemViewContext
import com.lorverel.jpfanapp.features.board.viewmodel.BoardItemViewmodel
import java.text.DecimalFormat

class BoardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View models of rows bound since the last items assignment, minus those recycled since.
     */
    val viewModelList: MutableList<BoardItemViewmodel> = mutableListOf()
    /**
     * Read only when a holder is created, so setting it later does not reach holders that already
     * exist.
     */
    var itemClickListener: BoardViewClickListener? = null
    var type : FilteType = FilteType.FILTER_0_100

    /**
     * The list every adapter callback reads; it is replaced only inside the main-thread post.
     */
    private var _items: MutableList<SortedCar> = mutableListOf()

    /**
     * The getter returns the new copy immediately, while _items changes only when the post runs,
     * so the two can differ briefly.
     */
    var items : List<SortedCar> = _items

        set(items) {
            // Copying keeps later changes to the caller's list from altering the rows.
            val copy = items.toMutableList()
            field = copy
            // Posted to the main looper so items can be assigned from a background thread; the
            // rows change only together with their notification.
            Handler(Looper.getMainLooper()).post { viewModelList.clear(); _items = copy; this.notifyDataSetChanged() }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val singleItemView = layoutInflater.inflate(R.layout.board_list_item, parent, false)
        return BoardViewHolder(singleItemView, itemClickListener)

    }

    /**
     * Counting _items keeps the count in step with what onBindViewHolder indexes.
     */
    override fun getItemCount(): Int {
        return _items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is BoardViewHolder) {

            val sortedCar = _items[position]
            holder.sortedCar = sortedCar

            // Examples: PS_ITEM "300" gives "300 PS". Other types parse as a float, so "12.3456"
            // gives "12.346" and "0.5" gives ".500". A non-numeric value makes toFloat throw.
            val formatter: (String) -> String = when (sortedCar.itemType) {
                (ListItemType.PS_ITEM) -> { value -> "$value PS" }
                (ListItemType.NM_ITEM) -> { value -> "$value NM" }
                else -> { value -> DecimalFormat("#.000").format(value.toFloat()) }
            }

            // The callbacks capture this holder and look up its views on every call.
            val viewModel = BoardItemViewmodel(sortedCar = sortedCar, itemViewContext = object : ItemViewContext {
                override fun imageIsLoading(isLoading: Boolean) {
                    val loadingImageView = holder.itemView.findViewById<ProgressBar>(ViewIds.board_image_loading)
                    loadingImageView.visibility = if (isLoading) View.VISIBLE else View.GONE
                    val imageView = holder.itemView.findViewById<ImageView>(ViewIds.board_image)
                    imageView.visibility = if (isLoading) View.GONE else View.VISIBLE

                }

                override fun updateImage(image: Drawable?) {
                    val imageView = holder.itemView.findViewById<ImageView>(ViewIds.board_image)
                    imageView.setImageDrawable(image)
                }

            }, formatValue = formatter)

            // Kept on the holder so onViewRecycled can detach this view model and remove it from
            // viewModelList.
            holder.viewModel = viewModel

            val title = holder.itemView.findViewById<TextView>(ViewIds.board_title)
            title.text = viewModel.getCarTitle()

            val shortName = holder.itemView.findViewById<TextView>(ViewIds.board_stage)
            shortName.text = viewModel.getStageName()

            val seconds = holder.itemView.findViewById<TextView>(ViewIds.board_seconds)
            seconds.text = viewModel.getSeconds()

            // Holds the view models of the bound rows; a recycled row's is removed again.
            viewModelList.add(viewModel)
        }

        else if (holder is AdViewHolder) {
            // Ad rows skip all item binding; their position in _items is never read.
            holder.loadAd()
        }

    }

    /**
     * Marks the old view model detached, drops it from viewModelList and resets the row to its
     * loading state, so a reused row never shows the previous image.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BoardViewHolder) {
            holder.viewModel?.attached = false
            viewModelList.remove(holder.viewModel)

            val loadingImageView = holder.itemView.findViewById<ProgressBar>(ViewIds.board_image_loading)
            // Puts the row in the same state as imageIsLoading(true): progress bar shown and image
            // hidden.
            loadingImageView.visibility = View.VISIBLE
            val imageView = holder.itemView.findViewById<ImageView>(ViewIds.board_image)
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
        }

    }
}

/*
 * Draws a row of page dots over a horizontal RecyclerView, one dot per adapter item, with a larger
 * white dot for the current page. On each frame, onDrawOver centres the row near the bottom and
 * draws every grey dot. It then reads the first visible child's scroll offset to choose which dot
 * to highlight. getItemOffsets reserves a bottom strip under each item. All sizes scale with the
 * system display density, and one Paint is shared, with its colour reset before each pass.
 */
package com.lorverel.jpfanapp.features.cardetails.images.contextinjection

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Read once from the system resources when the class loads, so every instance uses the
         * same scale.
         */
        private val displayDensity: Float = Resources.getSystem().displayMetrics.density
    }

    private val indicatorHeight: Int = (displayDensity * 16).toInt()
    private val indicatorStrokeWidth: Float = 2 * displayDensity
    private val indicatorItemLength: Float = 16 * displayDensity
    private val indicatorItemPadding: Float = 4 * displayDensity
    private val interpolator: AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
    private val paint: Paint = Paint()

    init {
        paint.apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = indicatorStrokeWidth
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // This is one more than the adapter count, so the guard below needs at least two adapter
        // items, and a single image shows no dots.
        val itemCount = parent.adapter!!.itemCount + 1
        if (itemCount > 2) {
            Log.d("Decoration", "itemscount: $itemCount")
            //center horizontally, calculate width and subtract half from center
            // the dots drawn are itemCount - 1, one per adapter item
            val totalLength = indicatorItemLength * (itemCount - 1) + Math.max(0, itemCount - 2) * indicatorItemPadding
            // E.g. density 2 with 3 adapter items: itemCount 4, totalLength 3*32 + 2*8 = 112, so
            // the start is 484 on a 1080px-wide list.
            val indicatorStartX: Float = (parent.width - totalLength) / 2f
            //center vertically in the allotted space
            val indicatorPosY = parent.height - indicatorHeight * 2f
            // Grey dots are drawn first so the white highlight lands on top of them.
            drawInactiveIndicators(canvas, indicatorStartX, indicatorPosY, itemCount)

            //find active page (which should be highlighted)
            val layoutManager = parent.layoutManager as LinearLayoutManager?
            val activePosition: Int = layoutManager!!.findFirstVisibleItemPosition()
            // -1 means the layout manager reports no visible item, and then only the grey row is
            // drawn.
            if (activePosition == -1) {
                return
            }

            val activeChild: View = layoutManager.findViewByPosition(activePosition)!!
            val left = activeChild.left
            val width = activeChild.width

            //width for next(s) to draw
            val progress = interpolator.getInterpolation(left * -1 / width.toFloat())
            // Progress is the eased share of the first child that has scrolled off the left. For
            // example, left -540 on a 1080px child gives 540/1080 = 0.5, which the interpolator
            // maps to 0.5.
            drawHighlights(canvas, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)
        }

    }

    private fun drawInactiveIndicators(canvas: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        //all others
        paint.color = Color.parseColor("#cecece")
        // width of item indicator including padding
        val itemWidth = indicatorItemLength + indicatorItemPadding
        var start = indicatorStartX
        for (i in 0..itemCount - 2) {
            // Dot centres are itemWidth apart. At density 2 that is 32 + 8 = 40px apart, with a
            // radius of about 6.7px.
            canvas.drawCircle(start, indicatorPosY, itemWidth / 6, paint)
            start += itemWidth
        }
    }

    private fun drawHighlights(canvas: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, progress: Float, itemCount: Int) {
        paint.color = Color.WHITE
        // width of item indicator including padding
        val itemWidth = indicatorItemLength + indicatorItemPadding

        // Progress is zero only when the first visible child sits exactly at the left edge. Any
        // partial scroll moves the highlight to the following dot.
        if (progress == 0f) {
            // only one dot has to be painted
            var highlightStart = indicatorStartX + itemWidth * highlightPosition
            // The highlight radius is a fixed 20px and is not scaled by density.
            canvas.drawCircle(highlightStart, indicatorPosY, 20f, paint)
        } else {
            // draw next dot
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            if(highlightPosition < itemCount-1) {
                canvas.drawCircle(highlightStart + itemWidth, indicatorPosY, 20f, paint)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets the same bottom inset, which leaves room for the dot row.
        outRect.bottom = indicatorHeight
    }

}

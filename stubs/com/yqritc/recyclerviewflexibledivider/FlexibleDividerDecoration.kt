// Stands in for the flexible divider library (not served): a divider of one colour and size after
// each row (horizontal) or column (vertical), after the last one only when asked.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class FlexibleDividerDecoration(color: Int, private val size: Int, private val showLast: Boolean) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }
    private val vertical = this is VerticalDividerItemDecoration

    private fun hasDivider(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        return position >= 0 && (showLast || position < (parent.adapter?.itemCount ?: 0) - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(parent, view)) return
        if (vertical) outRect.right = size else outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            if (!hasDivider(parent, v)) continue
            if (vertical) c.drawRect(Rect(v.right, v.top, v.right + size, v.bottom), paint)
            else c.drawRect(Rect(v.left, v.bottom, v.right, v.bottom + size), paint)
        }
    }

    /** color, size in pixels, and showLastDivider(): also after the last item. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    abstract class Builder<B : Builder<B>>(context: Context) {
        /**
         * The context passed to this builder is ignored, and with no colour set a fixed light grey
         * is drawn; the library's builder keeps the context to resolve resources and falls back to
         * the theme's list divider.
         */
        protected var color = 0xFFE0E0E0.toInt()
        protected var size = 2
        protected var showLast = false
        fun color(color: Int): B = apply { this.color = color } as B
        fun size(size: Int): B = apply { this.size = size } as B
        fun showLastDivider(): B = apply { showLast = true } as B
    }
}

class HorizontalDividerItemDecoration(color: Int, size: Int, showLast: Boolean) :
    FlexibleDividerDecoration(color, size, showLast) {
    class Builder(context: Context) : FlexibleDividerDecoration.Builder<Builder>(context) {
        fun build() = HorizontalDividerItemDecoration(color, size, showLast)
    }
}

class VerticalDividerItemDecoration(color: Int, size: Int, showLast: Boolean) :
    FlexibleDividerDecoration(color, size, showLast) {
    class Builder(context: Context) : FlexibleDividerDecoration.Builder<Builder>(context) {
        fun build() = VerticalDividerItemDecoration(color, size, showLast)
    }
}

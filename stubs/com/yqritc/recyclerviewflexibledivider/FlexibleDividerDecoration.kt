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

    /** The divider's place beside [child], given its bounds. */
    protected abstract fun bounds(child: View, size: Int): Rect

    protected abstract fun offsets(outRect: Rect, size: Int)

    private fun hasDivider(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        return position >= 0 && (showLast || position < (parent.adapter?.itemCount ?: 0) - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, view)) offsets(outRect, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasDivider(parent, child)) c.drawRect(bounds(child, size), paint)
        }
    }

    abstract class Builder<B : Builder<B>>(@Suppress("UNUSED_PARAMETER") context: Context) {
        protected var color = 0xFFE0E0E0.toInt()
        protected var size = 2
        protected var showLast = false

        @Suppress("UNCHECKED_CAST")
        private fun self(block: () -> Unit): B { block(); return this as B }

        /** Colour. */
        fun j(color: Int): B = self { this.color = color }

        /** Size in pixels. */
        fun m(size: Int): B = self { this.size = size }

        /** Also after the last item. */
        fun l(): B = self { showLast = true }
    }
}

class HorizontalDividerItemDecoration(color: Int, size: Int, showLast: Boolean) :
    FlexibleDividerDecoration(color, size, showLast) {
    override fun bounds(child: View, size: Int) = Rect(child.left, child.bottom, child.right, child.bottom + size)
    override fun offsets(outRect: Rect, size: Int) { outRect.bottom = size }

    class Builder(context: Context) : FlexibleDividerDecoration.Builder<Builder>(context) {
        fun build() = HorizontalDividerItemDecoration(color, size, showLast)
    }
}

class VerticalDividerItemDecoration(color: Int, size: Int, showLast: Boolean) :
    FlexibleDividerDecoration(color, size, showLast) {
    override fun bounds(child: View, size: Int) = Rect(child.right, child.top, child.right + size, child.bottom)
    override fun offsets(outRect: Rect, size: Int) { outRect.right = size }

    class Builder(context: Context) : FlexibleDividerDecoration.Builder<Builder>(context) {
        fun build() = VerticalDividerItemDecoration(color, size, showLast)
    }
}

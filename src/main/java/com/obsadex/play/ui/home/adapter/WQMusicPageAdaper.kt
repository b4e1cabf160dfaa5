/*
 * A pager adapter that inflates and keeps one page binding per added title and returns that same
 * root each time the page is instantiated. Pages live as long as the adapter, so destroyItem only
 * detaches the view, and getBinding and getRecyclerView reach a page even while it is off screen.
 */
package com.obsadex.play.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.PageMusicBinding

/** The pages of the tabbed home: one page_music per title. */
class WQMusicPageAdaper : PagerAdapter() {
    private val pages = ArrayList<PageMusicBinding>()
    private val titles = ArrayList<String>()

    fun addPage(context: Context, title: String) {
        // Inflated without a parent so instantiateItem can attach it later.
        pages.add(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.page_music, null, false))
        titles.add(title)
    }

    fun getBinding(i: Int): PageMusicBinding = pages[i]

    fun getRecyclerView(i: Int): RecyclerView = pages[i].recyclerView

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    /**
     * The page key is the root view itself, so identity is the test.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        pages[position].root.also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}

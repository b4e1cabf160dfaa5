/*
 * Data binding classes for the home screens, their list rows, the main activity and the search and
 * ranking screens. Each abstract binding looks up its views by id on the inflated root once, at
 * construction, and exposes them as typed fields, so the root must already hold every id it names.
 * The Impl subclasses add nothing and are the concrete types to construct. Each binding passes
 * zero as the count of observed variables, so nothing is rebound on its own; callers set view
 * contents by hand.
 */
package com.obsadex.play.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.hnjmkj.freeplay.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Home screen views: a ring list inside a SmartRefreshLayout, with a top bar, a search view and a
 * playFirst view.
 */
abstract class FragmentHomeBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    val fragmentContainer: View = root.findViewById(R.id.fragmentContainer)
    val topBar: View = root.findViewById(R.id.topBar)
    val search: View = root.findViewById(R.id.search)
    val playFirst: View = root.findViewById(R.id.playFirst)
    val rcvRingtone: RecyclerView = root.findViewById(R.id.rcvRingtone)
    val refreshLayout: SmartRefreshLayout = root.findViewById(R.id.refreshLayout)
}

class FragmentHomeBindingImpl(c: DataBindingComponent?, root: View) : FragmentHomeBinding(c, root)

/**
 * The tabbed home: tabLayout over viewPager, plus a search bar and tvSearchLocal.
 */
abstract class FragmentHomeWykBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    val titleBar: View = root.findViewById(R.id.titleBar)
    val searchBar: View = root.findViewById(R.id.searchBar)
    val tvSearchLocal: TextView = root.findViewById(R.id.tvSearchLocal)
    val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)
    val viewPager: ViewPager = root.findViewById(R.id.viewPager)
    val fragmentContainer: View = root.findViewById(R.id.fragmentContainer)
}

class FragmentHomeWykBindingImpl(c: DataBindingComponent?, root: View) : FragmentHomeWykBinding(c, root)

/**
 * One page of WQMusicPageAdaper; each added title inflates its own copy.
 */
abstract class PageMusicBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    val mustPlayAllAny: TextView = root.findViewById(R.id.mustPlayAllAny)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val refreshLayout: SmartRefreshLayout = root.findViewById(R.id.refreshLayout)
}

class PageMusicBindingImpl(c: DataBindingComponent?, root: View) : PageMusicBinding(c, root)

/**
 * A HomeRingtoneAdapter row: icon, name and singer.
 */
abstract class ItemHomeLayoutBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    val ivIcon: ImageView = root.findViewById(R.id.ivIcon)
    val tvName: TextView = root.findViewById(R.id.tvName)
    val tvSinger: TextView = root.findViewById(R.id.tvSinger)
}

class ItemHomeLayoutBindingImpl(c: DataBindingComponent?, root: View) : ItemHomeLayoutBinding(c, root)

/**
 * A HomeSelectedAdapter row: cover and name.
 */
abstract class ItemSelectedLayoutBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    val ivCover: ImageView = root.findViewById(R.id.ivCover)
    val tvName: TextView = root.findViewById(R.id.tvName)
}

class ItemSelectedLayoutBindingImpl(c: DataBindingComponent?, root: View) : ItemSelectedLayoutBinding(c, root)

/**
 * A HomeWplayRankAdapter row; the three numbered TextViews take a ranking's first three songs in
 * order.
 */
abstract class ItemWplayRankLayoutBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    val imageView: ImageView = root.findViewById(R.id.imageView)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val llMusicNameSinger1: TextView = root.findViewById(R.id.ll_music_name_singer1)
    val llMusicNameSinger2: TextView = root.findViewById(R.id.ll_music_name_singer2)
    val llMusicNameSinger3: TextView = root.findViewById(R.id.ll_music_name_singer3)
}

class ItemWplayRankLayoutBindingImpl(c: DataBindingComponent?, root: View) : ItemWplayRankLayoutBinding(c, root)

/**
 * tabHome and tabLocal are TextViews because MainActivity recolors them; tabCollection only opens
 * a screen.
 */
abstract class ActivityMainBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    val tabHome: TextView = root.findViewById(R.id.tabHome)
    val tabLocal: TextView = root.findViewById(R.id.tabLocal)
    val tabCollection: View = root.findViewById(R.id.tabCollection)
}

class ActivityMainBindingImpl(c: DataBindingComponent?, root: View) : ActivityMainBinding(c, root)

/**
 * The search screen binds only its back view.
 */
abstract class ActivitySearchBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    val tvBack: View = root.findViewById(R.id.tvBack)
}

class ActivitySearchBindingImpl(c: DataBindingComponent?, root: View) : ActivitySearchBinding(c, root)

/**
 * Like ActivitySearchBinding, only the back view is bound.
 */
abstract class ActivityMySearchBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    val tvBack: View = root.findViewById(R.id.tvBack)
}

class ActivityMySearchBindingImpl(c: DataBindingComponent?, root: View) : ActivityMySearchBinding(c, root)

/**
 * The ranking screen's back view and title.
 */
abstract class ActivityFeatureRankBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    val tvBack: View = root.findViewById(R.id.tvBack)
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
}

class ActivityFeatureRankBindingImpl(c: DataBindingComponent?, root: View) : ActivityFeatureRankBinding(c, root)

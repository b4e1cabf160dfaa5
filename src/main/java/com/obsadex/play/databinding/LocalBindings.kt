/*
 * Data binding classes for the local list, its rows and the recently played list screen. As with
 * the home bindings, every field is found by id on the root once, at construction, and the Impl
 * classes only make the abstract bindings concrete. Several ids are snake_case and are exposed
 * under camelCase field names, so a search by field name will not find the layout id.
 */
package com.obsadex.play.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.hnjmkj.freeplay.R
import shapeview.ShapeTextView

/**
 * A local list row: icon, name, singer, favorite and more icons, and a FrameLayout flAd.
 */
abstract class ItemLocalLayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val ivIcon: ImageView = root.findViewById(R.id.ivIcon)
    val tvName: TextView = root.findViewById(R.id.tvName)
    val tvSinger: TextView = root.findViewById(R.id.tvSinger)
    val ivFav: ImageView = root.findViewById(R.id.ivFav)
    val ivMore: ImageView = root.findViewById(R.id.ivMore)
    val flAd: FrameLayout = root.findViewById(R.id.flAd)
}

class ItemLocalLayoutBindingImpl(component: DataBindingComponent?, root: View) : ItemLocalLayoutBinding(component, root)

/**
 * LocalFragment sets its adapter on this recyclerView in initView.
 */
abstract class FragmentLocalBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
}

class FragmentLocalBindingImpl(component: DataBindingComponent?, root: View) : FragmentLocalBinding(component, root)

/**
 * A CollectionPlayAdapter row; ivCheck shows only in edit mode and its selected state mirrors the
 * entity's isSelect.
 */
abstract class ItemRecentlyPlayBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val ivCheck: ImageView = root.findViewById(R.id.ivCheck)
    val tvName: TextView = root.findViewById(R.id.tvName)
    val tvSinger: TextView = root.findViewById(R.id.tvSinger)
}

class ItemRecentlyPlayBindingImpl(component: DataBindingComponent?, root: View) : ItemRecentlyPlayBinding(component, root)

/**
 * The list screen's header, list and bottom bar; tvDelete is a ShapeTextView, the other texts are
 * plain TextViews.
 */
abstract class ActivityRecentlyPlayListBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val ivSearch: ImageView = root.findViewById(R.id.iv_search)
    val ivBack: ImageView = root.findViewById(R.id.iv_back)
    val tvEdit: TextView = root.findViewById(R.id.tv_edit)
    val tvPlayAll: TextView = root.findViewById(R.id.tv_play_all)
    val rvCollection: RecyclerView = root.findViewById(R.id.rv_collection)
    val llPlayBar: LinearLayout = root.findViewById(R.id.ll_play_bar)
    val tvDelete: ShapeTextView = root.findViewById(R.id.tv_delete)
    val tvSelectAll: TextView = root.findViewById(R.id.tv_select_all)
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
}

class ActivityRecentlyPlayListBindingImpl(component: DataBindingComponent?, root: View) : ActivityRecentlyPlayListBinding(component, root)

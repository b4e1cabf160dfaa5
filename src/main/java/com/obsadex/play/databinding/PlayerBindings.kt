/*
 * Bindings for the player screen and the bottom bar, whose titles follow PlayerViewModel's playing
 * item.
 */
package com.obsadex.play.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.hnjmkj.freeplay.R

/**
 * PlayMusicActivity writes the playing item's title and artist here.
 */
abstract class ActivityPlayMusicBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    val tvTitle: TextView = root.findViewById(R.id.tv_play_title)
    val tvArtist: TextView = root.findViewById(R.id.tv_play_artist)
}

class ActivityPlayMusicBindingImpl(c: DataBindingComponent?, root: View) : ActivityPlayMusicBinding(c, root)

/**
 * BottomBarFragment writes the title here and opens the player when the root is tapped.
 */
abstract class FragmentBottomBarBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    val tvTitle: TextView = root.findViewById(R.id.tv_bar_title)
}

class FragmentBottomBarBindingImpl(c: DataBindingComponent?, root: View) : FragmentBottomBarBinding(c, root)

/*
 * A bar that shows the playing song's title and opens PlayMusicActivity when tapped.
 */
package com.obsadex.play.ui.play.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.FragmentBottomBarBinding
import com.obsadex.play.ui.play.activity.PlayMusicActivity
import snow.player.lifecycle.PlayerViewModel
import unnamed.PlayerHelper

class BottomBarFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentBottomBarBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_bar, container, false)
        // Scoped to this fragment, so it is a different instance from the one PlayMusicActivity
        // gets.
        val playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        PlayerHelper.init(requireContext(), playerViewModel)
        // Tied to the view's lifecycle, so the observer ends when this view is destroyed.
        playerViewModel.getPlayingMusicItem().observe(viewLifecycleOwner) { binding.tvTitle.text = it?.title }
        binding.root.setOnClickListener {
            startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
        }
        return binding.root
    }
}

/*
 * The player screen: initView hands PlayerHelper this activity and a PlayerViewModel, and
 * initDataObserver shows the playing item's title and artist.
 */
package com.obsadex.play.ui.play.activity

import androidx.lifecycle.ViewModelProvider
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.ActivityPlayMusicBinding
import snow.player.lifecycle.PlayerViewModel
import unnamed.PlayerHelper

class PlayMusicActivity : AdBaseActivity<BaseViewModel<*>, ActivityPlayMusicBinding>() {
    /**
     * Lazy, so the view model is first fetched in initView, after the activity is attached.
     */
    private val playerViewModel by lazy { ViewModelProvider(this).get(PlayerViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_play_music

    override fun initView() {
        PlayerHelper.init(this, playerViewModel)
    }

    override fun initDataObserver() {
        playerViewModel.getPlayingMusicItem().observe(this) {
            // A null item clears both texts.
            mDataBinding.tvTitle.text = it?.title
            mDataBinding.tvArtist.text = it?.artist
        }
    }
}

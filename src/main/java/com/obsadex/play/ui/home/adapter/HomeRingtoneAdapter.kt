/*
 * Rows of rings for the home list: each row shows name and singer and loads the icon through
 * Glide, with the app logo as placeholder.
 */
package com.obsadex.play.ui.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.ItemHomeLayoutBinding
import com.obsadex.play.ui.home.viewmodel.RingtoneBean

class HomeRingtoneAdapter :
    BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemHomeLayoutBinding>>(R.layout.item_home_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeLayoutBinding>, item: RingtoneBean) {
        // A holder without a binding leaves the row as it was.
        val binding = holder.dataBinding ?: return
        binding.tvName.text = item.musicName
        binding.tvSinger.text = item.singer
        Glide.with(binding.ivIcon).load(item.iconUrl).placeholder(R.drawable.icon_app_logo).into(binding.ivIcon)
    }

    /** Scrolls the list to its first row. */
    fun scrollToTop() {
        // scrollToPosition jumps to the row without animating.
        recyclerView.scrollToPosition(0)
    }
}

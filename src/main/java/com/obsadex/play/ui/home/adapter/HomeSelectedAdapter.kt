/*
 * Cover rows for the selected list: the name is set and Glide loads the cover, showing the app
 * logo as placeholder.
 */
package com.obsadex.play.ui.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.ItemSelectedLayoutBinding
import com.obsadex.play.ui.home.viewmodel.RingtoneBean

class HomeSelectedAdapter :
    BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemSelectedLayoutBinding>>(R.layout.item_selected_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemSelectedLayoutBinding>, item: RingtoneBean) {
        // A holder without a binding is skipped.
        val binding = holder.dataBinding ?: return
        binding.tvName.text = item.musicName
        Glide.with(binding.ivCover).load(item.iconUrl).placeholder(R.drawable.icon_app_logo).into(binding.ivCover)
    }
}

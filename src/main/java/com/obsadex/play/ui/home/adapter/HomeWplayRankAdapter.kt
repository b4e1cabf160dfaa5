/*
 * Binds ranking rows, each item being one song list; the row's place chooses its title, three text
 * lines list the first songs, and the first song's icon becomes the cover.
 */
package com.obsadex.play.ui.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.ItemWplayRankLayoutBinding
import com.obsadex.play.ui.home.viewmodel.RingtoneBean

/** A row is one whole ranking: its cover (the first song's) and its first three songs. */
class HomeWplayRankAdapter :
    BaseQuickAdapter<List<RingtoneBean>, BaseDataBindingHolder<ItemWplayRankLayoutBinding>>(R.layout.item_wplay_rank_layout) {

    /**
     * One fixed title per row place, matching the hot, new and popular order of the rankings.
     */
    private val titles = arrayOf("热歌榜", "新歌榜", "流行榜")

    override fun convert(holder: BaseDataBindingHolder<ItemWplayRankLayoutBinding>, item: List<RingtoneBean>) {
        val binding = holder.dataBinding ?: return
        // A row past the third place gets the first title.
        binding.tvTitle.text = titles.getOrElse(holder.layoutPosition) { titles[0] }
        // Lines past the list's end are blanked, so a two-song list gives "1  name - singer", "2
        // name - singer" and an empty third line, and a reused holder keeps no old text.
        listOf(binding.llMusicNameSinger1, binding.llMusicNameSinger2, binding.llMusicNameSinger3)
            .forEachIndexed { i, row ->
                row.text = item.getOrNull(i)?.let { "${i + 1}  ${it.musicName} - ${it.singer}" } ?: ""
            }
        // An empty list loads a null model, so the logo shows.
        Glide.with(binding.imageView).load(item.firstOrNull()?.iconUrl)
            .placeholder(R.drawable.icon_app_logo).into(binding.imageView)
    }
}

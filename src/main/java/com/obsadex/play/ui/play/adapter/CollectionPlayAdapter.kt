/*
 * Rows of collected songs with a check mark that shows only in edit mode and reflects each
 * entity's isSelect. The flags are plain fields, so changing them shows only once the rows are
 * bound again.
 */
package com.obsadex.play.ui.play.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.ItemRecentlyPlayBinding
import com.obsadex.play.db.table.MusicCollectionEntity

class CollectionPlayAdapter :
    BaseQuickAdapter<MusicCollectionEntity, BaseDataBindingHolder<ItemRecentlyPlayBinding>>(R.layout.item_recently_play) {

    override fun convert(holder: BaseDataBindingHolder<ItemRecentlyPlayBinding>, item: MusicCollectionEntity) {
        val binding = holder.dataBinding ?: return
        binding.tvName.text = item.musicName
        binding.tvSinger.text = item.singer
        binding.ivCheck.visibility = if (item.isEditMode) View.VISIBLE else View.GONE
        binding.ivCheck.isSelected = item.isSelect
    }

    /**
     * An empty list counts as all selected.
     */
    fun isAllSelected(): Boolean = data.all { it.isSelect }
}

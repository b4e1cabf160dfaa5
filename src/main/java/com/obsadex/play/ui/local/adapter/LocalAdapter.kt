/*
 * Binds local ringtone rows: each row shows an icon, a name cut to a device-dependent length, the
 * singer and a favorite toggle backed by MusicCollectionRepository. One row can also host a feed
 * ad, which is requested at most once and only after enableFeedAd. The ad loaded by that request
 * is kept in feedAd and put back into the host FrameLayout on each bind of that row. Favorite
 * state is read and written on IO coroutines, and results are applied on the main thread.
 */
package com.obsadex.play.ui.local.adapter

import android.view.View
import android.widget.FrameLayout
import com.obsadex.play.databinding.ItemLocalLayoutBinding
import com.obsadex.play.db.table.MusicCollectionEntity
import com.obsadex.play.ui.home.viewmodel.RingtoneBean
import com.obsadex.play.util.AdViewUtil
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.cssq.base.listener.SQFeedAdListener
import com.cssq.base.util.ToastUtil
import com.hnjmkj.freeplay.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DeviceUtils
import unnamed.MusicCollectionRepository
import unnamed.gone
import unnamed.visible

class LocalAdapter : BaseQuickAdapter<RingtoneBean, BaseDataBindingHolder<ItemLocalLayoutBinding>>(R.layout.item_local_layout) {
    /**
     * Ad loaded by the one request; cleared when the user dislikes it.
     */
    private var feedAd: TTFeedAd? = null
    /**
     * Set before the request starts, so later binds never send a second request, even after a
     * dislike.
     */
    private var feedAdStarted = false
    private var feedAdEnabled = false

    override fun convert(holder: BaseDataBindingHolder<ItemLocalLayoutBinding>, item: RingtoneBean) {
        // Tells RecyclerView not to reuse this holder for other items.
        holder.setIsRecyclable(false)

        val dataBinding = holder.dataBinding ?: return
        // 显示本机图标
        Glide.with(dataBinding.ivIcon)
            .load(item.iconUrl)
            .error(R.drawable.icon_app_logo)
            .placeholder(R.drawable.icon_app_logo)
            .centerCrop()
            .into(dataBinding.ivIcon)
        //设置最大长度
        var maxLength = 10
        // Tablets and foldables get 12 characters instead of 10.
        if (DeviceUtils.isTablet() || DeviceUtils.isFold()){
            maxLength = 12
        }
        val name = item.musicName.trim()
        // For example, "Summer Night Rain" (17 characters) with maxLength 10 shows "Summer
        // Nig...".
        if (name.length > maxLength) {
            // 从0开始，表示截取的第一个字符
            val title = name.substring(0, maxLength)
            dataBinding.tvName.text = "$title..."
        }else{
            dataBinding.tvName.text = name
        }
        if (item.singer.trim() == "<unknown>") {
            dataBinding.tvSinger.gone()
        } else {
            dataBinding.tvSinger.text = item.singer.trim()
        }

        // 收藏
        val btnFav = dataBinding.ivFav
        // A new scope is started on every bind; a null lookup result means the item is not a
        // favorite.
        CoroutineScope(Dispatchers.IO).launch {
            val fav = MusicCollectionRepository.getById(item.id)
            withContext(Dispatchers.Main) {
                btnFav.isSelected = fav != null
            }
        }

        btnFav.setOnClickListener {
            toggleFavorite(item, it)
        }
        // 更多
        dataBinding.ivMore.gone()

        val flAd = dataBinding.flAd
        // With one item, position 0 equals size - 1 and gets the ad; with five items, only
        // position 1 does.
        if (data.size < 2) {
            if (ProjectConfig.removeAdFeed) {
                flAd.gone()
            } else if (holder.layoutPosition == data.size - 1) {
                flAd.visible()
                loadFeedAd(flAd)
            }
        } else {
            if (ProjectConfig.removeAdFeed) {
                flAd.gone()
            } else if (holder.layoutPosition == 1) {
                flAd.visible()
                loadFeedAd(flAd)
            } else {
                flAd.gone()
            }
        }
    }

    /**
     * Rebinds every row so the ad row calls loadFeedAd again, now with the request allowed.
     */
    fun enableFeedAd() {
        feedAdEnabled = true
        notifyDataSetChanged()
    }

    private fun loadFeedAd(flAd: FrameLayout) {
        // A view can have only one parent, so the stored ad view is detached from any earlier
        // container before it is added here.
        val nativeAd = feedAd
        if (nativeAd != null) {
            flAd.removeAllViews()
            AdViewUtil.detach(nativeAd.adView)
            // 插入广告到FrameLayout中
            flAd.addView(nativeAd.adView)
        }

        // Request the feed ad only once, after it has been enabled
        if (!feedAdStarted && feedAdEnabled) {
            feedAdStarted = true
            (context as AdBaseActivity<*, *>).adStartFeed(
                flAd,
                object : SQFeedAdListener {
                    // Drops the stored ad and rebinds; no new ad is requested because
                    // feedAdStarted stays true.
                    override fun onDislike() {
                        super.onDislike()
                        feedAd = null
                        notifyDataSetChanged()
                    }
                    override fun onSingleLoaded(ad: TTFeedAd) {
                        feedAd = ad
                    }
                },
                isShowNow = true
            )
        }
    }

    private fun toggleFavorite(item: RingtoneBean, view: View) {
        // The view is flipped first, and its new state decides whether the item is deleted or
        // inserted.
        view.isSelected = !view.isSelected
        CoroutineScope(Dispatchers.IO).launch {
            if (!view.isSelected) {
                MusicCollectionRepository.delete(item.id)
                withContext(Dispatchers.Main) {
                    ToastUtil.showShort("删除成功")
                }
            } else {
                // duration and playCount are strings; any value that does not parse as an Int is
                // stored as 0.
                val collection = MusicCollectionEntity(
                    id = item.id,
                    musicName = item.musicName,
                    singer = item.singer,
                    desc = item.desc,
                    url = item.url,
                    iconUrl = item.iconUrl,
                    duration = item.duration.toIntOrNull() ?: 0,
                    playCount =  item.playCount.toIntOrNull() ?: 0
                )
                MusicCollectionRepository.insert(collection)
                withContext(Dispatchers.Main) {
                    ToastUtil.showShort("添加成功")
                }
            }
        }
    }
}

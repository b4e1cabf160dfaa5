/*
 * Shows the songs stored by MusicCollectionRepository in a list, plays one row or the whole list
 * through an activity-scoped PlayerViewModel, and offers an edit mode for selecting and deleting
 * rows. Page state lives in two flags, isEditMode and isAllSelected, and each row in the adapter
 * data also carries its own isEditMode and isSelect flags. Every click handler updates both levels
 * and then calls updateDeleteButton so the delete button matches the current selection.
 * loadHistoryData reloads the rows on each onResume and carries the page's edit mode and earlier
 * selections over to the new rows. When ChannelUtil.isHnChannel() is true, the page uses a
 * different title, adds dividers, shows a song count, and shows an extra button bar (ll_like_btn)
 * whose buttons forward to tvDelete and ivBack.
 */
package com.obsadex.play.ui.mine.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.obsadex.play.databinding.ActivityRecentlyPlayListBinding
import com.obsadex.play.event.RefreshListEvent
import com.obsadex.play.ui.play.activity.PlayMusicActivity
import com.obsadex.play.ui.play.adapter.CollectionPlayAdapter
import com.obsadex.play.ui.search.MySearchActivity
import com.obsadex.play.util.DialogUtil
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.tools.util.clickWithTrigger
import com.gyf.immersionbar.ImmersionBar
import com.hnjmkj.freeplay.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import com.obsadex.play.util.ChannelUtil
import unnamed.MusicCollectionRepository
import unnamed.PlayerHelper
import unnamed.DimenUtils
import unnamed.gone
import androidx.core.graphics.toColorInt
import unnamed.visible

/**
 *  我的收藏 页面
 */
class CollectionPlayListActivity : AdBaseActivity<BaseViewModel<*>, ActivityRecentlyPlayListBinding>() {

    // 持有Activity作用域的PlayerViewModel，生命周期与Activity相同
    private lateinit var playerViewModel: PlayerViewModel

    /**
     * Decides whether a row tap toggles selection or starts playback, and whether ivBack leaves
     * edit mode or finishes the page.
     */
    private var isEditMode = false  // 是否处于编辑模式
    /**
     * Only tracks what the select-all label currently says. Item taps and reloads resync it from
     * adapter.isAllSelected().
     */
    private var isAllSelected = false  // 是否处于全选状态

    /**
     * Its data list is the only copy of the rows on screen. Playback, deletion and selection all
     * read it directly.
     */
    private var adapter = CollectionPlayAdapter()

    override fun getLayoutId(): Int = R.layout.activity_recently_play_list

    override fun initView() {
        // Providing it with this activity ties the player state to the activity, so playMusic can
        // hand a playlist to it before opening PlayMusicActivity.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        PlayerHelper.init(requireContext(), playerViewModel)
        //初始化沉浸式
        ImmersionBar.with(this)
            .statusBarView(R.id.vStatusBar).init()

        mDataBinding.tvTitle.text = "我的收藏"
        initListener()
        mDataBinding.rvCollection.adapter = adapter
        if (ChannelUtil.isHnChannel()) {
            mDataBinding.tvTitle.text = "我的喜爱"
            val rvHistory = mDataBinding.rvCollection
            // The count check stops a second divider being stacked on the list if initView runs
            // again on the same RecyclerView.
            if (rvHistory.itemDecorationCount <= 0) {
                rvHistory.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(this).color(
                        "#E5E8ED".toColorInt()
                    ).size(DimenUtils.dp(1)).showLastDivider().build()
                )
            }
        }

        // Tapping a row in edit mode flips its isSelect flag, sets the select-all label from the
        // adapter's own check, redraws only that row and refreshes the delete button. Outside edit
        // mode, the same tap plays the list starting at that position.
        adapter.setOnItemClickListener { _, _, position ->
            if (isEditMode) {
                // 编辑模式下，点击切换选中状态
                adapter.data[position].isSelect = !adapter.data[position].isSelect

                // 检查是否全部选中
                if (adapter.isAllSelected()) {
                    isAllSelected = true
                    mDataBinding.tvSelectAll.text = "取消全选"
                } else {
                    isAllSelected = false
                    mDataBinding.tvSelectAll.text = "全选"
                }
                adapter.notifyItemChanged(position)
                // 更新删除按钮状态
                updateDeleteButton()
            } else {
                playMusic(position)
            }
        }
    }

    override fun initDataObserver() {

    }


    private fun initListener() {
        val binding = mDataBinding
        // 播放全部按钮
        binding.tvPlayAll.setOnClickListener {
            playAll(it)
        }

        // 删除按钮
        binding.tvDelete.setOnClickListener {
            deleteSelected(binding, it)
        }

        // 全选按钮
        binding.tvSelectAll.setOnClickListener {
            toggleSelectAll(binding, it)
        }

        binding.ivSearch.setOnClickListener {
            openSearch(it)
        }

        // 开启编辑模式
        binding.tvEdit.setOnClickListener {
            enterEditMode(binding, it)
        }

        // 退出编辑模式，非编辑模式下关闭页面
        binding.ivBack.setOnClickListener {
            exitEditMode(binding, it)
        }
        // The extra buttons on this channel call performClick on existing views, so deleting and
        // leaving edit mode each keep a single code path.
        if (ChannelUtil.isHnChannel()) {
            // 喜爱列表去除
            findViewById<View>(R.id.tv_like_del).clickWithTrigger {
                DialogUtil.showDeleteConfirm(this@CollectionPlayListActivity) {
                    // The confirm dialog reuses tvDelete's click handler, so deletion follows a
                    // single path.
                    binding.tvDelete.performClick()
                }
            }

            findViewById<View>(R.id.tv_like_finish).clickWithTrigger {
                // This reuses ivBack's handler, which leaves edit mode or closes the page.
                binding.ivBack.performClick()
            }
        }
    }

    /**
     * 打开搜索框进行搜索
     * */
    private fun openSearch(view: View) {
        MySearchActivity.startActivity(this, 0)
    }

    /**
     * Hides the play controls and the edit button, shows select-all and delete, and marks each row
     * for edit display. On the Hn channel the title stays visible and the extra button bar
     * appears. The delete button is refreshed last, so it reflects any selections already on the
     * rows.
     */
    private fun enterEditMode(binding: ActivityRecentlyPlayListBinding, view: View) {
        binding.llPlayBar.gone()
        binding.tvSelectAll.visibility = View.VISIBLE
        binding.tvEdit.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
        adapter.data.forEach {
            it.isEditMode = true
        }
        adapter.notifyDataSetChanged()
        binding.tvDelete.visibility = View.VISIBLE
        binding.tvPlayAll.visibility = View.GONE
        isEditMode = true
        if (ChannelUtil.isHnChannel()) {
            findViewById<View>(R.id.ll_like_btn).visible()
            binding.tvTitle.visibility = View.VISIBLE
        }
        updateDeleteButton()
    }

    private fun exitEditMode(
        binding: ActivityRecentlyPlayListBinding, view: View
    ) {
        // ivBack works as a back button: it leaves edit mode when editing and finishes the page
        // otherwise.
        if (isEditMode) {
            // Row selections are cleared here as well as the edit flags, so reopening edit mode
            // starts with nothing selected.
            isEditMode = false
            adapter.data.forEach {
                it.isEditMode = false
                it.isSelect = false
            }
            adapter.notifyDataSetChanged()
            binding.tvSelectAll.visibility = View.GONE
            binding.tvEdit.visibility = View.VISIBLE
            isAllSelected = false
            binding.tvSelectAll.text = "全选"
            binding.tvDelete.visibility = View.GONE
            binding.tvPlayAll.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            binding.llPlayBar.visible()
            // The Hn channel hides llPlayBar again right after the general path shows it.
            if (ChannelUtil.isHnChannel()) {
                findViewById<View>(R.id.ll_like_btn).gone()
                binding.llPlayBar.gone()
            }

        } else {
            finish()
        }
    }

    /**
     * 全选/全不选
     * */
    private fun toggleSelectAll(binding: ActivityRecentlyPlayListBinding, view: View) {
        // The branch follows the isAllSelected flag, not the rows themselves. For example, if a
        // user taps all three rows one by one, the item click sets the flag to true, and this
        // button then clears all three.
        if (!isAllSelected) {
            adapter.data.forEach {
                it.isSelect = true
            }
            adapter.notifyDataSetChanged()
            isAllSelected = true
            binding.tvSelectAll.text = "取消全选"
        } else {
            adapter.data.forEach {
                it.isSelect = false
            }
            adapter.notifyDataSetChanged()
            isAllSelected = false
            binding.tvSelectAll.text = "全选"
        }

        updateDeleteButton()
    }

    private fun deleteSelected(binding: ActivityRecentlyPlayListBinding, view: View) {
        // For each selected row, the predicate launches a background delete and returns true, so
        // removeIf drops that row from the adapter list. The repository deletes run on
        // Dispatchers.IO and the code does not wait for them, so the list updates first. If
        // nothing is selected, removeIf returns false and no refresh, event or toast happens.
        if (adapter.data.removeIf {
                if (it.isSelect) {
                    CoroutineScope(Dispatchers.IO).launch {
                        MusicCollectionRepository.delete(it.id)
                    }
                }
                it.isSelect
            }) {
            adapter.notifyDataSetChanged()
            EventBus.getDefault().post(RefreshListEvent())
            showToast("删除成功")
            if (ChannelUtil.isHnChannel()) {
                // Example: with 3 rows and 2 selected, two deletes are launched, one row remains,
                // and the label reads "共1首歌".
                mDataBinding.root.findViewById<TextView>(com.cssq.ad.R.id.tv_count).text =
                    "共" + adapter.data.size + "首歌"
            }
        }
        updateDeleteButton()
        // When the last row is deleted, isEditMode is cleared so that a later tap on ivBack
        // finishes the page instead of trying to leave edit mode.
        if (adapter.data.isEmpty()) {
            // Switches to the empty layout and hides every edit control, so only the title and
            // back button remain.
            adapter.setEmptyView(R.layout.my_empty_layout)
            isEditMode = false
            binding.tvEdit.gone()
            binding.tvDelete.gone()
            binding.tvSelectAll.gone()
            binding.tvTitle.visible()
            if (ChannelUtil.isHnChannel()){
                findViewById<View>(R.id.ll_like_btn).gone()
            }
        }
    }


    private fun loadHistoryData() {
        // The query runs on the IO dispatcher, and all view and adapter changes switch back to
        // Main.
        CoroutineScope(Dispatchers.IO).launch {
            val data = MusicCollectionRepository.queryAll()
            withContext(Dispatchers.Main) {
                if (data.isNotEmpty()) {
                    // Reloaded rows keep the page's edit mode and the rows selected before.
                    data.forEach { row ->
                        row.isEditMode = isEditMode
                        // Selection is matched by id against the rows shown before the reload.
                        // Example: if row 5 was selected and the new query still contains id 5, it
                        // stays selected; ids no longer present simply disappear.
                        row.isSelect = adapter.data.any { it.isSelect && it.id == row.id }
                    }
                    adapter.setList(data)
                    isAllSelected = adapter.isAllSelected()
                    mDataBinding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
                    updateDeleteButton()
                    // Coming back from the empty state shows again what that state hid.
                    if (!isEditMode && mDataBinding.tvEdit.visibility == View.GONE) {
                        mDataBinding.tvPlayAll.visibility = View.VISIBLE
                        mDataBinding.llPlayBar.visible()
                        mDataBinding.tvEdit.visibility = View.VISIBLE
                    }
                    if (ChannelUtil.isHnChannel()) {
                        mDataBinding.root.findViewById<TextView>(com.cssq.ad.R.id.tv_count).text =
                            "共" + data.size + "首歌"
                    }
                } else {
                    // An empty result clears the old rows, so deletions made on other screens do
                    // not leave stale rows behind.
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    adapter.setEmptyView(R.layout.my_empty_layout)
                    mDataBinding.tvPlayAll.visibility = View.GONE
                    mDataBinding.llPlayBar.gone()
                    mDataBinding.tvEdit.visibility = View.GONE
                    if (ChannelUtil.isHnChannel()) {
                        findViewById<View>(R.id.ll_like_btn).gone()
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made while the user was on the search or
        // player page.
        loadHistoryData()
    }

    private fun playAll(view: View) {
        playMusic(0)
    }

    /**
     * The playlist is built from the adapter data in list order, so a row's position is the same
     * as its index in the playlist. The playlist is passed with that index and true as the third
     * argument before the player page opens.
     */
    private fun playMusic(index: Int) {
        val playlist = Playlist.Builder()
        adapter.data.forEach {
            playlist.append(
                MusicItem.Builder().setMusicId(it.id).setTitle(it.musicName).setArtist(it.singer)
                    .setAlbum(it.desc).setDuration(it.duration).autoDuration().setPlayCount(it.playCount)
                    .setUri(it.url).setIconUri(it.iconUrl).build()
            )
        }
        playerViewModel.setPlaylist(
            playlist.build(), index, true
        )
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

    private fun updateDeleteButton() {
        val button = mDataBinding.tvDelete
        val shape = button.shapeBuilder
        // The delete button is enabled only while at least one row is selected. Otherwise it is
        // disabled and tinted with the same RGB value under a 4D alpha prefix. The recolor is
        // skipped when shapeBuilder is null, but the enabled state is still set.
        if (adapter.data.firstOrNull { it.isSelect } != null) {
            if (shape != null) {
                shape.setSolidColor("#FE2E54".toColorInt())?.into(button)
            }
            button.isEnabled = true
        } else {
            if (shape != null) {
                shape.setSolidColor("#4DFE2E54".toColorInt())?.into(button)
            }
            button.isEnabled = false
        }
    }
}

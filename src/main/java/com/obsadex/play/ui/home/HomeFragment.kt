/*
 * Builds the home screen: a refreshable, paginated ringtone list, plus a selected list on phones
 * and tablets, and on tablets also a rank list and a feed ad. The view model delivers each list
 * through LiveData observed in initDataObserver. Pull-to-refresh and load-more call the view model
 * and keep the RefreshLayout, so the observers can stop its animation once data arrives. Every
 * play action turns an adapter's RingtoneBean list into a Playlist, hands it to the
 * fragment-scoped PlayerViewModel and opens PlayMusicActivity. A child BottomBarFragment is shown
 * only while the player has a current item.
 */
package com.obsadex.play.ui.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obsadex.play.databinding.FragmentHomeBinding
import com.obsadex.play.event.RefreshListEvent
import com.obsadex.play.ui.home.adapter.HomeRingtoneAdapter
import com.obsadex.play.ui.home.adapter.HomeSelectedAdapter
import com.obsadex.play.ui.home.adapter.HomeWplayRankAdapter
import com.obsadex.play.ui.home.viewmodel.HomeFragmentViewModel
import com.obsadex.play.ui.home.viewmodel.RingtoneBean
import com.obsadex.play.ui.main.ScrollToTopListener
import com.obsadex.play.ui.play.activity.PlayMusicActivity
import com.obsadex.play.ui.play.fragment.BottomBarFragment
import com.obsadex.play.ui.rank.activity.FeatureRankActivity
import com.obsadex.play.ui.search.SearchActivity
import com.obsadex.play.view.decoration.GridSpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.tools.util.clickWithTrigger
import com.gyf.immersionbar.ImmersionBar
import com.hnjmkj.freeplay.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist

import unnamed.DeviceUtils
import unnamed.DimenUtils
import unnamed.PlayerHelper
import unnamed.gone
import unnamed.visible

class HomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>(),
    OnRefreshListener, OnLoadMoreListener, ScrollToTopListener {

    companion object {
        fun createInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Adapters stay null until initView or the setup methods create them, so every handler uses
     * safe calls. The ringtone adapter is created on all devices, the selected adapter only on
     * phones and tablets, and the rank adapter only on tablets.
     */
    private var ringtoneAdapter: HomeRingtoneAdapter? = null
    private var selectedAdapter: HomeSelectedAdapter? = null
    private var wplayRankAdapter: HomeWplayRankAdapter? = null
    /**
     * Null until the first onRefresh or onLoadMore callback, which stores the layout whose
     * animation the observers must finish.
     */
    private var refreshLayout: RefreshLayout? = null
    /**
     * Scoped to this fragment and created lazily on first access, which happens in initVar through
     * PlayerHelper.init.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * 初始化排行榜列表
     */
    private fun setupRankList() {
        // Looked up by id from the root view and only called on tablets.
        val rvRank = mDataBinding.root.findViewById<RecyclerView>(R.id.rcv_rank)
        wplayRankAdapter = HomeWplayRankAdapter()
        rvRank.layoutManager = LinearLayoutManager(requireContext())
        rvRank.adapter = wplayRankAdapter
        // Taps on these child views reach onRankItemClick with the row position, so one row
        // handles both opening its chart and playing it.
        wplayRankAdapter?.addChildClickViewIds(
            R.id.ll_music_name_singer1,
            R.id.ll_music_name_singer2,
            R.id.ll_music_name_singer3,
            R.id.tv_more,
            R.id.imageView
        )
        wplayRankAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onRankItemClick(adapter, view, position)
        }
    }

    /**
     * 排行榜item/view点击事件
     */
    private fun onRankItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each rank row's data item is itself a list of ringtones making up one chart.
        val ringToneRankList = wplayRankAdapter?.data
            ?.getOrNull(position) as ArrayList<RingtoneBean>

        // Rows 0, 1 and 2 each get their own chart title, and any later row falls back to the
        // first title.
        val listTitle = when (position) {
            0 -> "热歌榜"
            1 -> "新歌榜"
            2 -> "流行榜"
            else -> "热歌榜"
        }
        // The three song rows and the more button all open the full chart for this row's title,
        // while the image starts playback.
        when (view.id) {
            R.id.ll_music_name_singer1,
            R.id.ll_music_name_singer2,
            R.id.ll_music_name_singer3,
            R.id.tv_more -> {
                FeatureRankActivity.startActivity(requireContext(), listTitle, true)
            }

            R.id.imageView -> {
                // Plays the whole chart starting from its first song, with that song's id passed
                // along as the ID extra.
                playRingtoneAt(ringToneRankList[0].id, 0, ringToneRankList.toList())
            }
        }
    }

    /**
     * 初始化精选列表
     */
    private fun setupSelectedList() {
        val rvSelected = mDataBinding.root.findViewById<RecyclerView>(R.id.rcv_selected)
        selectedAdapter = HomeSelectedAdapter()
        // Tablets get a three-column grid with 15dp spacing, and other devices get a horizontal
        // strip with transparent 15dp gaps. The itemDecorationCount check stops a second
        // decoration from being stacked if setup runs again.
        if (DeviceUtils.isTablet()) {
            rvSelected.layoutManager = GridLayoutManager(requireContext(), 3)
            if (rvSelected.itemDecorationCount <= 0) {
                rvSelected.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        DimenUtils.dp(15),
                        false
                    )
                )
            }
        } else {
            rvSelected.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            if (rvSelected.itemDecorationCount <= 0) {
                rvSelected.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(requireContext())
                        .color(0)
                        .size(DimenUtils.dp(15))
                        .build()
                )
            }
        }
        rvSelected.adapter = selectedAdapter
        selectedAdapter?.setOnItemClickListener { adapter, view, position ->
            onSelectedItemClick(adapter, view, position)
        }
    }

    private fun onSelectedItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The id is null when the position is outside the data, and playRingtoneAt then sends an
        // empty ID.
        val id = selectedAdapter?.data?.getOrNull(position)?.id
        val ringtones = selectedAdapter?.data ?: emptyList<RingtoneBean>()
        playRingtoneAt(id, position, ringtones)
    }

    private fun onSearchClick(view: View) {
        SearchActivity.startActivity(requireContext())
    }

    /**
     * Starts the ringtone list from its first entry. With an empty list the id is null and the
     * playlist is empty.
     */
    private fun onPlayFirstClick(view: View) {
        val id = ringtoneAdapter?.data?.getOrNull(0)?.id
        val ringtones = ringtoneAdapter?.data ?: emptyList<RingtoneBean>()
        playRingtoneAt(id, 0, ringtones)
    }

    private fun onRingtoneItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = ringtoneAdapter?.data?.getOrNull(position)?.id
        val ringtones = ringtoneAdapter?.data ?: emptyList<RingtoneBean>()
        playRingtoneAt(id, position, ringtones)
    }

    private fun onPlayHomeClick(view: View) {
        playAllRingtones()
    }

    /**
     * 播放全部铃声
     */
    private fun playAllRingtones() {
        // Builds the same playlist as playRingtoneAt, but without a start position and without the
        // ID extra.
        val lp = Playlist.Builder()
        val ringtones = ringtoneAdapter?.data ?: emptyList<RingtoneBean>()
        for (ringtone in ringtones) {
            // Duration and play count arrive as strings, and non-numeric text such as "abc"
            // becomes 0.
            val duration = ringtone.duration.toIntOrNull() ?: 0

            val item = MusicItem.Builder()
                .setMusicId(ringtone.id)
                .setTitle(ringtone.musicName)
                .setArtist(ringtone.singer)
                .setAlbum(ringtone.desc)
                .setDuration(duration)
                .autoDuration()

            val playCount = ringtone.playCount.toIntOrNull() ?: 0
            val source = item.setPlayCount(playCount)
                .setUri(ringtone.url)
                .setIconUri(ringtone.iconUrl)
                .build()
            lp.append(source)
        }
        playerViewModel.setPlaylist(lp.build(), true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

    /**
     * 播放列表中(position)位置的铃声
     */
    private fun playRingtoneAt(id: String?, position: Int, ringToneRankList: List<RingtoneBean>) {
        // Every ringtone in the given list becomes a MusicItem, so the player can move through the
        // whole list and not only the tapped entry.
        val lp = Playlist.Builder()
        for (ringtone in ringToneRankList) {
            val duration = ringtone.duration.toIntOrNull() ?: 0
            val item = MusicItem.Builder()
                .setMusicId(ringtone.id)
                .setTitle(ringtone.musicName)
                .setArtist(ringtone.singer)
                .setAlbum(ringtone.desc)
                .setDuration(duration)
                .autoDuration()

            val playCount = ringtone.playCount.toIntOrNull() ?: 0
            val source = item
                .setPlayCount(playCount)
                .setUri(ringtone.url)
                .setIconUri(ringtone.iconUrl)
                .build()
            lp.append(source)
        }
        // The position chooses which playlist entry playback starts from. For example, tapping the
        // third row passes 2.
        playerViewModel.setPlaylist(lp.build(), position, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // Carries the tapped ringtone's id, or an empty string when no id was found.
        intent.putExtra("ID", id ?: "")
        startActivity(intent)
    }

    /**
     * Returns the layout last passed to onRefresh or onLoadMore, or null before either has run.
     */
    fun getRefreshLayout(): RefreshLayout? {
        return this.refreshLayout
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Stored before loading so the ringtone observer can call finishRefresh when the new data
        // arrives.
        this.refreshLayout = refreshLayout
        mViewModel.refreshData()
    }

    override fun initDataObserver() {
        // A refresh replaces the whole list, and an empty result shows the shared empty layout in
        // place of the rows.
        mViewModel.getRingtoneLiveData().observe(this) {
            if (it.isEmpty()) {
                ringtoneAdapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                ringtoneAdapter?.removeEmptyView()
            }
            ringtoneAdapter?.setList(it)
            // Only finishes the animation if a refresh callback has already stored the layout.
            getRefreshLayout()?.finishRefresh()
        }

        // Each loaded page is appended to the existing rows, and then the load-more animation is
        // finished.
        mViewModel.getLoadMoreLiveData().observe(this) {
            ringtoneAdapter?.addData(it)
            getRefreshLayout()?.finishLoadMore()
        }

        // The bottom bar container is hidden while nothing is playing and shown once the player
        // reports a current item.
        playerViewModel.getPlayingMusicItem().observe(this) {
            if (it == null) {
                mDataBinding.fragmentContainer.gone()
                return@observe
            }
            mDataBinding.fragmentContainer.visible()
        }

        mViewModel.getSelectedLiveData().observe(this) {
            selectedAdapter?.setList(it)
        }

        mViewModel.getRankLiveData().observe(this) {
            wplayRankAdapter?.setList(it)
        }

    }

    override fun initVar() {
        super.initVar()
        // Registers this fragment's PlayerViewModel with PlayerHelper, which also triggers its
        // lazy creation.
        PlayerHelper.init(requireContext(), playerViewModel)
    }

    override fun initView() {
        // Makes the status bar transparent with light icons and uses topBar as the title bar so it
        // sits below the status bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).titleBar(mDataBinding.topBar).init()

        mDataBinding.search.setOnClickListener { v -> onSearchClick(v) }
        mDataBinding.playFirst.setOnClickListener { v -> onPlayFirstClick(v) }

        val rvRingtone = mDataBinding.rcvRingtone
        ringtoneAdapter = HomeRingtoneAdapter()
        rvRingtone.layoutManager = LinearLayoutManager(requireContext())

        val builder = HorizontalDividerItemDecoration.Builder(requireContext())
            .color(0)
        // Phones and tablets get a 10dp transparent gap between rows, and other devices get 16dp.
        // showLastDivider also adds the gap after the last row.
        if (DeviceUtils.isPhone() || DeviceUtils.isTablet()) {
            builder.size(DimenUtils.dp(10))
        } else {
            builder.size(DimenUtils.dp(16))
        }
        rvRingtone.addItemDecoration(builder.showLastDivider().build())
        rvRingtone.adapter = ringtoneAdapter
        ringtoneAdapter?.setOnItemClickListener { adapter, view, position ->
            onRingtoneItemClick(adapter, view, position)
        }

        // Inflated without a parent and added as the adapter's footer below the ringtone rows.
        val footerView =
            LayoutInflater.from(requireContext()).inflate(R.layout.foot_recently_layout, null)
        ringtoneAdapter?.addFooterView(footerView)

        // This fragment handles both refresh and load-more, storing the layout and calling the
        // matching view model method.
        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)

        // The bottom bar is placed in fragmentContainer here, and the playing-item observer
        // controls whether it is visible.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, BottomBarFragment())
            .commit()

        // Phones get only the selected list. Tablets add the rank list and a play-all button with
        // clickWithTrigger, and TV gets only the play-all button. All play-all paths end in
        // playAllRingtones.
        if (DeviceUtils.isPhone()) {
            setupSelectedList()
        } else if (DeviceUtils.isTablet()) {
            setupSelectedList()
            setupRankList()
            requireView().findViewById<View>(R.id.tv_play_home)
                .clickWithTrigger {
                    playAllRingtones()
                }
        } else if (DeviceUtils.isTv()) {
            requireView().findViewById<TextView>(R.id.tv_play_home)
                .setOnClickListener { v ->
                    onPlayHomeClick(v)
                }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMoreData()
    }

    override fun lazyLoadData() {
        // autoRefresh fires onRefresh, which calls refreshData and stores the layout for the
        // observer.
        mDataBinding.refreshLayout.autoRefresh()
        if (DeviceUtils.isTablet()) {
            // Only tablets load a feed ad into fl_ad and request the rank data.
            adStartFeed(mDataBinding.root.findViewById<ViewGroup>(R.id.fl_ad))
            mViewModel.loadRankData()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Returning true opts this fragment into the event registration that delivers RefreshListEvent
     * to reloadData.
     */
    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Runs on the main thread and only redraws the current ringtone rows, without fetching new
     * data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadData(event: RefreshListEvent) {
        ringtoneAdapter?.notifyDataSetChanged()
    }

    /**
     * Scrolling is handled by the ringtone adapter, so only the main ringtone list returns to the
     * top.
     */
    override fun scrollToTop() {
        ringtoneAdapter?.scrollToTop()
    }
}

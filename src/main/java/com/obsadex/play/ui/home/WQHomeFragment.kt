/*
 * Runs the home screen: a tab strip of fixed category titles linked to a ViewPager, where each
 * page holds a pull-to-refresh ringtone list. initView builds and styles the pages and tabs, and
 * routes list clicks to playRingtone, which turns the page's items into a player playlist and
 * opens the play screen. Refresh and load-more from any page go to the shared view model. The
 * RefreshLayout that triggered them is remembered so initDataObserver can stop its spinner when
 * the ringtone LiveData emits. initView must run before lazyLoadData, reloadData, initDataObserver
 * or refreshPages, because they read the lateinit page adapter.
 */
package com.obsadex.play.ui.home

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.obsadex.play.databinding.FragmentHomeWykBinding
import com.obsadex.play.event.RefreshListEvent
import com.obsadex.play.ui.home.adapter.HomeRingtoneAdapter
import com.obsadex.play.ui.home.adapter.WQMusicPageAdaper
import com.obsadex.play.ui.home.viewmodel.HomeFragmentViewModel
import com.obsadex.play.ui.home.viewmodel.RingtoneBean
import com.obsadex.play.ui.main.MainActivity
import com.obsadex.play.ui.main.PageRefreshable
import com.obsadex.play.ui.play.activity.PlayMusicActivity
import com.obsadex.play.ui.play.fragment.BottomBarFragment
import com.obsadex.play.ui.search.SearchActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.tools.util.click
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.hnjmkj.freeplay.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.Collections
import java.util.Random

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist

import unnamed.DimenUtils
import unnamed.PlayerHelper
import unnamed.gone
import unnamed.visible

class WQHomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentHomeWykBinding>(),
    OnRefreshListener, OnLoadMoreListener, PageRefreshable {

    /**
     * Holds the RefreshLayout of whichever page last called onRefresh or onLoadMore, so the
     * ringtone observer finishes only that page. It stays null until the first refresh or
     * load-more.
     */
    var refreshLayout: RefreshLayout? = null
        private set

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, which
     * happens in initVar.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * Gives one tab and one pager page per title, in this order. Index 0 is the page that
     * initDataObserver fills with the full, unshuffled list.
     */
    private val tabTitles = arrayOf("全部", "经典", "怀旧", "伤感", "解压", "网络", "流行")
    private lateinit var focusIcon: Drawable
    private lateinit var wykMusicPageAdaper: WQMusicPageAdaper

    companion object {
        fun create(): WQHomeFragment = WQHomeFragment()
    }

    override fun initVar() {
        super.initVar()
        PlayerHelper.init(requireContext(), playerViewModel)
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false)
            .titleBar(mDataBinding.titleBar).init()

        // The !! throws if the drawable cannot be loaded. Both tab listeners read focusIcon, so it
        // must be set before any tab is selected.
        focusIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_title_focus)!!

        mDataBinding.searchBar.setOnClickListener {
            openSearch()
        }

        mDataBinding.tvSearchLocal.click {
            // Switches the host to its tab at index 1, so this fragment must be hosted by
            // MainActivity for the cast to hold.
            val mainActivity = activity as MainActivity
            mainActivity.switchTab(1)
        }

        // A selected tab becomes 18sp bold with focusIcon on its right; an unselected one returns
        // to 14sp normal with no icon. Selecting a tab also sets the pager's current item to the
        // tab's position.
        mDataBinding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textView = tab.customView?.findViewById<TextView>(R.id.textView)
                textView?.textSize = 14f
                textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                mDataBinding.viewPager.currentItem = tab.position
                val textView = tab.customView?.findViewById<TextView>(R.id.textView)
                textView?.textSize = 18f
                textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, focusIcon, null)
            }
        })
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager)

        wykMusicPageAdaper = WQMusicPageAdaper()

        // All pages are added before the adapter is attached, so the pager and tabs see every page
        // at once.
        tabTitles.forEach {
            wykMusicPageAdaper.addPage(requireContext(), it)
        }
        mDataBinding.viewPager.adapter = wykMusicPageAdaper

        mDataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Selecting any page except the first calls initDataObserver, which reads
                // currentItem to pick the list that receives the ringtone data. Selecting page 0
                // makes no call here.
                if (position > 0) initDataObserver()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The tabs exist by now because the pager adapter was attached above. If getTabAt returns
        // null, the ?. calls skip that tab's styling.
        for (i in tabTitles.indices) {
            val tab = mDataBinding.tabLayout.getTabAt(i)
            tab?.setCustomView(R.layout.tab_item)
            // The first tab starts out looking selected, matching the style applied in
            // onTabSelected: 18sp bold with the focus icon. The other tabs match onTabUnselected:
            // 14sp, normal, with no icon.
            if (i == 0) {
                val textview = tab?.customView?.findViewById<TextView>(R.id.textView)
                textview?.textSize = 18f
                textview?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textview?.text = tabTitles[i]
                textview?.setCompoundDrawablesWithIntrinsicBounds(null, null, focusIcon, null)
            } else {
                val textview = tab?.customView?.findViewById<TextView>(R.id.textView)
                textview?.textSize = 14f
                textview?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textview?.text = tabTitles[i]
                textview?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            val page = wykMusicPageAdaper.getBinding(i)

            // Play-all starts at index 0. On an empty list, getOrNull(0) gives null, so the intent
            // carries "" as ID along with an empty playlist.
            page.mustPlayAllAny.click {
                val adapter = page.recyclerView.adapter as HomeRingtoneAdapter
                playRingtone(adapter.data.getOrNull(0)?.id, 0, adapter.data)
            }


            val homeRingtoneAdapter = HomeRingtoneAdapter()
            page.recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // Colour 0 gives transparent 16dp gaps between rows, with one more after the last row.
            page.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(0).size(DimenUtils.dp(16))
                    .showLastDivider().build()
            )

            page.recyclerView.adapter = homeRingtoneAdapter

            // getOrNull keeps a position past the end of data, such as the footer row, from
            // throwing; the id is then null.
            homeRingtoneAdapter.setOnItemClickListener { _, _, position ->
                playRingtone(
                    homeRingtoneAdapter.data.getOrNull(position)?.id,
                    position,
                    homeRingtoneAdapter.data
                )
            }

             // Inflated with a null parent, so the footer gets no layout params from a root.
             val footLayout = LayoutInflater.from(requireContext()).inflate(R.layout.foot_recently_layout, null)

            homeRingtoneAdapter.addFooterView(footLayout)

            page.refreshLayout.setEnableLoadMore(true)

            // Every page shares this fragment as its listener. Only the refreshLayout field tells
            // later code which page asked.
            page.refreshLayout.setOnRefreshListener(this)
            page.refreshLayout.setOnLoadMoreListener(this)
        }

        //底部
        val fragment = BottomBarFragment()
        val transaction =
            childFragmentManager.beginTransaction()
        // The bottom bar goes into fragmentContainer. The playing-item observer shows that
        // container for a non-null item and hides it for null.
        transaction.replace(R.id.fragmentContainer, fragment)
            .commit()

    }

    private fun openSearch() {
        SearchActivity.startActivity(requireContext())
    }


    /**
     * Runs on the main thread and auto-refreshes only the visible page, which leads on to
     * onRefresh for that page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadData(event: RefreshListEvent) {
        wykMusicPageAdaper.getBinding(mDataBinding.viewPager.currentItem).refreshLayout.autoRefresh()
    }

    fun shuffleList(list: MutableList<RingtoneBean>) {
        // Shuffles the list in place, using a new Random on each call.
        Collections.shuffle(list, Random())
    }

    private fun playRingtone(
        id: String?,
        position: Int,
        items: List<RingtoneBean>
    ) {
        // Items are appended in list order, so the position passed below indexes the same item in
        // the playlist.
        val playlistBuilder =
            Playlist.Builder()

        for (item in items) {
            // Duration and play-count strings that are not plain integers become 0; for example,
            // "3:20" gives null from toIntOrNull and therefore 0.
            playlistBuilder.append(
                MusicItem.Builder()
                    .setMusicId(item.id)
                    .setTitle(item.musicName)
                    .setArtist(item.singer)
                    .setAlbum(item.desc)
                    .setDuration(item.duration.toIntOrNull() ?: 0)
                    .autoDuration()
                    .setPlayCount(item.playCount.toIntOrNull() ?: 0)
                    .setUri(item.url).setIconUri(item.iconUrl)
                    .build()
            )
        }

        val playlist = playlistBuilder.build()

        // Gives the playlist and start index to the player view model before the play screen
        // opens.
        playerViewModel.setPlaylist(playlist, position, true)

        val intent =
            Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", id ?: "")
        startActivity(intent)
    }

    override fun regEvent(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_home_wyk

    override fun lazyLoadData() {
        // The first lazy load refreshes only the page visible at that moment.
        wykMusicPageAdaper.getBinding(mDataBinding.viewPager.currentItem).refreshLayout.autoRefresh()
    }

    override fun initDataObserver() {
        val currentItem = mDataBinding.viewPager.currentItem
        // The adapter is captured once, when this method is called, so later emissions keep
        // filling that same page's list.
        val adapter = wykMusicPageAdaper.getRecyclerView(currentItem).adapter as HomeRingtoneAdapter?
        mViewModel.getRingtoneLiveData().observe(this) { items ->
            if (items.isEmpty()) {
                adapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                adapter?.removeEmptyView()
            }
            // Pages other than the first show at most the first 15 items, shuffled. With 40 items,
            // 15 are kept and shuffled; with 10, all 10 are shuffled. Page 0 shows every item in
            // order.
            if (currentItem != 0) {
                val firstItems = mutableListOf<RingtoneBean>()
                items.forEach { ringtoneBean ->
                    if (firstItems.size < 15)
                        firstItems.add(ringtoneBean)
                }
                shuffleList(firstItems)
                adapter?.setList(firstItems)
            } else {
                adapter?.setList(items)
            }
            // If refreshLayout is still null, no spinner is finished.
            refreshLayout?.finishRefresh()?.finishLoadMore()
        }

        // The bottom bar container is hidden whenever getPlayingMusicItem() emits null and shown
        // for any other value.
        playerViewModel.getPlayingMusicItem().observe(this) {
            if (null == it) {
                mDataBinding.fragmentContainer.gone()
            } else {
                mDataBinding.fragmentContainer.visible()
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout // 刷新的时候需要结束数据
        mViewModel.refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more relies on the same field as refresh, so the observer's finishLoadMore reaches
        // this page.
        this.refreshLayout = refreshLayout
        mViewModel.loadMore()
    }

    /**
     * scrollToTop() is applied to every tab's adapter, not only the visible one.
     */
    override fun refreshPages() {
        // Any page whose adapter is null is skipped by the ?. call.
        for (i in tabTitles.indices) {
            val adapter = wykMusicPageAdaper.getRecyclerView(i).adapter as HomeRingtoneAdapter?
            adapter?.scrollToTop()
        }
    }

}

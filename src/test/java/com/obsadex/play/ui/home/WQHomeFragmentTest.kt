/*
 * Runs MainActivity with the channel meta-data switched to "hn", where home is a ViewPager of song
 * pages under a TabLayout. It checks tabs, paging, playback and navigation against the local
 * server. start flips the channel before building the activity and waits for page 0's rows, and
 * close tears down and restores "official" so other tests get the default channel. served reads
 * the songs.json test resource, so loaded ids can be compared in order.
 */
package com.obsadex.play.ui.home

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServer
import com.cssq.base.base.BaseApplication
import com.google.gson.Gson
import com.google.android.material.tabs.TabLayout
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.PageMusicBinding
import com.obsadex.play.ui.home.adapter.HomeRingtoneAdapter
import com.obsadex.play.ui.home.adapter.WQMusicPageAdaper
import com.obsadex.play.ui.home.viewmodel.RingtoneBean
import com.obsadex.play.ui.local.LocalFragment
import com.obsadex.play.ui.main.MainActivity
import com.obsadex.play.ui.play.activity.PlayMusicActivity
import com.obsadex.play.ui.search.SearchActivity
import com.obsadex.play.util.ChannelUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import snow.player.Player

@RunWith(RobolectricTestRunner::class)
class WQHomeFragmentTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val pager get() = activity.findViewById<ViewPager>(R.id.viewPager)
    private val tabs get() = activity.findViewById<TabLayout>(R.id.tabLayout)
    private fun page(i: Int): PageMusicBinding = (pager.adapter as WQMusicPageAdaper).getBinding(i)
    private fun rows(i: Int) = page(i).recyclerView.adapter as HomeRingtoneAdapter
    private fun tabText(i: Int) = tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.textView)

    @Before
    fun start() {
        ApiServer.ensureStarted()
        Player.playingMusicItem.value = null
        ChannelUtil.channel // loads the app's meta-data, where the channel is switched
        // This is written into the bundle ChannelUtil just cached, so channel reads "hn" before
        // MainActivity is built.
        BaseApplication.context.applicationInfo.metaData.putString("CHANNEL", "hn")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { rows(0).data.isNotEmpty() }
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
        BaseApplication.context.applicationInfo.metaData.putString("CHANNEL", "official")
    }

    private fun served() = javaClass.getResourceAsStream("/apiserver/songs.json")!!.reader()
        .use { Gson().fromJson(it, Array<RingtoneBean>::class.java) }

    private fun assertStyle(i: Int, selected: Boolean) {
        val text = tabText(i)
        // textSize is in pixels, so dividing by scaledDensity gives sp. For example, 36 px at
        // scale 2 is 18 sp, the selected size, and other tabs are 14 sp.
        assertEquals(if (selected) 18f else 14f, text.textSize / text.resources.displayMetrics.scaledDensity, 0.01f)
        assertEquals(selected, text.typeface.style and Typeface.BOLD != 0)
        // Index 2 of compoundDrawables is the right-hand drawable, which only the selected tab
        // has.
        assertEquals(selected, text.compoundDrawables[2] != null)
    }

    @Test
    fun sevenTabsFirstAsLoadedOthersFifteenShuffled() {
        assertEquals(listOf("全部", "经典", "怀旧", "伤感", "解压", "网络", "流行"), (0 until 7).map { tabText(it).text })
        assertEquals(7, tabs.tabCount)
        assertStyle(0, true)
        (1 until 7).forEach { assertStyle(it, false) }
        val loaded = rows(0).data.toList()
        val served = served()
        // Tab 0 shows the first 20 served songs in served order.
        assertEquals(served.take(20).map { it.id }, loaded.map { it.id })

        tabs.getTabAt(2)!!.select()
        waitFor { rows(2).data.isNotEmpty() }
        assertEquals(2, pager.currentItem)
        assertStyle(2, true)
        assertStyle(0, false)
        assertEquals(15, rows(2).data.size)
        // Tab 2 holds the same 15 songs as the first 15 on tab 0. Comparing sets ignores their
        // order, and tab 0 stays unchanged.
        assertEquals(loaded.take(15).toSet(), rows(2).data.toSet())
        assertEquals(loaded, rows(0).data)
    }

    @Test
    fun rowTapAndPlayAllPlay_searchOpens() {
        waitFor { page(0).recyclerView.findViewHolderForAdapterPosition(1) != null }
        page(0).recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping row 1 plays it and launches the player with its id in "ID"; mustPlayAllAny then
        // plays row 0.
        assertEquals(rows(0).data[1].id, playingId())
        assertEquals(rows(0).data[1].id, controller.started().getStringExtra("ID"))

        page(0).mustPlayAllAny.performClick()
        assertEquals(rows(0).data[0].id, playingId())
        assertEquals(PlayMusicActivity::class.java.name, controller.started().component!!.className)

        activity.findViewById<View>(R.id.searchBar).performClick()
        assertEquals(SearchActivity::class.java.name, controller.started().component!!.className)
    }

    @Test
    fun searchLocalSwitchesToTabOne_homeTabAgainRefreshesPages() {
        val list = page(0).recyclerView
        list.scrollToPosition(19)
        waitFor { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0 }

        // tvSearchLocal switches to LocalFragment and hides the home fragment.
        activity.findViewById<View>(R.id.tvSearchLocal).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is LocalFragment && !it.isHidden } }
        assertTrue(activity.supportFragmentManager.fragments.first { it is WQHomeFragment }.isHidden)

        activity.findViewById<View>(R.id.tabHome).performClick()
        waitFor { activity.supportFragmentManager.fragments.first { it is WQHomeFragment }.isVisible }
        // The first home tap only shows home again. A second tap while home is visible scrolls
        // page 0 back to the top.
        activity.findViewById<View>(R.id.tabHome).performClick()
        waitFor { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
    }

    @Test
    fun pullUpAppendsNextPageThenNothingPastTheEnd() {
        val served = served()
        val refresh = page(0).refreshLayout
        waitFor { refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        waitFor { rows(0).data.size > 20 && refresh.state == RefreshState.None }
        // One load-more appends the next 20, so the ids match the first 40 served, in order.
        assertEquals(served.take(40).map { it.id }, rows(0).data.map { it.id })
        // The second load-more is still accepted. Afterwards the list holds exactly the served
        // songs and nothing past the last one.
        assertTrue(refresh.autoLoadMore())
        waitFor { refresh.state == RefreshState.None }
        assertEquals(served.size, rows(0).data.size)
    }
}

/*
 * Drives MainActivity's home screen under Robolectric against the local ApiServer, with default
 * phone settings and with tablet and television qualifiers. The top-level helpers are also used by
 * WQHomeFragmentTest: waitFor alternates real sleeps with main-looper time so network replies get
 * delivered, playingId reads the shared Player's current item, and started pops Robolectric's
 * record of launched activities. Each test opens the activity, waits for the first rows, taps
 * controls, and checks which song plays and which screen starts.
 */
package com.obsadex.play.ui.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.hnjmkj.freeplay.R
import com.obsadex.play.event.RefreshListEvent
import com.obsadex.play.ui.home.adapter.HomeRingtoneAdapter
import com.obsadex.play.ui.home.adapter.HomeSelectedAdapter
import com.obsadex.play.ui.home.adapter.HomeWplayRankAdapter
import com.obsadex.play.ui.main.MainActivity
import com.obsadex.play.ui.play.activity.PlayMusicActivity
import com.obsadex.play.ui.rank.activity.FeatureRankActivity
import com.obsadex.play.ui.search.SearchActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import snow.player.Player
import java.time.Duration

/** Runs the main looper, letting network answers arrive, until [done] holds (bounded). */
fun waitFor(done: () -> Boolean) {
    // At most 200 rounds, about 4 s of real sleep and 10 s of looper clock, before the
    // AssertionError.
    for (i in 0 until 200) {
        if (done()) return
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    throw AssertionError("timed out")
}

fun playingId(): String? = Player.playingMusicItem.value?.musicId

/**
 * Each call removes and returns the next recorded launch, or null if there is none, so checks must
 * follow launch order.
 */
fun ActivityController<MainActivity>.started(): android.content.Intent = shadowOf(get()).nextStartedActivity

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private val rows get() = view<RecyclerView>(R.id.rcvRingtone).adapter as HomeRingtoneAdapter

    @Before
    fun start() {
        ApiServer.ensureStarted()
        // Player is one object for the whole test process, so a song left playing by an earlier
        // test is cleared here.
        Player.playingMusicItem.value = null
    }

    private fun open() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { rows.data.isNotEmpty() }
    }

    private fun close() = controller.pause().stop().destroy()

    @Test
    fun loadsPullRefreshesAndLoadsMore() {
        open()
        // The first page holds 20 rows. One load-more brings the list to 36, so the next page adds
        // 16 and keeps the first 20 in place.
        assertEquals(20, rows.data.size)
        val first = rows.data.toList()
        val refresh = view<SmartRefreshLayout>(R.id.refreshLayout)
        waitFor { refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        waitFor { rows.data.size == 36 && refresh.state == RefreshState.None }
        assertEquals(first, rows.data.take(20))
        refresh.autoRefresh()
        // Pull-to-refresh replaces rather than appends, so the list returns to the same first 20
        // rows.
        waitFor { rows.data.size == 20 && !refresh.isRefreshing }
        assertEquals(first, rows.data)
        close()
    }

    @Test
    fun failedLoadEndsRefreshAndShowsEmptyView() {
        // setProperty returns the previous value for restoring. api() reads the property on each
        // call, so this loopback URL on port 1 makes the first load fail.
        val url = System.setProperty("api.base.url", "http://127.0.0.1:1/")
        try {
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            waitFor { rows.hasEmptyView() }
            assertTrue(rows.data.isEmpty())
            // A failed load leaves no rows and shows the empty view, whose text "暂无数据" means no
            // data yet.
            assertEquals("暂无数据", (rows.emptyLayout!!.getChildAt(0) as TextView).text)
            waitFor { !view<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing }
        } finally {
            // setProperty rejects a null value, so an absent previous value is restored by
            // clearing the property.
            if (url == null) System.clearProperty("api.base.url") else System.setProperty("api.base.url", url)
        }
        close()
    }

    @Test
    fun phoneSelectedTapPlaysAndShowsBar_playFirst_search_event_scrollToTop() {
        open()
        val selected = view<RecyclerView>(R.id.rcv_selected)
        // The default qualifiers are a phone: the selected list scrolls horizontally, play-all is
        // hidden and there is no rank list.
        assertTrue((selected.layoutManager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL)
        assertEquals(View.GONE, view<View>(R.id.tv_play_home).visibility)
        assertEquals(null, activity.findViewById<View>(R.id.rcv_rank))
        waitFor { selected.findViewHolderForAdapterPosition(1) != null }
        assertEquals(View.GONE, view<View>(R.id.fragmentContainer).visibility)
        selected.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping the second selected song makes it the playing item, opens PlayMusicActivity and
        // then reveals fragmentContainer.
        assertEquals((selected.adapter as HomeSelectedAdapter).data[1].id, playingId())
        assertEquals(PlayMusicActivity::class.java.name, controller.started().component!!.className)
        waitFor { view<View>(R.id.fragmentContainer).visibility == View.VISIBLE }

        view<View>(R.id.playFirst).performClick()
        assertEquals(rows.data[0].id, playingId())
        // playFirst plays row 0 and passes its id to the launched screen in the "ID" extra.
        assertEquals(rows.data[0].id, controller.started().getStringExtra("ID"))
        view<View>(R.id.search).performClick()
        assertEquals(SearchActivity::class.java.name, controller.started().component!!.className)

        var redrawn = false
        rows.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { redrawn = true }
        })
        EventBus.getDefault().post(RefreshListEvent())
        // The assertion right after post requires the RefreshListEvent subscriber to notify the
        // whole list before post returns.
        assertTrue(redrawn)

        val list = view<RecyclerView>(R.id.rcvRingtone)
        list.scrollToPosition(19)
        waitFor { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0 }
        // Tapping the home tab while home is showing scrolls the list back to the top.
        view<View>(R.id.tabHome).performClick()
        waitFor { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
        close()
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp")
    fun tabletRankOpensRankScreenAndPlays_playAll() {
        open()
        val selected = view<RecyclerView>(R.id.rcv_selected)
        assertEquals(3, (selected.layoutManager as GridLayoutManager).spanCount)
        waitFor { selected.adapter!!.itemCount > 0 }
        val rank = view<RecyclerView>(R.id.rcv_rank)
        waitFor { rank.findViewHolderForAdapterPosition(2) != null }
        val rankings = (rank.adapter as HomeWplayRankAdapter).data
        assertEquals(3, rankings.size)
        fun rowView(pos: Int, id: Int) = rank.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id)

        // Row 1's name area and row 2's more link each open a rank screen titled after their
        // ranking. The first intent is replayed into FeatureRankActivity to check the title it
        // shows.
        rowView(1, R.id.ll_music_name_singer2).performClick()
        val rankIntent = controller.started()
        assertEquals("新歌榜", rankIntent.getStringExtra("title"))
        rowView(2, R.id.tv_more).performClick()
        assertEquals("流行榜", controller.started().getStringExtra("title"))
        val rankScreen = Robolectric.buildActivity(FeatureRankActivity::class.java, rankIntent).setup()
        assertEquals("新歌榜", rankScreen.get().findViewById<TextView>(R.id.tvTitle).text)
        rankScreen.pause().stop().destroy()

        rowView(0, R.id.imageView).performClick()
        // Tapping row 0's image plays that ranking's first song and passes its id to the player
        // screen.
        assertEquals(rankings[0][0].id, playingId())
        assertEquals(rankings[0][0].id, controller.started().getStringExtra("ID"))

        view<View>(R.id.tv_play_home).performClick()
        assertEquals(rows.data[0].id, playingId())
        assertEquals(PlayMusicActivity::class.java.name, controller.started().component!!.className)
        close()
    }

    @Test
    @Config(qualifiers = "television")
    fun tvPlaysAllWithoutSideLists() {
        open()
        assertEquals(null, view<RecyclerView>(R.id.rcv_selected).adapter)
        assertEquals(null, activity.findViewById<View>(R.id.rcv_rank))
        view<View>(R.id.tv_play_home).performClick()
        assertEquals(rows.data[0].id, playingId())
        assertEquals(PlayMusicActivity::class.java.name, controller.started().component!!.className)
        close()
    }
}

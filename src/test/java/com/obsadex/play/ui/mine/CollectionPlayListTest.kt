package com.obsadex.play.ui.mine

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cssq.base.base.BaseApplication
import com.hnjmkj.freeplay.R
import com.obsadex.play.ui.local.LocalSongs.favourite
import com.obsadex.play.ui.local.LocalSongs.row
import com.obsadex.play.ui.local.LocalSongs.waitFor
import com.obsadex.play.ui.mine.activity.CollectionPlayListActivity
import com.obsadex.play.ui.play.activity.PlayMusicActivity
import com.obsadex.play.ui.search.MySearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import snow.player.lifecycle.PlayerViewModel
import unnamed.MusicCollectionRepository
import unnamed.PlayerHelper

@RunWith(RobolectricTestRunner::class)
class CollectionPlayListTest {
    private lateinit var controller: ActivityController<CollectionPlayListActivity>
    private val activity get() = controller.get()
    private val rv get() = activity.findViewById<RecyclerView>(R.id.rv_collection)

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        BaseApplication.context.applicationInfo.metaData.remove("CHANNEL")
    }

    private fun open(rows: Int) {
        controller = Robolectric.buildActivity(CollectionPlayListActivity::class.java).setup()
        if (rows > 0) waitFor { rv.adapter!!.itemCount == rows && rv.findViewHolderForAdapterPosition(rows - 1) != null }
    }

    private fun view(id: Int) = activity.findViewById<View>(id)
    private fun click(id: Int) = view(id).performClick()
    private fun name(position: Int) = row(rv, position).findViewById<TextView>(R.id.tvName).text.toString()
    private fun check(position: Int) = row(rv, position).findViewById<View>(R.id.ivCheck)
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    private fun openWithThree() {
        favourite("甲" to "A", "乙" to "B", "丙" to "C")
        open(3)
    }

    @Test
    fun loadsOnResume() {
        open(0)
        controller.pause().stop()
        favourite("甲" to "A")
        controller.restart().resume()
        waitFor { rv.adapter!!.itemCount == 1 }
    }

    @Test
    fun emptyStateHidesPlayAllAndEdit() {
        open(0)
        waitFor { rv.findViewById<View>(R.id.tv_empty) != null }
        assertEquals(View.GONE, view(R.id.tv_play_all).visibility)
        assertEquals(View.GONE, view(R.id.tv_edit).visibility)
    }

    @Test
    fun playAllAndRowTapPlayFromThatRow() {
        openWithThree()
        val playing = PlayerViewModel().also { PlayerHelper.init(activity, it) }.S()
        row(rv, 2).performClick()
        assertEquals(name(2), playing.value!!.title)
        click(R.id.tv_play_all)
        assertEquals(name(0), playing.value!!.title)
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun editModeShowsChecks() {
        openWithThree()
        click(R.id.tv_edit)
        waitFor { check(0).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view(R.id.tv_select_all).visibility)
        assertEquals(View.GONE, view(R.id.tv_play_all).visibility)
        assertFalse(view(R.id.tv_delete).isEnabled)
    }

    @Test
    fun rowTapSelectsInEditMode() {
        openWithThree()
        click(R.id.tv_edit)
        row(rv, 1).performClick()
        waitFor { check(1).isSelected }
        assertFalse(check(0).isSelected)
        assertTrue(view(R.id.tv_delete).isEnabled)
    }

    @Test
    fun selectAllAndNone() {
        openWithThree()
        click(R.id.tv_edit)
        click(R.id.tv_select_all)
        waitFor { (0..2).all { check(it).isSelected } }
        assertEquals("取消全选", text(R.id.tv_select_all))
        click(R.id.tv_select_all)
        waitFor { (0..2).none { check(it).isSelected } }
        assertEquals("全选", text(R.id.tv_select_all))
        assertFalse(view(R.id.tv_delete).isEnabled)
    }

    @Test
    fun deleteSelectedFromStore() {
        openWithThree()
        click(R.id.tv_edit)
        val gone = name(1)
        row(rv, 1).performClick()
        click(R.id.tv_delete)
        waitFor { MusicCollectionRepository.queryAll().size == 2 && rv.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, rv.adapter!!.itemCount)
        assertTrue(MusicCollectionRepository.queryAll().none { it.musicName == gone } && name(0) != gone && name(1) != gone)
        assertFalse(view(R.id.tv_delete).isEnabled)
    }

    @Test
    fun backLeavesEditModeThenCloses() {
        openWithThree()
        click(R.id.tv_edit)
        click(R.id.iv_back)
        waitFor { check(0).visibility == View.GONE }
        assertEquals(View.VISIBLE, view(R.id.tv_edit).visibility)
        assertFalse(activity.isFinishing)
        click(R.id.iv_back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hnChannelTitleCountAndConfirmedDelete() {
        BaseApplication.context.applicationInfo.metaData.putString("CHANNEL", "hn")
        favourite("甲" to "A", "乙" to "B")
        open(2)
        assertEquals("我的喜爱", text(R.id.tv_title))
        assertEquals("共2首歌", text(R.id.tv_count))
        click(R.id.tv_edit)
        assertEquals(View.VISIBLE, view(R.id.ll_like_btn).visibility)
        row(rv, 0).performClick()
        click(R.id.tv_like_del)
        assertEquals(2, rv.adapter!!.itemCount)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { MusicCollectionRepository.queryAll().size == 1 }
        assertEquals("共1首歌", text(R.id.tv_count))
    }

    @Test
    fun searchOpensMySearch() {
        open(0)
        click(R.id.iv_search)
        assertEquals(MySearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

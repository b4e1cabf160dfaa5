/*
 * Robolectric tests of CollectionPlayListActivity, the list of songs stored in
 * MusicCollectionRepository. They cover loading on resume, the empty state, playing from a row or
 * with play-all, edit mode with per-row and select-all checks, deletion, back handling and search.
 * Songs reach the repository through LocalSongs.favourite, which drives MainActivity's local tab,
 * before open builds this activity and waits until the expected rows are laid out. The helper
 * getters read controller each time they are used, so they only work after open. tearDown destroys
 * the activity and removes the CHANNEL meta-data that the hn test puts on the shared
 * applicationInfo.
 */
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
import org.junit.Assert.*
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
    /**
     * Set only by open, so every test must call open before tearDown runs.
     */
    private lateinit var controller: ActivityController<CollectionPlayListActivity>
    private val activity get() = controller.get()
    /**
     * Looked up anew on each use, so it always reflects the current activity's view tree.
     */
    private val rv get() = activity.findViewById<RecyclerView>(R.id.rv_collection)

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        BaseApplication.context.applicationInfo.metaData?.remove("CHANNEL")
    }

    private fun open(rows: Int) {
        controller = Robolectric.buildActivity(CollectionPlayListActivity::class.java).setup()
        // With zero rows there is no last row to wait for, so callers that open an empty list wait
        // on their own condition.
        if (rows > 0) waitFor { rv.adapter!!.itemCount == rows && rv.findViewHolderForAdapterPosition(rows - 1) != null }
    }

    private fun view(id: Int) = activity.findViewById<View>(id)
    private fun click(id: Int) = view(id).performClick()
    private fun name(position: Int) = row(rv, position).findViewById<TextView>(R.id.tvName).text.toString()
    private fun check(position: Int) = row(rv, position).findViewById<View>(R.id.ivCheck)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun vis(id: Int) = view(id).visibility
    /**
     * Takes the next queued started intent, so each call consumes one start. It throws when
     * nothing was started or the intent has no component.
     */
    private fun started() = shadowOf(activity).nextStartedActivity.component!!.className

    /**
     * favourite stores the songs and destroys its MainActivity first, and only then does open(3)
     * build this activity over the three stored songs.
     */
    private fun openWithThree() = favourite("a" to "A", "b" to "B", "c" to "C").also { open(3) }

    private fun edit() {
        click(R.id.tv_edit)
        // Edit mode is treated as reached once row 0's check view becomes visible.
        waitFor { check(0).visibility == View.VISIBLE }
    }

    @Test
    fun loadsOnResume() {
        open(0)
        // The activity is stopped before the song is stored, so only the resume path can pick it
        // up. restart().resume() then runs onRestart, onStart and onResume.
        controller.pause().stop()
        favourite("a" to "A")
        controller.restart().resume()
        waitFor { rv.adapter!!.itemCount == 1 && name(0) == "a" }
        listOf(R.id.tv_play_all, R.id.ll_play_bar, R.id.tv_edit).forEach { assertEquals(View.VISIBLE, vis(it)) }
    }

    @Test
    fun emptyStateHidesPlayAllAndEdit() {
        open(0)
        // tv_empty is searched inside the RecyclerView, so the empty state is expected as a view
        // within the list.
        waitFor { rv.findViewById<View>(R.id.tv_empty) != null }
        assertEquals(View.GONE, vis(R.id.tv_play_all))
        assertEquals(View.GONE, vis(R.id.tv_edit))
    }

    @Test
    fun playAllAndRowTapPlayFromThatRow() {
        openWithThree()
        // A fresh PlayerViewModel is tied to the activity through PlayerHelper.init. Its playing
        // item is read straight after each click, so playback must set the item before
        // performClick returns.
        val playing = PlayerViewModel().also { PlayerHelper.init(activity, it) }.getPlayingMusicItem()
        row(rv, 2).performClick()
        assertEquals(name(2), playing.value!!.title)
        click(R.id.tv_play_all)
        // Play-all starts from the first row, whatever row was tapped before.
        assertEquals(name(0), playing.value!!.title)
        assertEquals(PlayMusicActivity::class.java.name, started())
    }

    @Test
    fun editModeShowsChecks() {
        openWithThree()
        edit()
        assertEquals(View.VISIBLE, vis(R.id.tv_select_all))
        assertEquals(View.GONE, vis(R.id.tv_play_all))
    }

    @Test
    fun rowTapSelectsInEditMode() {
        openWithThree()
        edit()
        row(rv, 1).performClick()
        // Selection updates asynchronously, so the test waits for row 1's check before asserting
        // that row 0 stays unchecked.
        waitFor { check(1).isSelected }
        assertFalse(check(0).isSelected)
        // A single selected row is enough to enable delete.
        assertTrue(view(R.id.tv_delete).isEnabled)
    }

    @Test
    fun selectAllAndNone() {
        openWithThree()
        edit()
        click(R.id.tv_select_all)
        waitFor { (0..2).all { check(it).isSelected } }
        // The select-all label switches to its other text once all three rows are checked, and
        // switches back after the second click unchecks them.
        assertEquals("取消全选", text(R.id.tv_select_all))
        click(R.id.tv_select_all)
        waitFor { (0..2).none { check(it).isSelected } }
        assertEquals("全选", text(R.id.tv_select_all))
    }

    @Test
    fun deleteSelectedFromStore() {
        openWithThree()
        edit()
        // The name is captured before the delete, and afterwards neither remaining row may show
        // it.
        val gone = name(1)
        row(rv, 1).performClick()
        click(R.id.tv_delete)
        // Waits for both the stored data and the list to drop the song, since they update
        // separately.
        waitFor { MusicCollectionRepository.queryAll().none { it.musicName == gone } && gone !in listOf(name(0), name(1)) }
        assertEquals(2, rv.adapter!!.itemCount)
        // No selected rows remain after the delete, so the delete button is disabled again.
        assertFalse(view(R.id.tv_delete).isEnabled)
    }

    @Test
    fun backLeavesEditModeThenCloses() {
        openWithThree()
        edit()
        click(R.id.iv_back)
        // The first back press only leaves edit mode and brings tv_edit back. The activity keeps
        // running until the second press finishes it.
        waitFor { check(0).visibility == View.GONE }
        assertEquals(View.VISIBLE, vis(R.id.tv_edit))
        assertFalse(activity.isFinishing)
        click(R.id.iv_back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hnChannelTitleCountAndConfirmedDelete() {
        favourite("a" to "A", "b" to "B")
        // Set before open so that the activity reads the channel while it builds. metaData must
        // already exist here.
        BaseApplication.context.applicationInfo.metaData.putString("CHANNEL", "hn")
        open(2)
        assertEquals("我的喜爱", text(R.id.tv_title))
        assertEquals("共2首歌", text(R.id.tv_count))
        edit()
        assertEquals(View.VISIBLE, vis(R.id.ll_like_btn))
        row(rv, 0).performClick()
        click(R.id.tv_like_del)
        // tv_like_del only asks for confirmation, so the list keeps both rows until the dialog's
        // positive button is pressed.
        assertEquals(2, rv.adapter!!.itemCount)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { MusicCollectionRepository.queryAll().size == 1 }
        // The count label follows the store and drops from two songs to one.
        assertEquals("共1首歌", text(R.id.tv_count))
    }

    @Test
    fun searchOpensMySearch() {
        open(0)
        click(R.id.iv_search)
        assertEquals(MySearchActivity::class.java.name, started())
    }
}

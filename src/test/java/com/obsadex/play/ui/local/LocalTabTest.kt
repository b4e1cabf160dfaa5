/*
 * Robolectric tests of the local tab's song list. They cover name shortening and singer hiding,
 * the favourite toggle and its storage in MusicCollectionRepository, and the feed ad placed inside
 * a row. Each test seeds songs with LocalSongs.add before open, which keeps the activity
 * controller so tearDown can destroy it. tearDown also resets ProjectConfig.removeAdFeed, because
 * noAdWhenAdsRemoved sets that global flag.
 */
package com.obsadex.play.ui.local

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cssq.base.config.ProjectConfig
import com.hnjmkj.freeplay.R
import com.obsadex.play.ui.local.LocalSongs.add
import com.obsadex.play.ui.local.LocalSongs.openLocalTab
import com.obsadex.play.ui.local.LocalSongs.row
import com.obsadex.play.ui.local.LocalSongs.waitFor
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.MusicCollectionRepository

@RunWith(RobolectricTestRunner::class)
class LocalTabTest {
    /**
     * Stays null when a test fails before open, and tearDown then skips the teardown.
     */
    private var controller: ActivityController<*>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        ProjectConfig.removeAdFeed = false
    }

    private fun open(count: Int): RecyclerView = openLocalTab(count).let { controller = it.first; it.second }

    private fun text(rv: RecyclerView, position: Int, id: Int) = row(rv, position).findViewById<TextView>(id)

    /**
     * Returns the first child of the row's flAd container, or null when the container is not
     * VISIBLE. A hidden container that still has children therefore counts as no ad.
     */
    private fun ad(rv: RecyclerView, position: Int): View? =
        row(rv, position).findViewById<ViewGroup>(R.id.flAd).takeIf { it.visibility == View.VISIBLE }?.getChildAt(0)

    @Test
    fun longNameIsCutAndUnknownSingerHidden() {
        add("ABCDEFGHIJKLMN" to "<unknown>", "Song" to "Singer")
        val rv = open(2)
        // On the default phone configuration the 14-letter name is cut to its first ten letters
        // plus three dots.
        assertEquals("ABCDEFGHIJ...", text(rv, 0, R.id.tvName).text)
        // A singer of "<unknown>" hides the singer view instead of showing the text.
        assertEquals(View.GONE, text(rv, 0, R.id.tvSinger).visibility)
        assertEquals("Singer", text(rv, 1, R.id.tvSinger).text)
    }

    @Test
    @Config(qualifiers = "sw720dp-w720dp-h1280dp")
    fun tabletCutsAtTwelve() {
        add("ABCDEFGHIJKLMN" to "Singer")
        // At sw720dp the cut moves from ten to twelve letters, giving ABCDEFGHIJKL plus the dots.
        assertEquals("ABCDEFGHIJKL...", text(open(1), 0, R.id.tvName).text)
    }

    @Test
    fun favouriteTogglesTheCollection() {
        add("a" to "A", "b" to "B")
        val fav = row(open(2), 1).findViewById<View>(R.id.ivFav)
        fav.performClick()
        // Favourites are looked up by song id as text. Row 1 is the second inserted song, which
        // has id "2".
        waitFor { MusicCollectionRepository.getById("2") != null }
        assertTrue(fav.isSelected)
        fav.performClick()
        waitFor { MusicCollectionRepository.getById("2") == null }
        assertFalse(fav.isSelected)
    }

    @Test
    fun rowShowsFavourite() {
        LocalSongs.favourite("a" to "A")
        add("a" to "A", "b" to "B")
        val rv = open(2)
        // The selected state is set after an asynchronous lookup, so the test waits instead of
        // asserting at once. Only song "a" at row 0 was favourited.
        waitFor { row(rv, 0).findViewById<View>(R.id.ivFav).isSelected }
        assertFalse(row(rv, 1).findViewById<View>(R.id.ivFav).isSelected)
    }

    @Test
    fun feedAdInRowOneGoesOnDislike() {
        add("a" to "A", "b" to "B", "c" to "C")
        val rv = open(3)
        waitFor { ad(rv, 1) != null }
        // In a three-row list only row 1, the second row, carries the ad.
        assertTrue(ad(rv, 0) == null && ad(rv, 2) == null)
        val close = ArrayList<View>()
        // Finds the close control by its text, and single() requires exactly one match.
        ad(rv, 1)!!.findViewsWithText(close, "✕", View.FIND_VIEWS_WITH_TEXT)
        close.single().performClick()
        waitFor { (0..2).all { ad(rv, it) == null } }
    }

    @Test
    fun oneRowListShowsAdInItsRow() {
        add("a" to "A")
        val rv = open(1)
        waitFor { ad(rv, 0) != null }
    }

    @Test
    fun noAdWhenAdsRemoved() {
        // Set before open so that the adapter sees it when it binds rows.
        ProjectConfig.removeAdFeed = true
        add("a" to "A", "b" to "B")
        val rv = open(2)
        assertTrue(ad(rv, 0) == null && ad(rv, 1) == null)
    }
}

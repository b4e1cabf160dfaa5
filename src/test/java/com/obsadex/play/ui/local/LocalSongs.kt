/*
 * Test helpers that fill a fake media content provider with songs, open MainActivity on its local
 * tab, and wait for asynchronous UI work under Robolectric. add registers MediaProvider for the
 * media authority and inserts one row per song, and the app's queries on the external audio URI
 * read those rows back as a MatrixCursor. openLocalTab and the tests poll with waitFor, which
 * alternates real sleeps with main-looper idles so that background loads and the callbacks they
 * post both finish. favourite chains add, openLocalTab and row clicks to put songs into
 * MusicCollectionRepository before a test opens its own screen.
 */
package com.obsadex.play.ui.local

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Audio.Media
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hnjmkj.freeplay.R
import com.obsadex.play.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.MusicCollectionRepository

/** The device's media store, holding the user's audio files. */
class MediaProvider : ContentProvider() {
    private val rows = ArrayList<ContentValues>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // A null values map fails at values!!. The returned URI ends in the new row count, so on a
        // fresh provider the first insert gives id 1.
        rows.add(values!!)
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }
    /**
     * Ignores the URI, selection, arguments and sort order, so every stored row comes back with
     * only the columns named in projection. A null projection fails.
     */
    override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
        MatrixCursor(projection).apply { rows.forEach { r -> addRow(projection!!.map { r.get(it) }) } }
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
}

object LocalSongs {
    /** Puts audio files (title to artist) on the device; ids are 1, 2, ... */
    fun add(vararg songs: Pair<String, String>) {
        // Registers a fresh provider for the media authority on each call, so a second add in one
        // test replaces the earlier songs instead of appending to them, as rowShowsFavourite
        // relies on.
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        songs.forEachIndexed { i, (title, artist) ->
            RuntimeEnvironment.getApplication().contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                // _ID is the 1-based index, matching the id that insert returns: the second song
                // gets id 2. Every song gets the same album and a 180000 ms (three-minute)
                // duration.
                put(Media._ID, i + 1L); put(Media.TITLE, title); put(Media.ARTIST, artist)
                put(Media.ALBUM, "x"); put(Media.DURATION, 180000L)
            })
        }
    }

    fun waitFor(cond: () -> Boolean) {
        // Tries up to 300 times, with at least 10 ms of real sleep per try, so about three seconds
        // or more. An exception from cond counts as false. After the last try cond runs once more
        // outside runCatching, so a timeout surfaces as an assertion error or as the exception
        // cond throws.
        repeat(300) {
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(10)
            // The sleep lets background threads progress, and the idle then runs whatever they
            // posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(cond())
    }

    /** MainActivity on its local tab, once [count] rows are laid out. */
    fun openLocalTab(count: Int): Pair<ActivityController<MainActivity>, RecyclerView> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().switchTab(1)
        lateinit var rv: RecyclerView
        waitFor {
            // first throws until LocalFragment has been added, and waitFor treats that as not
            // ready yet.
            rv = controller.get().supportFragmentManager.fragments.first { it is LocalFragment }
                .requireView().findViewById(R.id.recyclerView)
            // Both checks are needed: the adapter can report count before its last row has a bound
            // view holder, and row() needs that holder.
            rv.adapter!!.itemCount == count && rv.findViewHolderForAdapterPosition(count - 1) != null
        }
        repeat(10) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } // favourite lookups
        return controller to rv
    }

    /**
     * Throws at !! when position has no laid-out holder, so callers wait for layout first.
     */
    fun row(rv: RecyclerView, position: Int): View = rv.findViewHolderForAdapterPosition(position)!!.itemView

    /** Songs the user has marked as favourites on the local tab. */
    fun favourite(vararg songs: Pair<String, String>) {
        add(*songs)
        val (controller, rv) = openLocalTab(songs.size)
        // Clicks the ivFav view of every row, one row per song.
        songs.indices.forEach { row(rv, it).findViewById<View>(R.id.ivFav).performClick() }
        // Waits until the repository holds exactly as many entries as songs, which assumes it held
        // none before.
        waitFor { MusicCollectionRepository.queryAll().size == songs.size }
        // Destroys the activity so that the calling test can open its own screen afterwards.
        controller.pause().stop().destroy()
    }
}

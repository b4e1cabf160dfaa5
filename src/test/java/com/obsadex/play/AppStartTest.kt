/*
 * Builds MainActivity under Robolectric with native graphics, so drawing produces real pixels,
 * then waits for the home list's adapter to fill from the server. Each row is printed, and the
 * drawn window is written to target/first-screen.png.
 */
package com.obsadex.play

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.hnjmkj.freeplay.R
import com.obsadex.play.ui.home.adapter.HomeRingtoneAdapter
import com.obsadex.play.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The README's start: MainActivity against the replacement server, its rows printed and its first screen saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun startShowsServerRows() {
        ApiServer.ensureStarted()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rcvRingtone).adapter as HomeRingtoneAdapter
        val end = System.currentTimeMillis() + 10_000
        // Real sleeps give network threads time to answer, and idling the main looper then runs
        // the callbacks that fill the adapter. The loop gives up after ten seconds, leaving the
        // assertion to fail.
        while (adapter.data.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(adapter.data.isNotEmpty())
        adapter.data.forEach { println("row: ${it.musicName} - ${it.singer}") }
        val root = activity.window.decorView
        // Uses the size laid out by setup(); a zero width or height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        controller.pause().stop().destroy()
    }
}

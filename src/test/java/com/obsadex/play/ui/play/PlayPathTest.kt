/*
 * End-to-end Robolectric test of playing a song from the home list. It starts the local ApiServer
 * that serves that list, opens MainActivity and waits for the third row of rcvRingtone. It then
 * taps the row and checks the player's current item, the started PlayMusicActivity intent and its
 * ID extra, and the bottom bar. Last, it builds the player screen from that same intent and checks
 * its title and artist.
 */
package com.obsadex.play.ui.play

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.hnjmkj.freeplay.R
import com.obsadex.play.ui.home.adapter.HomeRingtoneAdapter
import com.obsadex.play.ui.main.MainActivity
import com.obsadex.play.ui.play.activity.PlayMusicActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import snow.player.Player
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class PlayPathTest {
    @Test
    fun tappedHomeRowPlaysInPlayerScreenAndBottomBar() {
        ApiServer.ensureStarted()
        // Clears the shared playing item, so the bar starts hidden and the later id check cannot
        // pass on an item left by another test.
        Player.playingMusicItem.value = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        val list = activity.findViewById<RecyclerView>(R.id.rcvRingtone)
        val bar = activity.findViewById<View>(R.id.fragmentContainer)
        var row: View? = null
        // Up to 200 tries, each with 20 ms of real sleep for the network load and 50 ms of looper
        // time. If the row never appears, row stays null and row!! fails below.
        for (i in 0 until 200) {
            row = list.findViewHolderForAdapterPosition(2)?.itemView
            if (row != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Nothing plays yet, so the bottom bar must still be hidden.
        assertEquals(View.GONE, bar.visibility)
        // The bean behind the tapped row, read before the click so that later checks compare
        // against it.
        val bean = (list.adapter as HomeRingtoneAdapter).data[2]

        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(bean.id, Player.playingMusicItem.value?.musicId)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayMusicActivity::class.java.name, started.component?.className)
        // The song id travels to the player screen in the "ID" extra.
        assertEquals(bean.id, started.getStringExtra("ID"))
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(bean.musicName, activity.findViewById<TextView>(R.id.tv_bar_title).text)

        // Built from the very intent MainActivity started, so the screen reads the same ID extra.
        val play = Robolectric.buildActivity(PlayMusicActivity::class.java, started).setup()
        assertEquals(bean.musicName, play.get().findViewById<TextView>(R.id.tv_play_title).text)
        assertEquals(bean.singer, play.get().findViewById<TextView>(R.id.tv_play_artist).text)
        play.pause().stop().destroy()
        main.pause().stop().destroy()
    }
}

// Stand-in for the snow.player library's player service: one process-wide device state that
// every bound PlayerViewModel shares. No audio is played.
package snow.player

import androidx.lifecycle.MutableLiveData
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

object Player {
    val playingMusicItem = MutableLiveData<MusicItem?>(null)

    /**
     * The item at position becomes the current one whether or not it starts at once (no audio);
     * an index outside the playlist leaves nothing playing.
     */
    fun play(playlist: Playlist, position: Int, playOnPrepared: Boolean) {
        playingMusicItem.value = playlist.allMusicItem.getOrNull(position)
    }
}

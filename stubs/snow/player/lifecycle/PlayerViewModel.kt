// Stand-in for the snow.player library's PlayerViewModel: forwards to the Player it is bound to.
package snow.player.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import snow.player.Player
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

class PlayerViewModel : ViewModel() {
    private var player: Player? = null

    fun init(player: Player) {
        this.player = player
    }

    private fun player() = checkNotNull(player) { "PlayerViewModel is not bound" }

    fun setPlaylist(playlist: Playlist, position: Int, playOnPrepared: Boolean) =
        player().play(playlist, position, playOnPrepared)

    fun setPlaylist(playlist: Playlist, playOnPrepared: Boolean) = setPlaylist(playlist, 0, playOnPrepared)

    /** The playing item, null while nothing plays. */
    fun getPlayingMusicItem(): LiveData<MusicItem?> = player().playingMusicItem
}

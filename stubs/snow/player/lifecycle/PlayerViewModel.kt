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

    fun t0(playlist: Playlist, position: Int, playOnPrepared: Boolean) =
        player().play(playlist, position, playOnPrepared)

    fun u0(playlist: Playlist, playOnPrepared: Boolean) = t0(playlist, 0, playOnPrepared)

    /** The playing item, null while nothing plays. */
    fun S(): LiveData<MusicItem?> = player().playingMusicItem
}

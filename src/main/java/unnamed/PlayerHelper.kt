/*
 * Hands the shared Player object to the given PlayerViewModel through its init.
 */
package unnamed

import android.content.Context
import snow.player.Player
import snow.player.lifecycle.PlayerViewModel

object PlayerHelper {
    fun init(context: Context, playerViewModel: PlayerViewModel) {
        playerViewModel.init(Player)
    }
}

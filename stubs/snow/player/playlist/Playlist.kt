// Stand-in for the snow.player library's Playlist (the library is not served).
package snow.player.playlist

import snow.player.audio.MusicItem

class Playlist(val allMusicItem: List<MusicItem>) {
    val size: Int get() = allMusicItem.size

    class Builder {
        private val items = ArrayList<MusicItem>()

        fun append(item: MusicItem) = apply { items.add(item) }

        fun build() = Playlist(items.toList())
    }
}

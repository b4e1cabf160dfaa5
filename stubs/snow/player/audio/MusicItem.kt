// Stand-in for the snow.player library's MusicItem (the library is not served).
package snow.player.audio

class MusicItem(
    val musicId: String,
    val title: String,
    val artist: String,
    val album: String,
    val duration: Int,
    val autoDuration: Boolean,
    val playCount: Int,
    val uri: String,
    val iconUri: String
) {
    class Builder {
        private var musicId = ""
        private var title = ""
        private var artist = ""
        private var album = ""
        private var duration = 0
        private var autoDuration = false
        private var playCount = 0
        private var uri = ""
        private var iconUri = ""

        fun h(musicId: String) = apply { this.musicId = musicId }
        fun j(title: String) = apply { this.title = title }
        fun d(artist: String) = apply { this.artist = artist }
        fun c(album: String) = apply { this.album = album }
        fun f(duration: Int) = apply { this.duration = duration }

        /** The duration is to be taken from the source once it is prepared. */
        fun a() = apply { autoDuration = true }
        fun i(playCount: Int) = apply { this.playCount = playCount }
        fun k(uri: String) = apply { this.uri = uri }
        fun g(iconUri: String) = apply { this.iconUri = iconUri }

        fun build() =
            MusicItem(musicId, title, artist, album, duration, autoDuration, playCount, uri, iconUri)
    }
}

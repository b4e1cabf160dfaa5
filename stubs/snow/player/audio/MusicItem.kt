// Stand-in for the snow.player library's MusicItem (the library is not served).
package snow.player.audio

/**
 * Unlike the library's MusicItem, which is Parcelable and has setters, this one cannot be put in a
 * Parcel or changed once built.
 */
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

        fun setMusicId(musicId: String) = apply { this.musicId = musicId }
        fun setTitle(title: String) = apply { this.title = title }
        fun setArtist(artist: String) = apply { this.artist = artist }
        fun setAlbum(album: String) = apply { this.album = album }
        fun setDuration(duration: Int) = apply { this.duration = duration }

        /** The duration is to be taken from the source once it is prepared. */
        fun autoDuration() = apply { autoDuration = true }
        fun setPlayCount(playCount: Int) = apply { this.playCount = playCount }
        fun setUri(uri: String) = apply { this.uri = uri }
        fun setIconUri(iconUri: String) = apply { this.iconUri = iconUri }

        fun build() =
            MusicItem(musicId, title, artist, album, duration, autoDuration, playCount, uri, iconUri)
    }
}

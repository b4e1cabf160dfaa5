/*
 * A collected song; isSelect and isEditMode are list UI state, left out of equals, hashCode and
 * copy.
 */
package com.obsadex.play.db.table

data class MusicCollectionEntity(
    val id: String,
    val musicName: String,
    val singer: String,
    val desc: String,
    val url: String,
    val iconUrl: String,
    val duration: Int,
    val playCount: Int
) {
    var isSelect = false
    var isEditMode = false
}

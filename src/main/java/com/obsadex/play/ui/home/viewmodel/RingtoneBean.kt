/*
 * A song row shared by the lists; every field is text with a default, duration and play count
 * included.
 */
package com.obsadex.play.ui.home.viewmodel

data class RingtoneBean(
    val id: String = "",
    val musicName: String = "",
    val singer: String = "",
    val desc: String = "",
    val url: String = "",
    val iconUrl: String = "",
    val duration: String = "",
    val playCount: String = ""
)

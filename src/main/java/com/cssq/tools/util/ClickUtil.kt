package com.cssq.tools.util

import android.os.SystemClock
import android.view.View

fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener { block(this) }

/** Like click, but a tap within [time] ms of the last handled one is ignored. */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= time) {
            last = now
            block(this)
        }
    }
}

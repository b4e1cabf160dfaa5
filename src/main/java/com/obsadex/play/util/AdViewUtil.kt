/*
 * Detaches a view from its parent ViewGroup, and leaves a view without a parent alone.
 */
package com.obsadex.play.util

import android.view.View
import android.view.ViewGroup

object AdViewUtil {
    fun detach(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}

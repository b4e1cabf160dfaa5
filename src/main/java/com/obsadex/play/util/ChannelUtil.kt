/*
 * Reports the build's distribution channel from the manifest's CHANNEL meta-data, with "official"
 * as the default.
 */
package com.obsadex.play.util

import android.content.pm.PackageManager
import com.cssq.base.base.BaseApplication

object ChannelUtil {
    val channel: String
        get() {
            // the context's ApplicationInfo may come without meta-data: load it there once
            val c = BaseApplication.context
            val metaData = c.applicationInfo.metaData
                ?: c.packageManager.getApplicationInfo(c.packageName, PackageManager.GET_META_DATA).metaData
                    .also { c.applicationInfo.metaData = it }
            // The value is looked up on every access, so editing the cached bundle changes the
            // channel at once.
            return metaData?.getString("CHANNEL") ?: "official"
        }

    fun isHnChannel(): Boolean = channel == "hn"
}

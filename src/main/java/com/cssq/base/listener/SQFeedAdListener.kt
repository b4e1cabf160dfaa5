/*
 * Callbacks for one feed ad load; onDislike has an empty default.
 */
package com.cssq.base.listener

import com.bytedance.sdk.openadsdk.TTFeedAd

interface SQFeedAdListener {
    fun onDislike() {}
    fun onSingleLoaded(ad: TTFeedAd)
}

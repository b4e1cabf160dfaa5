package com.cssq.base.config

object ProjectConfig {
    /** When set, feed ads are neither loaded nor shown. */
    var removeAdFeed = false
}

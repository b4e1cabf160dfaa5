/*
 * Implemented by a home tab that MainActivity refreshes on a repeat tap.
 */
package com.obsadex.play.ui.main

interface PageRefreshable {
    fun refreshPages()
}

/*
 * Implemented by a home tab MainActivity scrolls up on a repeat tap.
 */
package com.obsadex.play.ui.main

interface ScrollToTopListener {
    fun scrollToTop()
}

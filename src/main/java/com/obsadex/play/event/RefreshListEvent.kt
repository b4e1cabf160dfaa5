package com.obsadex.play.event

/** Posted when the shown lists should be drawn again. */
class RefreshListEvent

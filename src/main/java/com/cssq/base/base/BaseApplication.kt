/*
 * Keeps the application as a global context from onCreate on; reading it earlier throws.
 */
package com.cssq.base.base

import android.app.Application
import android.content.Context

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}

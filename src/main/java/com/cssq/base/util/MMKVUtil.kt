package com.cssq.base.util

import android.content.Context
import com.cssq.base.base.BaseApplication

/** Key-value store; MMKV's native library cannot load here, so SharedPreferences backs it. */
object MMKVUtil {
    private val prefs get() = BaseApplication.context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun delete(key: String) = prefs.edit().remove(key).apply()

    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    fun save(key: String, value: String) = prefs.edit().putString(key, value).apply()
}

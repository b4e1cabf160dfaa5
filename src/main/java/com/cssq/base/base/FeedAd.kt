/*
 * Helpers for the base screens: startFeed loads a feed ad and may place it in a container, and
 * viewModelClass finds a screen's view model class from its generic arguments.
 */
package com.cssq.base.base

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.openadsdk.TTFeedAdLoader
import com.cssq.base.config.ProjectConfig
import com.cssq.base.listener.SQFeedAdListener
import java.lang.reflect.ParameterizedType

internal fun startFeed(context: Context, container: ViewGroup?, listener: SQFeedAdListener?, isShowNow: Boolean) {
    if (ProjectConfig.removeAdFeed) return
    // On dislike, the ad's view is detached from its parent before the listener hears of it.
    val ad = TTFeedAdLoader.load(context) {
        (it.adView.parent as? ViewGroup)?.removeView(it.adView)
        listener?.onDislike()
    }
    if (isShowNow && container != null) {
        container.removeAllViews()
        container.addView(ad.adView)
    }
    listener?.onSingleLoaded(ad)
}

/** The class named by the first type argument that a subclass of [base] gives it. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> viewModelClass(cls: Class<*>, base: Class<*>): Class<VM> {
    var c = cls
    while (c.superclass != base) c = c.superclass
    val type = (c.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    // For BaseViewModel<*> the argument is a ParameterizedType, so its raw class BaseViewModel is
    // returned.
    return (if (type is ParameterizedType) type.rawType else type) as Class<VM>
}

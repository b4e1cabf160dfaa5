// Stand-in for the ad SDK's feed ad (not served): a plain view that says it is an ad, with a close
// control. No network, no billing.
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

interface TTFeedAd {
    val adView: View
}

object TTFeedAdLoader {
    /** Makes one feed ad; tapping its close control calls [onClose] with it. */
    fun load(context: Context, onClose: (TTFeedAd) -> Unit): TTFeedAd {
        val view = FrameLayout(context)
        val ad = object : TTFeedAd {
            override val adView: View = view
        }
        view.setBackgroundColor(Color.LTGRAY)
        view.addView(TextView(context).apply { text = "广告"; gravity = Gravity.CENTER; setPadding(0, 40, 0, 40) },
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        view.addView(TextView(context).apply { text = "✕"; setPadding(24, 8, 24, 8); setOnClickListener { onClose(ad) } },
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END
            ))
        return ad
    }
}

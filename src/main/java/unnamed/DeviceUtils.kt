package unnamed

import android.content.res.Configuration
import com.cssq.base.base.BaseApplication

/** The kind of device, from its current configuration. A fold is also a phone. */
object DeviceUtils {
    private val config: Configuration get() = BaseApplication.context.resources.configuration

    fun isTv(): Boolean = config.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION

    fun isTablet(): Boolean = config.smallestScreenWidthDp >= 600

    fun isPhone(): Boolean = !isTv() && !isTablet()

    /** An unfolded, near-square screen below tablet width. */
    fun isFold(): Boolean {
        val c = config
        val long = maxOf(c.screenWidthDp, c.screenHeightDp)
        val short = minOf(c.screenWidthDp, c.screenHeightDp)
        return isPhone() && long < short * 1.4f
    }
}

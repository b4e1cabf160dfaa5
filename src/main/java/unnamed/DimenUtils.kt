/*
 * Converts dp to pixels by density, adding 0.5 to round: 10 dp at density 1.5 gives 15.
 */
package unnamed

import com.cssq.base.base.BaseApplication

object DimenUtils {
    fun dp(value: Int): Int = (value * BaseApplication.context.resources.displayMetrics.density + 0.5f).toInt()
}

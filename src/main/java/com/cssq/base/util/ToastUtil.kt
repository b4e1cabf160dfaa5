/*
 * Shows short toasts through the application context, so no activity is needed.
 */
package com.cssq.base.util

import android.widget.Toast
import com.cssq.base.base.BaseApplication

object ToastUtil {
    fun showShort(text: String) = Toast.makeText(BaseApplication.context, text, Toast.LENGTH_SHORT).show()
}

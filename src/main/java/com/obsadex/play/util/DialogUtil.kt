/*
 * Shows a dialog asking whether to delete the selected songs. Only its delete button runs
 * onConfirm, and cancel just dismisses it.
 */
package com.obsadex.play.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object DialogUtil {
    fun showDeleteConfirm(activity: Activity, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage("确定删除选中的歌曲吗？")
            .setPositiveButton("删除") { _, _ -> onConfirm() }
            .setNegativeButton("取消", null)
            .show()
    }
}

// Stands in for androidx.databinding.DataBindingUtil of the data binding runtime (not served):
// inflates or finds a layout's root view and gets its binding from the app's merged mapper.
package androidx.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {
    private val mapper: DataBinderMapper = DataBinderMapperImpl()

    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return bindTo(content.getChildAt(content.childCount - 1), layoutId)
    }

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val view = inflater.inflate(layoutId, parent, attachToParent)
        return bindTo(if (parent != null && attachToParent) parent.getChildAt(parent.childCount - 1) else view, layoutId)
    }

    @JvmStatic
    fun <T : ViewDataBinding> bind(root: View): T? {
        // The library first returns a binding already attached to root; this stub skips that and
        // always makes a new one from the tag.
        val tag = root.tag as? String ?: throw IllegalArgumentException("View is not a binding layout")
        val layoutId = mapper.getLayoutId(tag)
        require(layoutId != 0) { "View is not a binding layout. Tag: $tag" }
        return bindTo(root, layoutId)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> bindTo(root: View, layoutId: Int): T = mapper.getDataBinder(null, root, layoutId) as T
}

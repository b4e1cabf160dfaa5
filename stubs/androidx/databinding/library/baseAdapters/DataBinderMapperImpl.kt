// Stands in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl of the data binding
// runtime (not served): a library's mapper with no layouts, whose only BR id is 0, "_all".
package androidx.databinding.library.baseAdapters

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

open class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = null

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?) = 0

    override fun convertBrIdToString(localId: Int) = if (localId == 0) "_all" else null
}

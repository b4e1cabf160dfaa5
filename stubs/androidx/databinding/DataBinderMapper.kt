// Stands in for androidx.databinding.DataBinderMapper of the data binding runtime (not served):
// maps a layout id and its root view to the layout's binding.
package androidx.databinding

import android.view.View

abstract class DataBinderMapper {
    abstract fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding?

    abstract fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding?

    abstract fun getLayoutId(tag: String?): Int

    abstract fun convertBrIdToString(localId: Int): String?

    open fun collectDependencies(): List<DataBinderMapper> = emptyList()
}

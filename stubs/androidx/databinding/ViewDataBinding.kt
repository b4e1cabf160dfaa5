// Stands in for androidx.databinding.ViewDataBinding of the data binding runtime (not served):
// the base of every generated binding, holding its layout's root view.
package androidx.databinding

import android.view.View

@Suppress("UNUSED_PARAMETER")
abstract class ViewDataBinding protected constructor(
    bindingComponent: DataBindingComponent?,
    val root: View,
    localFieldCount: Int
)

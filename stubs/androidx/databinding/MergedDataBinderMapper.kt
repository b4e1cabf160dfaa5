// Stands in for androidx.databinding.MergedDataBinderMapper of the data binding runtime (not served):
// asks each added mapper, and the mappers it depends on, in the order they were added.
package androidx.databinding

import android.view.View

open class MergedDataBinderMapper : DataBinderMapper() {
    private val mappers = mutableListOf<DataBinderMapper>()

    fun addMapper(mapper: DataBinderMapper) {
        if (mappers.none { it.javaClass == mapper.javaClass }) {
            mappers.add(mapper)
            mapper.collectDependencies().forEach(::addMapper)
        }
    }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int) =
        mappers.firstNotNullOfOrNull { it.getDataBinder(bindingComponent, view, layoutId) }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int) =
        mappers.firstNotNullOfOrNull { it.getDataBinder(bindingComponent, views, layoutId) }

    override fun getLayoutId(tag: String?) = mappers.asSequence().map { it.getLayoutId(tag) }.firstOrNull { it != 0 } ?: 0

    override fun convertBrIdToString(localId: Int) = mappers.firstNotNullOfOrNull { it.convertBrIdToString(localId) }
}

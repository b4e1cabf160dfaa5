package androidx.databinding

// The app's merged data binding mapper, which DataBindingUtil asks: the app's own mapper and its dependencies.
class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(com.obsadex.play.DataBinderMapperImpl())
    }
}

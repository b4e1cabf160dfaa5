package com.cssq.tools

// The data binding mapper of this library, which has no layouts.
class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()

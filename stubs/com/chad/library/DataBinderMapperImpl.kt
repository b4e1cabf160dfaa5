// Stands in for com.chad.library.DataBinderMapperImpl, the mapper a build generates for the
// adapter library (its AAR has none): the library has no layouts.
package com.chad.library

class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()

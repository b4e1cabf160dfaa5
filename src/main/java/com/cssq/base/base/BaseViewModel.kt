/*
 * A plain ViewModel base that carries a type parameter R for subclasses.
 */
package com.cssq.base.base

import androidx.lifecycle.ViewModel

open class BaseViewModel<R> : ViewModel()

/*
 * Outcome of a request: the data, or a code with an optional message and cause.
 */
package com.cssq.base.net

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val code: Int, val message: String?, val exception: Throwable? = null) : Result<Nothing>()
}

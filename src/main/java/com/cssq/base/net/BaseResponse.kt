/*
 * The server's reply envelope: a status code, an optional message and the data.
 */
package com.cssq.base.net

class BaseResponse<T>(val code: Int, val msg: String?, val data: T)

package com.cssq.base.base

import com.cssq.base.net.BaseResponse
import com.cssq.base.net.Result
import kotlinx.coroutines.CancellationException

interface BaseRepository {
    /** Runs one api call: code 200 gives its data, another code the server's error, a failure Error(-1). */
    suspend fun <T> request(block: suspend () -> BaseResponse<T>): Result<T> = try {
        val response = block()
        if (response.code == 200) Result.Success(response.data) else Result.Error(response.code, response.msg)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Error(-1, e.message, e)
    }
}

/*
 * Wraps a call result as either a Success carrying optional data or an Error carrying an
 * ErrorResponse and an integer code.
 */
package com.selravik.system2.legacy_core.integration.model

import com.selravik.system2.legacy_core.network.model.ErrorResponse

sealed class ApiResponse<out T>(
    val data: T? = null,
    val error: ErrorResponse? = null,
    val code: Int? = null
) {
    class Success<out T>(data: T? = null) : ApiResponse<T>(data = data)
    /**
     * Unlike Success, an Error may also carry data.
     */
    class Error<out T>(data: T? = null, error: ErrorResponse, code: Int) : ApiResponse<T>(data, error, code)

    val isSuccess
        get() = this is Success<*>

    val isFailure
        get() = this is Error<*>
}

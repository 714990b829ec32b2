/*
 * Wraps a connection result as a Success holding data, or an Error holding an optional message,
 * data and HomeRepository.ConnectError. Because the fields sit on the base class, callers can read
 * them without casting. Only an Error whose error is ALREADY_CONNECTING makes isAlreadyConnecting
 * true.
 */
package com.selravik.system2.legacy_core.model

import com.selravik.system2.legacy_core.device.HomeRepository

sealed class ConnectStatus<out T>(
    val data: T?,
    val message: String?,
    val error: HomeRepository.ConnectError?
) {
    class Success<out T>(data: T) : ConnectStatus<T>(data, null, null)

    class Error<out T>(
        message: String? = null,
        data: T? = null,
        error: HomeRepository.ConnectError? = null
    ) : ConnectStatus<T>(data, message, error)

    val isSuccess: Boolean
        get() = this is Success<*>
    val isAlreadyConnecting: Boolean
        get() = this is Error<*> && this.error == HomeRepository.ConnectError.ALREADY_CONNECTING
}

/*
 * Models a request as UnExecuted, Loading, Success or Error, with data, message and an Int
 * errorCode readable on the base type. Loading may still carry earlier data.
 */
package com.selravik.system2.legacy_core.model

sealed class ResourceStatus<out T>(
    val data: T?,
    val message: String?,
    val errorCode: Int?
) {
    /**
     * All three fields are null here, and no flag tests for this state, so isSuccess, isFailure
     * and isLoading are all false.
     */
    class UnExecuted<out T> : ResourceStatus<T>(null, null, null)

    class Success<out T>(data: T) : ResourceStatus<T>(data, null, null)

    class Loading<out T>(
        data: T? = null
    ) : ResourceStatus<T>(data, null, null)

    class Error<out T>(
        message: String? = null,
        data: T? = null,
        errorCode: Int? = null
    ) : ResourceStatus<T>(data, message, errorCode)

    val isSuccess: Boolean
        get() = this is Success<*>
    val isFailure: Boolean
        get() = this is Error<*>
    val isLoading: Boolean
        get() = this is Loading<*>
}

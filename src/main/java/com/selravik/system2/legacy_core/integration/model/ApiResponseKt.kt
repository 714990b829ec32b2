/*
 * Chainable handlers: each runs its callback only for the matching outcome, then returns the same
 * response.
 */
package com.selravik.system2.legacy_core.integration.model

inline fun <T> ApiResponse<T>.onSuccess(action: (T) -> Unit): ApiResponse<T> {
    if (isSuccess) {
        // A Success whose data is null skips the action.
        data?.let(action)
    }
    return this
}

inline fun <T> ApiResponse<T>.onFailure(action: (ApiResponse<T>) -> Unit): ApiResponse<T> {
    if (this is ApiResponse.Error) {
        action.invoke(this)
    }
    return this
}

/*
 * Chainable handlers that return the receiver, and each runs its action only for its own state.
 * onSuccess skips a Success with null data.
 */
package com.selravik.system2.legacy_core.model

inline fun <T> ResourceStatus<T>.onSuccess(action: (value: T) -> Unit): ResourceStatus<T> =
    this.also {
        if (this.isSuccess && this.data != null) {
            action(this.data)
        }
    }

inline fun <T> ResourceStatus<T>.onError(action: (ResourceStatus.Error<T>) -> Unit): ResourceStatus<T> =
    this.also {
        if (this is ResourceStatus.Error) {
            action(this)
        }
    }

/**
 * Unlike onSuccess, this runs the action even when data is null and passes that null through.
 */
inline fun <T> ResourceStatus<T>.onLoading(action: (T?) -> Unit): ResourceStatus<T> =
    this.also {
        if (this is ResourceStatus.Loading) {
            action(this.data)
        }
    }

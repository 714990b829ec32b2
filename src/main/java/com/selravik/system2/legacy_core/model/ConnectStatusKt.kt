/*
 * Chainable handlers for ConnectStatus that return the receiver, so onSuccess and onError can
 * follow each other. onSuccess skips a Success whose data is null.
 */
package com.selravik.system2.legacy_core.model

inline fun <T> ConnectStatus<T>.onSuccess(action: (value: T) -> Unit): ConnectStatus<T> =
    this.also {
        if (this.isSuccess && this.data != null) {
            action(this.data)
        }
    }

inline fun <T> ConnectStatus<T>.onError(action: (ConnectStatus.Error<T>) -> Unit): ConnectStatus<T> =
    this.also {
        if (this is ConnectStatus.Error) {
            action(this)
        }
    }

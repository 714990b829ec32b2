package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Hands each value of this LiveData to [onValue] while [owner] is started; no value (null) is skipped. */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, onValue: (T) -> Unit) =
    observe(owner) { value -> if (value != null) onValue(value) }

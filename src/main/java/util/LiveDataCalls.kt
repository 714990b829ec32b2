package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes this LiveData while [owner] is active (LiveData.observe, under the name the dashboard activity calls). */
fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, observer: Observer<T>) = observe(owner, observer)

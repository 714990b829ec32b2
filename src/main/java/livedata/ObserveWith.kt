package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes [liveData] with [observer] for as long as [owner] is alive. */
fun <T> observeWith(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
    liveData.observe(owner, observer)
}

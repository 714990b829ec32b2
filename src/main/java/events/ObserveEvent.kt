package events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui.compose5.observeLiveData

/** Observes a view model's one-off event live data for as long as [owner] lives ([observeLiveData]). */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, observer: Observer<T>) = observeLiveData(owner, observer)

package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** A one-off value carried by live data: it is handed out to the first observer only. */
class Event<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}

/** Observes [this] for the owner's lifetime and hands each event's value to [onEvent] once. */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    observe(owner) { event -> event.getContentIfNotHandled()?.let(onEvent) }
}

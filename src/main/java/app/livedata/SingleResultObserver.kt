package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes [source] forever (DevicePlayerViewModel.selectPlayer's one-value selection) and hands each value to
 * [callback]; once [isLast] holds for a value, the observer removes itself, so the source is not kept observed.
 * [kind] tells the observing sites apart (0: the video selection).
 */
class SingleResultObserver(
    private val callback: (Any?) -> Any?,
    private val isLast: (Any?) -> Any?,
    private val source: LiveData<*>,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
        if (isLast(value) == true) source.removeObserver(this)
    }
}

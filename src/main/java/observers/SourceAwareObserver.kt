package observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * An observer registered on [source] that hands each of its values on to [observer]; it keeps the
 * LiveData it is registered on (SelectAudioGroupFragment registers it on the audio groups' speakers).
 */
class SourceAwareObserver<T>(
    val observer: Observer<T>,
    val source: LiveData<T>,
) : Observer<T> {

    override fun onChanged(value: T) {
        observer.onChanged(value)
    }
}

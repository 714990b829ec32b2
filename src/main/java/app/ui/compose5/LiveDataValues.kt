package app.ui.compose5

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Gives this LiveData [value] from any thread: set at once on the main thread, posted from any
 * other (observers then see it on the main thread a little later).
 */
fun <T> MutableLiveData<T>.setLiveDataValue(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

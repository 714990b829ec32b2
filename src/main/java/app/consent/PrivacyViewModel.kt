/*
 * Holds the LiveData state of the privacy conditions screen. loadUrl fetches the terms page on the
 * IO dispatcher, and ConsentResultCollector with index 1 then clears loading and posts the
 * content. canSubmit is derived from the two consent flags.
 */
package app.consent

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emit2.fetchTermsConditions
import app.network.cache.CacheAdapter
import com.selravik.system2.legacy_core.configuration.CorePreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class PrivacyViewModel(
    private val repository: CacheAdapter,
    val preferences: CorePreferences,
) : ViewModel() {
    val error = MutableLiveData<Boolean>()
    val analyticsEnabled = MutableLiveData<Boolean>()
    val marketingEnabled = MutableLiveData<Boolean>()
    val canSubmit = MediatorLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()

    val content = MutableLiveData<CharSequence>()

    val submitting = MutableLiveData(false)

    /** Whether the conditions have a link to load: set for each link the conditions screen hands on (ErrorMessageCoroutine). */
    @JvmField val linkAvailable = AtomicBoolean(false)

    init {
        analyticsEnabled.value = false
        // canSubmit is true only when both flags are true; for example, marketing true with
        // analytics false or unset gives false.
        canSubmit.addSource(marketingEnabled) {
            canSubmit.value = it == true && analyticsEnabled.value == true
        }
        canSubmit.addSource(analyticsEnabled) {
            canSubmit.value = it == true && marketingEnabled.value == true
        }

        // The launched block runs in viewModelScope and is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            (NavigateCoroutine(this@PrivacyViewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    fun loadUrl(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread, so observers get the reset
            // error and the loading flag later, on the main thread.
            error.postValue(false)
            loading.postValue(true)
            repository.fetchTermsConditions(url)
                .collect(ConsentResultCollector(this@PrivacyViewModel, 1))
        }
    }
}

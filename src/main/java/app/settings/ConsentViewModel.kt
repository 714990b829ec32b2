/*
 * Holds the data-consent screen's state: consent mirrors the device's consent attribute, state
 * tracks saving, and lastAcceptedDate is the stored cookie-policy acceptance time, formatted once
 * at construction. Init launches a loader in viewModelScope. disableCookies records a refusal in
 * preferences, then saveConsentIfSet starts SaveConsentCoroutine on the IO dispatcher when consent
 * is set and not DISABLED.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices5.DevicesRepository
import app.util.TimeFormats
import com.selravik.system2.data.model.dto.device.attributes.ConsentDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.DataConsentViewModel.Consent
import com.selravik.system2.legacy_app.screens.dashboard.settings.DataConsentViewModel.State
import com.selravik.system2.legacy_core.configuration.CorePreferences
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.Analytics

class ConsentViewModel(
    val devicesRepository: DevicesRepository,
    val preferences: CorePreferences,
    val analytics: Analytics,
) : ViewModel() {
    val state = MutableLiveData<State>()
    val consent = MutableLiveData<Consent>()
    /**
     * Fixed for the view model's lifetime; empty when formatting throws.
     */
    val lastAcceptedDate: String

    /**
     * Read by SaveConsentCoroutine to choose the consent it posts after a save, which then resets
     * this to null.
     */
    var cookiesAccepted: Boolean? = null

    init {
        viewModelScope.launch {
            (ViewModelLoader(this@ConsentViewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        val date = TimeFormats.TIME_24H
        val epochMilli = preferences.cookiePolicyLastAccepted
        // Example: a stored epoch-millisecond value becomes a date in the device's time zone,
        // shown in the locale's short date style with no time.
        lastAcceptedDate = try {
            LocalDateTime
                .ofInstant(
                    Instant.ofEpochMilli(epochMilli),
                    ZoneId.systemDefault()
                )
                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        } catch (e: Exception) {
            Log2.c("Unable to format timestamp: $e")
            ""
        }
    }

    fun disableCookies() = run {
        cookiesAccepted = false
        state.postValue(State.CACHED)
        preferences.setCookiesAccepted(false)
        preferences.cookiePolicyLastAccepted = Instant.now().toEpochMilli()
        preferences.setCookiesAccepted(false)
        // Saves only if consent has been loaded and is ENABLED or NOT_SET.
        saveConsentIfSet()
    }

    /**
     * Returns the launched Job, or null when consent is unset or DISABLED.
     */
    fun saveConsentIfSet() = consent.value?.let { value ->
        if (value != Consent.DISABLED) {
            // Read here, before launch, so the coroutine sends this exact flag.
            val accepted = preferences.areCookiesAccepted()
            cookiesAccepted = accepted
            viewModelScope.launch(Dispatchers.IO) {
                SaveConsentCoroutine(this@ConsentViewModel, accepted).invoke()
            }
        } else {
            null
        }
    }

    fun applyConsent(consentAttribute: ConsentDTO) {
        // A DTO matching none of the three checks posts nothing and leaves consent unchanged;
        // postValue lets this run from any thread.
        when {
            consentAttribute.isEnabled() -> consent.postValue(Consent.ENABLED)
            consentAttribute.isDisabled() -> consent.postValue(Consent.DISABLED)
            consentAttribute.isUndefined() -> consent.postValue(Consent.NOT_SET)
        }
    }

}

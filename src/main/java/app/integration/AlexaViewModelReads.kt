package app.integration

import alexa.integration.AlexaViewModel
import alexa.integration.DisableAlexaCoroutine
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.coroutineScope

/** The dialog's Alexa view model as RemoveIntegrationDialogAction reads it (the lazy's value). */
internal val AlexaViewModel.value: AlexaViewModel get() = this

/**
 * Disables the Alexa integration in the app (when the hub gives no link to do it outside the app):
 * the integrations repository's disable call, whose result reaches stateFlow (DisableAlexaCoroutine).
 */
internal suspend fun AlexaViewModel.disableIntegration() = coroutineScope { DisableAlexaCoroutine(this@disableIntegration)(this) }

/** Posts [value] to the live data from any thread (the remove dialog's intent event). */
internal fun <T> MutableLiveData<T>.post(value: T) = postValue(value)

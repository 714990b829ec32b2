package consent

import timber.log.Timber

suspend fun ConsentViewModel.handleConsent(consentGiven: Boolean) {
    consentHandler
        .setEnabled(consentGiven)
        .also {
            if (it.isSuccess) app.core2.Timber.d("Consent handled")
        }
        .exceptionOrNull()
        ?.let { app.core2.Timber.e(it, "Unhandled consent") }
    // Cleared whether setEnabled succeeded or failed.
    cookiesAccepted = null
}

package consent

import timber.log.Timber

suspend fun ConsentViewModel.handleConsent(consentGiven: Boolean) {
    consentHandler
        .setEnabled(consentGiven)
        .also {
            if (it.isSuccess) Timber.d("Consent handled")
        }
        .exceptionOrNull()
        ?.let { Timber.e(it, "Unhandled consent") }
    // Cleared whether setEnabled succeeded or failed.
    cookiesAccepted = null
}

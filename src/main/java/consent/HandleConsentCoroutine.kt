package consent

import timber.log.Timber

suspend fun ConsentViewModel.handleConsent(consentGiven: Boolean) {
    consentHandler
        .setEnabled(consentGiven)
        .also {
            if (it.isSuccess) app.core2.Log2.instance.d("Consent handled")
        }
        .exceptionOrNull()
        ?.let { app.core2.Log2.instance.e(it, "Unhandled consent") }
    // Cleared whether setEnabled succeeded or failed.
    cookiesAccepted = null
}

package Q5

// The app's classes under the names the compiled consent page (settings.dataprivacy.ConsentScreenContent) gives them.

/** The privacy and consent pages' toggle rows. */
typealias u4_2 = components.PrivacyComposablesKt

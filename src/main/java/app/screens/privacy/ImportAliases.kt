package app.screens.privacy

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias PrivacyViewModel = app.consent.PrivacyViewModel

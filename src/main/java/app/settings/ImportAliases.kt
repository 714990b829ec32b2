package app.settings

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ButtonColors = androidx.compose.material3.ButtonColors
typealias CookieConsentViewModel = app.settings.ConsentViewModel

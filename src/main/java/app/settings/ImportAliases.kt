package app.settings

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias ButtonColors = androidx.compose.material3.ButtonColors
typealias CookieConsentViewModel = app.settings.ConsentViewModel

package app.screens.terms

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias TermsViewModel = app.region.TermsViewModel

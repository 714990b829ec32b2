package app.screens.language
// Names imported under this package, as type aliases of the classes the code uses for them (AppConfigurator kind 10):
// the region screens' language callbacks, as languageselect names them.
typealias LanguageViewModel = app.region2.LanguageCallbacks

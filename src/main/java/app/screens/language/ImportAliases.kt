package app.screens.language
// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written (AppConfigurator kind 10): the region screens' language callbacks,
// as languageselect names them.
typealias LanguageViewModel = app.region2.LanguageCallbacks

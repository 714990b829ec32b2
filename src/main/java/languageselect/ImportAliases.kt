package languageselect

// Names imported under this package (LambdaDispatcher's language policy row), as type aliases of the classes the code
// uses for them: the region screens' language callbacks and their link action (kind 1 opens the language's link, kind
// 0 reports its version).

typealias LanguageViewModel = app.region2.LanguageCallbacks

typealias LanguageAction = app.region2.LanguageLinkAction

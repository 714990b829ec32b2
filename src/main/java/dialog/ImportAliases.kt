package dialog

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias WakeUpIntroductionDialogOptions = app.injection.ConfigPair

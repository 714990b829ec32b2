package app.optionlist

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias OptionListState = app.ui.dialogs.ConfirmationState

package app.ui.textoptions

/** A text's layout options under the package the battery screens import them from: one class, app.ui.lambdas2.TextOptions. */
typealias TextOptions = app.ui.lambdas2.TextOptions

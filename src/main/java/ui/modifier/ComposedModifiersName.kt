package ui.modifier

/** The composed-modifier factories (ui.ComposedModifiers) under the package some screens import them from. */
typealias ComposedModifiers = ui.ComposedModifiers

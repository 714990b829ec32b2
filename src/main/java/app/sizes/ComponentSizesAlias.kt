package app.sizes

/** A component's sizes under the package the battery screens import them from: one class, app.ui.components.ComponentSizes. */
typealias ComponentSizes = app.ui.components.ComponentSizes

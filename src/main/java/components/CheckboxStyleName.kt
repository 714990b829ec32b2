package components

/** The check box variants under the name the lowered speaker rows (LambdaDispatcher kind 0) pick one by. */
typealias CheckboxStyle = app.ui.components.CheckboxVariant

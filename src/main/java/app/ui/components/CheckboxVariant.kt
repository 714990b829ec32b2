package app.ui.components

/**
 * The look of a checkbox (app.ui2.Checkbox): Subtle is the one its callers use and the default of
 * every checkbox composable.
 */
enum class CheckboxVariant {
    Subtle,
}

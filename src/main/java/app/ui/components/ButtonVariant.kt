package app.ui.components

/**
 * Which of the two loading animations a button shows while busy: Primary on dark fills, Secondary
 * on light ones (see ButtonDefaults2.resolveVariant).
 */
enum class ButtonVariant {
    Primary,
    Secondary;

    companion object {
        /** The variant of a quantity stepper's buttons (light fills). */
        val stepper: ButtonVariant get() = Secondary
    }
}

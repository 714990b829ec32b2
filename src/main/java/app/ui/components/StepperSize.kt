package app.ui.components

/**
 * The size of a quantity stepper: Medium uses the regular radius and button size, Small the compact
 * ones (QuantityStepperBody and StepperButton map the ordinals in this order).
 */
enum class StepperSize {
    Medium,
    Small,
}

package app.ui2

/**
 * The style a button is drawn in. Each style is an object implementing this type; ButtonDefaults2
 * resolves the colours and the variant of a button from its style.
 */
interface ButtonType

package typography

/**
 * The text variants (primary, secondary) under the name the region list reads them by
 * (TextFieldVariant.Primary.Text / TextFieldVariant.Secondary.Text): the app's ComposeVariants,
 * whose Text in compiled form draws running text in the variant's body style and colour.
 */
typealias TextFieldVariant = app.ui.lambdas2.ComposeVariants

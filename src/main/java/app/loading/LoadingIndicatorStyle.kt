package app.loading

import app.ui.components.IndicatorVariant

/**
 * The look of a loading spinner: [Default] in the accent colour on a light surface, [OnFilled] in
 * the surface colour on a filled background (the spinner's [IndicatorVariant]).
 */
enum class LoadingIndicatorStyle(val variant: IndicatorVariant) {
    Default(IndicatorVariant.Primary),
    OnFilled(IndicatorVariant.Secondary),
}

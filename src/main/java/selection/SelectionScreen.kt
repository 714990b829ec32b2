package selection

/**
 * A setup step that asks for one choice from an option list (app.injection.ScreenContentLambda kind 22 draws the
 * list for it): the option tapped goes to [onOptionSelected].
 */
interface SelectionScreen {
    fun onOptionSelected(option: SelectableOption)
}

package app.battery.actions

/**
 * A sound step's view model that takes typed text (app.dispatch.ActionDispatcher kind 9 hands each entered text to
 * it as the text field's change callback).
 */
interface SoundViewModelBase {

    /** The text as the field now holds it. */
    fun onTextEntered(text: String)
}

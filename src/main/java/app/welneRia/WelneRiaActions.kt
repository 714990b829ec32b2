package app.welneRia

/**
 * What the sound remote button's audio source screen hands to its controls (DorviTecContentLambda's
 * back action, the banner's link and the no-source row); WelneRiaViewModel carries it out.
 */
interface WelneRiaActions {
    fun onBack()

    fun onGoToSonosClicked()

    fun noAudioSourceClicked()
}

package app.battery.actions

/*
 * The remote animation states' copy in the form SliderValueUpdater calls (kinds 0 and 1: the status
 * panel's slider moved): the slider's value is where the animation starts from, as
 * LanroVikViewModel.onProgressChange reads the same slider; playing and end stay.
 */

/** The animation with its start progress at the slider's [width]. */
fun LottieAnimationState.copy(width: Float): LottieAnimationState = LottieAnimationState(isPlaying, width, endProgress)

/** The shortcut remote screen's animation (app.lanrovik's state class) in the same form. */
fun app.lanrovik.LottieAnimationState.copy(width: Float): app.lanrovik.LottieAnimationState =
    app.lanrovik.LottieAnimationState(isPlaying, width, endProgress)

/** The animation set playing or not up to [maxProgress], from where it starts now (SceneStateReducer kind 6: play to the middle). */
fun LottieAnimationState.copy(isPlaying: Boolean = this.isPlaying, maxProgress: Float = endProgress): LottieAnimationState =
    LottieAnimationState(isPlaying, startProgress, maxProgress)

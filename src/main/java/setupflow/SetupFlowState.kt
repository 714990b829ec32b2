package setupflow

import strings.UiText

/** A set-up flow's step as its top bar shows it (ScreenSectionLambda's secondary top bar): the step's title. */
data class SetupFlowState(val title: UiText)

package app.ui2

/**
 * [ButtonType] under the name the screens in this package gave it (TermsScreenKt's primaryStyle and
 * secondaryStyle, the speaker screen's chip styles): the style a button or chip is drawn in.
 */
typealias ButtonStyle = ButtonType

package devicesetup

/**
 * The setup screens' three-capture click action (app.devices.onboarding.ActionLambda: kind 0 runs
 * the footer click then scrolls the list back in its scope, kind 2 picks a remote action duration
 * and closes its sheet), under the name the list and footer content build it by.
 */
typealias TripleAction = app.devices.onboarding.ActionLambda

/**
 * The two-button remote's press choice (app.devices.onboarding.ShortcutPatternCallback: opens the
 * scene choice for the button and press), under the name the suggestions screen builds it by.
 */
typealias SuggestionAction = app.devices.onboarding.ShortcutPatternCallback

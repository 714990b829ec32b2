package app.filters

/**
 * The scene list's filter row item body under the name the scene list (ActionHandler kind 6) builds it by: it is
 * app.home2.ComposeScreenContent's case 3 (state, filters, padding, selection target, 3), the segmented filter tabs.
 */
typealias FilterRowLambda = app.home2.ComposeScreenContent

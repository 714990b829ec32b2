package app.items

/*
 * The help screen's foldable list under the names ProfileActionLambda kind 1 gives it: the view model
 * that holds the help items and the item a click folds or unfolds (SceneActionDispatcher kind 8, which
 * builds the new state from exactly these two).
 */

typealias ItemListController = hub.onboarding.HelpViewModel

typealias ListItem = hub.onboarding.HelpFoldableItem

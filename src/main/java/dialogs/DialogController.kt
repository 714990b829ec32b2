package dialogs

/**
 * What a block shown in a dialog overlay closes the overlay through (ComposeLambdaWrapper kind 3's info card):
 * the overlay's [DialogActions].
 */
typealias DialogController = DialogActions

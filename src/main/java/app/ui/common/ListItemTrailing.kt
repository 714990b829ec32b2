package app.ui.common

/**
 * What a list item shows at its end (or, for the icon variants, at its start): nothing (NoIcon),
 * a drawable, custom content, a pill, a switch or a radio button. The item composable picks how to
 * draw it from the subclass.
 */
abstract class ListItemTrailing

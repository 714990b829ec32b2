package app.ui.lists

/**
 * The lazy list's key lookup (an item's key: the key selector applied to that entry of the list) under the name the
 * playlist list (app.devices.ui.HomeContentBuilder kind 2) builds it by: the same class as [ListLambda].
 */
typealias StateListLambda = ListLambda

package app.ui.indexed

import app.activitylog.ListItemGetter

/**
 * A lazy list's per-index content type in the (kind, list) order app.feedback.ConfiguredLambda kind 11 builds it in:
 * ListItemGetter's lookup (the row's item read, no content type).
 */
fun IndexedItemLambda(kind: Int, list: List<*>): (Any?) -> Any? = ListItemGetter(list, kind)

package app.session

/**
 * The selection's state holder of this package ([SelectionStateViewModel], the one class here whose [state]
 * is a flow) under the name StyledResourceHolder.observeChanges reads it by.
 */
typealias SessionRepository = SelectionStateViewModel

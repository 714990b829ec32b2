package views

/** The binding child lookup (id, then root; util.ViewLookup) under the name the first commit's settings dialogs import it by. */
typealias ViewFinder = util.ViewLookup

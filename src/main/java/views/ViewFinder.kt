package views

/** The binding child lookup (id, then root; util.ViewLookup) under the name the settings dialogs import it by. */
typealias ViewFinder = util.ViewLookup

package app.ui2

/** The binding child lookup (id, then root; util.ViewLookup) under the name MultiTypeAdapter imports it by. */
typealias ViewFinder = util.ViewLookup

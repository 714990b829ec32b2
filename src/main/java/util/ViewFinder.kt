package util

/** The binding child lookup (id, then root) under the name the inflating code imports it by. */
typealias ViewFinder = ViewLookup

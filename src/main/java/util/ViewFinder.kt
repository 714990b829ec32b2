package util

/** The binding child lookup (id, then root) under the name the first commit's inflating code imports it by. */
typealias ViewFinder = ViewLookup

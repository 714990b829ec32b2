package views

/** The binding child lookup (findChildViewById(id, root)) under the package the room reordering screen imports it from. */
typealias ViewLookup = util.ViewLookup

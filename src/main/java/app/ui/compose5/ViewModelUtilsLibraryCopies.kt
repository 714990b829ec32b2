// The library-copy member of ViewModelUtils (app.ui.compose5), kept for reference, not compiled: a shared
// static of a shrunk library class (app.core.AddressUtils, another build's name) that no app file reads.
package app.ui.compose5

import app.core.AddressUtils

private class ViewModelUtilsLibraryCopies {
@JvmField
var sharedDelegate: AddressUtils? = null
}

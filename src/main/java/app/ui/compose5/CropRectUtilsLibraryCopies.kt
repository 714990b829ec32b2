// The library-copy member of CropRectUtils (app.ui.compose5), kept for reference, not compiled: a shared
// static of a shrunk library class (runtime.SharedComponent, another build's name) that no app file reads.
package app.ui.compose5

import runtime.SharedComponent

private class CropRectUtilsLibraryCopies {
@JvmField
var sharedComponent: SharedComponent? = null
}

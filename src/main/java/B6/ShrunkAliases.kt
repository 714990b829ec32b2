package B6

// Shrunk names of com.google.android.material.shape classes that Kotlin files still name. The shrinker named that
// package's kept classes in descriptor order: a = AbsoluteCornerSize, c = CornerTreatment, f = MaterialShapeDrawable's
// state, g = MaterialShapeDrawable, k = ShapeAppearanceModel, v = Shapeable; e falls after CutCornerTreatment (d).

typealias e = com.google.android.material.shape.EdgeTreatment

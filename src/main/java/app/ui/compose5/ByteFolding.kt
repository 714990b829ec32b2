package app.ui.compose5

/**
 * The bytes of this array from [offset] to [length] (the last index, inclusive) folded into one
 * number, as [SceneActionBar.bytesToNumber] folds them: the mDNS header's record counts.
 */
fun ByteArray.bytesToNumber(offset: Int, length: Int): Int = SceneActionBar.bytesToNumber(offset, this, length)

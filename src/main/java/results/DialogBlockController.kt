package results

/**
 * Takes the result of a request the screen started (request code and result code) and runs the
 * callback that was waiting for it, if any.
 */
interface DialogBlockController {
    fun onBlockChanged(requestCode: Int, resultCode: Int, callback: (() -> Unit)?)
}

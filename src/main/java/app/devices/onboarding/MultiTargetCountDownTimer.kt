/*
 * A CountDownTimer whose kind is fixed by the constructor that built it, and that kind decides
 * what onTick and onFinish do with the target. Kind 0 runs for 15 s with 1 s ticks and clears the
 * found-products selection when it finishes. Kind 2 does the same for the selection adapter, with
 * a given length, and also clears hasSelection. Kind 1 cycles the scan dialog's texts on each tick
 * and ends the scan when it finishes. Ticks for kinds 0 and 2 do nothing.
 */
package app.devices.onboarding

import android.os.CountDownTimer
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.ScanForProductsDialog

/**
 * One countdown timer type shared by the found products list (kind 0), the scan dialog (kind 1)
 * and the device selection list (kind 2).
 */
class MultiTargetCountDownTimer : CountDownTimer {

    val kind: Int
    /**
     * Set together with kind in each constructor and cast according to it, so the two must always
     * match.
     */
    val target: Any

    constructor(adapter: FoundProductsAdapter) : super(15000L, 1000L) {
        kind = 0
        target = adapter
    }

    constructor(adapter: DeviceSelectionAdapter, millisInFuture: Long) : super(millisInFuture, 1000L) {
        kind = 2
        target = adapter
    }

    constructor(dialog: ScanForProductsDialog, totalTime: Long, interval: Long) : super(totalTime, interval) {
        kind = 1
        target = dialog
    }

    override fun onFinish() {
        when (kind) {
            0 -> {
                val foundProductsAdapter = target as FoundProductsAdapter
                foundProductsAdapter.selectedDevice = null
                foundProductsAdapter.notifyDataSetChanged()
            }
            1 -> {
                val dialog = target as ScanForProductsDialog
                // Stops onScanFinished from running when the scan has already stopped.
                if (dialog.isScanRunning()) {
                    dialog.onScanFinished()
                }
            }
            else -> {
                val deviceSelectionAdapter = target as DeviceSelectionAdapter
                deviceSelectionAdapter.selectedDevice = null
                deviceSelectionAdapter.hasSelection = false
                deviceSelectionAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            1 -> {
                val dialog = target as ScanForProductsDialog
                val binding = dialog.binding
                // A tick with no binding is skipped and does not advance foundCount, so foundCount
                // counts only the ticks that ran.
                if (binding != null) {
                    val foundCount = dialog.foundCount
                    val pointsOffset = dialog.pointsOffset
                    // pointsOffset must not be zero. For example, with pointsOffset 30 and three
                    // sub texts, foundCount 60 gives phase 0 and shows text index 2, while
                    // foundCount 81 gives phase 21 and fades out the title.
                    val phase = foundCount % pointsOffset
                    if (phase == 0) {
                        // Cycle through the sub texts once per full offset period
                        val subTexts = dialog.subTexts
                        val currentPoints = foundCount / pointsOffset
                        val currentTextIndex = currentPoints % subTexts.size
                        val text = subTexts[currentTextIndex]
                        binding.card.text = text
                        dialog.binding!!.card.animate().alpha(1.0f).setDuration(dialog.animationDelayMillis)
                    } else if (phase == 21) {
                        dialog.fadeOutTitle()
                    }
                    dialog.foundCount++
                }
            }
            else -> return
        }
    }

    private fun resetTick(offset: Long) {}

    private fun resetFinish(offset: Long) {}
}

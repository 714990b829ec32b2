package brisarel

/**
 * The advice details screen's close effect under the name its Java coroutines emit it by (SonosScreen.INSTANCE:
 * DateFormatCoroutine when the advice is gone, AdviceSaveCoroutine once a not-relevant advice is saved): the
 * [SceneListClose] event, on which the host activity finishes.
 */
class SonosScreen private constructor() {
    companion object {
        @JvmField
        val INSTANCE: SceneListEvent = SceneListClose
    }
}

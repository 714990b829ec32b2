package Kg

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The bundle builder R8 merged into kotlin.collections' MapsKt statics (shared/obfuscated-names.tsv: Kg.G_2 also
 * holds androidx.core.os.BundleKt.bundleOf), under the shrunk name the Java actions call it by (OpenRoomAction,
 * SceneCreatedAction); same forwarder form as Kg.q_2 / Kg.w_2.
 */
object G_2 {
    /** A Bundle of [pairs] (BundleKt.bundleOf): each key with its value. */
    @JvmStatic
    fun b(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}

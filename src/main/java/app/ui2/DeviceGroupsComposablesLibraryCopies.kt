package app.ui2

// The library-copy members of DeviceGroupsComposables (ConstraintLayout for Compose's measurer: binding children
// to layout nodes, placing with a transform layer; kotlin-reflect's qualified internal name), kept for reference, not compiled: uncalled.

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.IntOffset
import layers.LayerBlock
import tasks.TaskExecutor

private object DeviceGroupsComposablesLibraryCopies {
    /**
     * For each measurable, looks up the node keyed by its layoutId and stores the measurable on
     * it. Children whose key matches no node are skipped.
     */
    @JvmStatic
    fun bindChildLayoutInfo(parent: T1.o_2, children: List<Measurable>) {
        val size = children.size
        // Reading by index walks the list without creating an iterator.
        for (i in 0..<size) {
            val child = children[i]
            // Without a layoutId the fallback object is used instead, and its toString() becomes
            // the lookup key.
            val tag = child.layoutId ?: run {
                child.parentData
                TaskExecutor(17)
            }
            // A null result means no node has that key, and the child is then left unbound.
            val childNode = parent.b(tag.toString())
            childNode?.let {
                it.f0 = child
                // The second assignment happens only when g0 is non-null.
                it.g0?.X = child
            }
            child.parentData
        }
    }

    /**
     * Places one child at (b, c). A frame with any of the nine transform fields set is placed
     * through a graphics layer.
     */
    @JvmStatic
    fun placeWithRotation(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        info: Y1.k_2
    ) {
        // The offset is always zero here, so the subtractions leave b and c unchanged.
        val offset = IntOffset.Zero
        val visibility = info.o
        // A visibility of 8 returns before placing. The child is then not placed in this pass, and
        // Compose does not draw unplaced children.
        if (visibility == 8) {
            return
        }
        // Frames without any transform are placed without a layer
        if (info.f.isNaN() && info.g.isNaN() && info.h.isNaN() && info.i.isNaN()
            && info.j.isNaN() && info.k.isNaN() && info.l.isNaN() && info.m.isNaN()
            && info.n.isNaN()) {
            with(scope) {
                placeable.place(
                    IntOffset(
                        info.b - offset.x,
                        info.c - offset.y
                    )
                )
            }
        } else {
            val layerBlock = LayerBlock(info, 27)
            with(scope) {
                // k is passed as the z-index. An unset (NaN) k gives the default z-index of 0.
                placeable.placeWithLayer(info.b - offset.x, info.c - offset.y, if(info.k.isNaN()) 0f else info.k, layerBlock )
            }
        }
    }

    /**
     * Builds "<mapped class name>.<name>" for a class descriptor. A null name appears as the text
     * "null", because Kotlin string templates print it that way.
     */
    @JvmStatic
    fun qualifiedInternalName(classDescriptor: mh.e, name: String?): String {
        lh.d_2.a
        val unsafe = Rh.e.g(classDescriptor).i()
        val classId =
            lh.d_2.f(unsafe)

        // When no class id is found, the class part is computed from the descriptor instead, so
        // the result always has a class part.
        val mappedClassName: String = classId?.let {
            Sh.b_2.b(it).e()
        } ?: run {
            InternalNameMapping.computeInternalName(
                classDescriptor,
                Dh.f_2.d
            )
        }
        return "$mappedClassName.${name}"
    }

}

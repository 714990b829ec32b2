package app.ui2

import app.ui2.toProductPicture as productPictureOf
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.IntOffset
import app.tokens.Dimens
import com.selravik.system2.domain.mapper.model.DeviceType
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow
import layers.LayerBlock
import icons.IconToken
import tasks.TaskExecutor

object DeviceGroupsComposables {

    /**
     * Row checkboxes use mode (default NEVER) and the group header uses headerMode (default
     * ONLINE_DEVICES_ONLY), so the two can differ for the same list.
     */
    @JvmStatic
    @Composable
    fun DeviceGroupList(
        modifier: Modifier = Modifier,
        mode: MultipleSelectGroupHeaderOfflineMode = MultipleSelectGroupHeaderOfflineMode.NEVER,
        selectable: Boolean = true,
        headerMode: MultipleSelectGroupHeaderOfflineMode = MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY,

        groups: List<DevicesItem>,
        expandedGroups: Set<String>,
        selectedDevices: Set<String>,
        multiSelect: Boolean,
        onGroupExpansionClicked: (DevicesItem) -> Unit,
        onDeviceSelected: (id: String) -> Unit,
        onAllSelected: (DevicesItem, select: Boolean) -> Unit,
    ) {
        // Both slot lambdas close over selectedDevices, so a new selection set changes what the
        // header and the rows draw.
        val groupHeader: @Composable (DevicesItem) -> Unit =
            { group ->
                DeviceGroupHeader(
                    headerMode,
                    group,
                    selectedDevices,
                    onAllSelected
                )
            }

        val groupContent: @Composable (DevicesRow) -> Unit =
            { row ->
                DeviceSelectionRow(
                    mode,
                    row,
                    selectedDevices,
                    onDeviceSelected
                )
            }

        // Only modifier is passed by name. The rest are positional and must stay in the parameter
        // order of renderGroupList.
        DeviceGroupComposables.renderGroupList(
            modifier = modifier,
            groups,
            expandedGroups,
            selectable,
            multiSelect,
            onGroupExpansionClicked,
            groupHeader,
            groupContent,
        )
    }


    /**
     * Tri-state checkbox that selects or clears every row of one group at once.
     */
    @JvmStatic
    @Composable
    fun DeviceGroupHeader (
        mode: MultipleSelectGroupHeaderOfflineMode,
        group: DevicesItem,
        selectedDevices: Set<String>,
        onAllSelected: (DevicesItem, select: Boolean) -> Unit
    ) {
        // State is derived from row ids only. For rows a and b, the selection {a} gives
        // Indeterminate and {a, b, c} gives On.
        val mapping = group.rows.map { it.id }
        val toggleableState = when {
            // containsAll is checked first, so a fully selected group is On and never
            // Indeterminate. An empty group has nothing missing, so it also reads as On.
            selectedDevices.containsAll(mapping) -> ToggleableState.On
            mapping.any { selectedDevices.contains(it) } -> ToggleableState.Indeterminate
            else -> ToggleableState.Off
        }
        Box(
            modifier = Modifier.padding(end = Dimens.spacing)
        ) {
            // With ONLINE_DEVICES_ONLY the header is enabled exactly when group.isAnyReachable is
            // true. ALWAYS and NEVER ignore reachability.
            val enabled = when (mode) {
                MultipleSelectGroupHeaderOfflineMode.ALWAYS -> true
                MultipleSelectGroupHeaderOfflineMode.NEVER -> false
                MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY -> group.isAnyReachable
            }
            // Clicking asks to select all only from Off. From On or Indeterminate it asks to clear
            // the group. The lambda is remembered per callback, group and state, so it always acts
            // on the state that was drawn.
            TriStateCheckbox(
                state = toggleableState,
                onClick = remember(onAllSelected, group, toggleableState) {
                    { onAllSelected(group, toggleableState == ToggleableState.Off) }
                },
                enabled = enabled,
            )
        }
    }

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

    /** The picture of this product ([toProductPicture] at top level). */
    @JvmStatic
    fun IconToken.toProductPicture(): ProductPicture = productPictureOf()
}

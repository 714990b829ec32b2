package app.ui2

import com.google.common.base.Strings.lenientFormat as formatWithArgs
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import icons.IconToken
import app.roomdevices.RoomWithDevices
import app.tokens.Dimens
import com.selravik.system2.domain.mapper.model.DeviceType
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_core.model.Device
import metadata.builtins.BuiltInNames
import metadata.builtins.BuiltInTypes
import metadata.impl.FunctionEntry
import metadata.impl.NamedEntry
import metadata.impl.PropertySetterEntry
import metadata.impl.ValueParameterEntry
import metadata.jvm.JvmTypeFactory
import metadata.lookup.ClassEntry
import metadata.lookup.ConstructorEntry
import metadata.lookup.DeviceEntry
import metadata.lookup.MemberEntry
import metadata.mapping.TypeMappingMode
import metadata.resolve.DeclarationChecks
import metadata.types.TypeUtils

/**
 * Renders each room with a select-all header and a checkbox per device. selectedDevices and
 * expandedRooms hold ids. With the defaults, every room is expanded and only reachable devices can
 * be ticked.
 */
@Composable
fun roomSelectionList(
    modifier: Modifier,
    mode: MultipleSelectGroupHeaderOfflineMode = MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY,
    expandAll: Boolean = true,
    rooms: List<RoomWithDevices>,
    expandedRooms: Set<String>,
    selectedDevices: Set<String>,
    isEnabled: Boolean,
    onRoomExpansionClicked: (String, Boolean) -> Unit,
    onDeviceSelected: (Device) -> Unit,
    onAllSelected: (RoomWithDevices, Boolean) -> Unit,
) {
    // The isEnabled flag gates room expansion only. Checkbox enablement comes from mode, per
    // device and per room.
    RoomGroupList(
        modifier = modifier,
        rooms = rooms,
        expandedRoomIds = expandedRooms,
        expandAll = expandAll,
        isRoomExpansionEnabled = isEnabled,
        onRoomExpansionClicked = onRoomExpansionClicked,
        roomGroupContent = { room ->
            roomSelectAllCheckbox(mode, room, selectedDevices, onAllSelected)
        },
        deviceContent = { device ->
            deviceSelectionRow(mode, device, selectedDevices, onDeviceSelected)
        },
    )
}

@Composable
fun deviceSelectionRow(
    mode: MultipleSelectGroupHeaderOfflineMode,
    device: Device,
    selectedDevices: Set<String>,
    onDeviceSelected: (Device)->Unit
) {
    // Membership is by id, so a device shows as checked whenever its id is in the set, even if the
    // set came from another Device instance.
    val isChecked = selectedDevices.contains(device.id)

    Box(Modifier.padding(end = Dimens.checkboxEndPadding), contentAlignment = Alignment.TopStart) {
        // NEVER and ONLINE_DEVICES_ONLY both enable a row only for a reachable device. ALWAYS
        // enables every row.
        val isEnabled = when(mode) {
            MultipleSelectGroupHeaderOfflineMode.ALWAYS -> true
            MultipleSelectGroupHeaderOfflineMode.NEVER -> device.isReachable
            MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY -> device.isReachable
        }
        // The callback gets only the device and ignores the new checked value. The caller has to
        // toggle that device in its own selection set.
        CheckboxWithDefaults(checked = isChecked, enabled = isEnabled, onCheckedChange = { selected -> onDeviceSelected(device) })
    }
}

@Composable
fun roomSelectAllCheckbox(
    mode: MultipleSelectGroupHeaderOfflineMode,
    roomWithDevices: RoomWithDevices,
    selectedDevices: Set<String>,
    onAllSelected: (RoomWithDevices, Boolean) -> Unit,
) {
    // Selection is tracked by device id, so the room state compares ids, not Device objects.
    val roomDeviceIds = roomWithDevices.devices.map { it.id }
    // State is On when every device id is selected, Indeterminate when only some are, and Off when
    // none are.
    val state = when {
        // A room with no devices lands here as On, because containsAll of an empty list is true,
        // so the next branch only ever sees rooms with at least one device.
        selectedDevices.containsAll(roomDeviceIds) -> ToggleableState.On
        roomDeviceIds.isNotEmpty() && roomDeviceIds.any { selectedDevices.contains(it) } -> ToggleableState.Indeterminate
        else -> ToggleableState.Off
    }

    Box(Modifier.padding(end = Dimens.checkboxEndPadding), contentAlignment = Alignment.TopStart) {
        // The room header has its own enablement rule. In NEVER it is always disabled, and in
        // ONLINE_DEVICES_ONLY it is enabled if at least one device in the room is reachable.
        val isEnabled = when(mode) {
            MultipleSelectGroupHeaderOfflineMode.ALWAYS -> true
            MultipleSelectGroupHeaderOfflineMode.NEVER -> false
            MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY -> roomWithDevices.devices.any {it.isReachable}
        }
        TriStateCheckbox(state = state, enabled = isEnabled,
            onClick = { onAllSelected(roomWithDevices, state != ToggleableState.On) })
    }
}

/** Builds the method descriptor of the method signature of [descriptor]. */
fun buildMethodDescriptor(
    descriptor: DeviceEntry,
    printReturnType: Boolean = true,
    printParameterNames: Boolean = true
): String = buildString {
    if (printParameterNames) {
        // Despite the parameter's name, this flag only controls whether the method name (or
        // "<init>" for constructors) is prefixed. Parameter names never appear in the output.
        if (descriptor is ConstructorEntry) append("<init>") else append((descriptor as NamedEntry).name.asString())
    }

    val mapTypeMode = TypeMappingMode.DEFAULT

    append("(")
    // The extension receiver is written as the first parameter, ahead of the value parameters,
    // matching how Kotlin extensions take the receiver as their first JVM argument.
    descriptor.extensionReceiverParameter?.let { append(mapType(it.type, JvmTypeFactory.INSTANCE, mapTypeMode)) }
    for (valueParameter in descriptor.valueParameters) {
        // Every value parameter must be a ValueParameterEntry, or this cast throws
        // ClassCastException.
        append(mapType((valueParameter as ValueParameterEntry).type, JvmTypeFactory.INSTANCE, mapTypeMode))
    }
    append(")")

    if (printReturnType) {
        if (descriptor is ConstructorEntry) {
            // Constructors always get "V", whatever returnType holds.
            append("V")
        }
        else {
            // Any non-constructor must have a return type here, or this throws
            // NullPointerException.
            val returnType = descriptor.returnType!!
            // A Unit return normally becomes "V". Special types and property setters instead go
            // through mapType like any other type.
            if (BuiltInTypes.isOfClass(returnType, BuiltInNames.unit)) {
                if (TypeUtils.isSpecialType(returnType) || descriptor is PropertySetterEntry) {
                    append(mapType(descriptor.returnType!!, JvmTypeFactory.INSTANCE, mapTypeMode))
                } else {
                    append("V")
                }
            } else {
                append(mapType(returnType, JvmTypeFactory.INSTANCE, mapTypeMode))
            }
        }
    }
}

/**
 * Returns null instead of throwing whenever the member is excluded by DeclarationChecks, is not
 * directly inside a ClassEntry, sits in a class with a special name, or has no FunctionEntry
 * parent.
 */
fun MemberEntry.getJvmSignatureOrNull(): String? {
    if (DeclarationChecks.skipsJvmSignature(this)) return null

    val containerClass = containingDeclaration() as? ClassEntry ?: return null
    if (containerClass.name.isSpecial) return null

    val functionEntry = parent() as? FunctionEntry ?: return null
    // The descriptor is built from the parent function with default flags, so it includes both the
    // name and the return type.
    return qualifiedInternalName(containerClass, buildMethodDescriptor(functionEntry))
}

/**
 * Maps a device to its icon by exact, case-sensitive model code first, then by device type.
 * Returns null when neither matches.
 */
fun IconToken.toProductIcon(): ProductIcon? {
    return when {
        modelCode() == "E2123" -> ProductIcon.DorviTec2
        modelCode() == "T2035" -> ProductIcon.CeilingLight
        modelCode() == "T2037" -> ProductIcon.CeilingLight
        modelCode() == "T2105" -> ProductIcon.CeilingLight
        modelCode() == "T2106" -> ProductIcon.CeilingLight
        modelCode() == "LED1949C5" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1949C5IN" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1949C5JP" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1949C5KR" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1949C5NA" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1949C5TW" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1923R5" -> ProductIcon.LightPin
        modelCode() == "LED1923R5JP" -> ProductIcon.LightPin
        modelCode() == "LED1923R5KR" -> ProductIcon.LightPin
        modelCode() == "LED1923R5NA" -> ProductIcon.LightPin
        modelCode() == "LED1923R5IN" -> ProductIcon.LightPin
        modelCode() == "LED1923R5TW" -> ProductIcon.LightPin
        modelCode() == "LED1924G9NA" -> ProductIcon.LedBulb
        modelCode() == "LED1924G9" -> ProductIcon.LedBulb
        modelCode() == "LED1924G9KR" -> ProductIcon.LedBulb
        modelCode() == "LED1924G9IN" -> ProductIcon.LedBulb
        modelCode() == "LED1924G9TW" -> ProductIcon.LedBulb
        modelCode() == "LED1924G9JP" -> ProductIcon.LedBulb
        modelCode() == "LED1925G6NA" -> ProductIcon.LedBulb
        modelCode() == "LED1925G6" -> ProductIcon.LedBulb
        modelCode() == "LED1925G6KR" -> ProductIcon.LedBulb
        modelCode() == "LED1925G6JP" -> ProductIcon.LedBulb
        modelCode() == "LED1925G6IN" -> ProductIcon.LedBulb
        modelCode() == "LED1925G6TW" -> ProductIcon.LedBulb
        modelCode() == "LED1935C3NA" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1935C3" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1935C3IN" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1935C3KR" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1935C3TW" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1935C3JP" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1934G3JP" -> ProductIcon.LedBulb
        modelCode() == "LED1934G3NA" -> ProductIcon.LedBulb
        modelCode() == "LED1934G3" -> ProductIcon.LedBulb
        modelCode() == "LED1934G3IN" -> ProductIcon.LedBulb
        modelCode() == "LED1934G3KR" -> ProductIcon.LedBulb
        modelCode() == "LED1934G3TW" -> ProductIcon.LedBulb
        modelCode() == "LED2009C3" -> ProductIcon.ChandelierBulb
        modelCode() == "LED2008G3" -> ProductIcon.LedBulb
        modelCode() == "LED1936G5JP" -> ProductIcon.LedBulbRound
        modelCode() == "LED1936G5NA" -> ProductIcon.LedBulbRound
        modelCode() == "LED1936G5" -> ProductIcon.LedBulbRound
        modelCode() == "LED1936G5IN" -> ProductIcon.LedBulbRound
        modelCode() == "LED1936G5KR" -> ProductIcon.LedBulbRound
        modelCode() == "LED1936G5TW" -> ProductIcon.LedBulbRound
        modelCode() == "LED1937T5JP" -> ProductIcon.LedBulbOval
        modelCode() == "LED1937T5NA" -> ProductIcon.LedBulbOval
        modelCode() == "LED1937T5" -> ProductIcon.LedBulbOval
        modelCode() == "LED1937T5IN" -> ProductIcon.LedBulbOval
        modelCode() == "LED1937T5KR" -> ProductIcon.LedBulbOval
        modelCode() == "LED1937T5TW" -> ProductIcon.LedBulbOval
        modelCode() == "LED2002G5" -> ProductIcon.LedBulb
        modelCode() == "LED2002G5IN" -> ProductIcon.LedBulb
        modelCode() == "LED2002G5JP" -> ProductIcon.LedBulb
        modelCode() == "LED2002G5KR" -> ProductIcon.LedBulb
        modelCode() == "LED2002G5NA" -> ProductIcon.LedBulb
        modelCode() == "LED2002G5TW" -> ProductIcon.LedBulb
        modelCode() == "LED2003G10" -> ProductIcon.LedBulb
        modelCode() == "LED2003G10IN" -> ProductIcon.LedBulb
        modelCode() == "LED2003G10JP" -> ProductIcon.LedBulb
        modelCode() == "LED2003G10KR" -> ProductIcon.LedBulb
        modelCode() == "LED2003G10NA" -> ProductIcon.LedBulb
        modelCode() == "LED2003G10TW" -> ProductIcon.LedBulb
        modelCode() == "LED2003G10B22" -> ProductIcon.LedBulb
        modelCode() == "LED2003G10B22IN" -> ProductIcon.LedBulb
        modelCode() == "LED2004G8" -> ProductIcon.LedBulb
        modelCode() == "LED2004G8IN" -> ProductIcon.LedBulb
        modelCode() == "LED2004G8JP" -> ProductIcon.LedBulb
        modelCode() == "LED2004G8KR" -> ProductIcon.LedBulb
        modelCode() == "LED2004G8NA" -> ProductIcon.LedBulb
        modelCode() == "LED2004G8TW" -> ProductIcon.LedBulb
        modelCode() == "LED2005R5" -> ProductIcon.LightPin
        modelCode() == "LED2005R5IN" -> ProductIcon.LightPin
        modelCode() == "LED2005R5JP" -> ProductIcon.LightPin
        modelCode() == "LED2005R5KR" -> ProductIcon.LightPin
        modelCode() == "LED2005R5NA" -> ProductIcon.LightPin
        modelCode() == "LED2005R5TW" -> ProductIcon.LightPin
        modelCode() == "LED2106R3" -> ProductIcon.LightPin
        modelCode() == "LED2006R9NA" -> ProductIcon.LedBulbCone
        modelCode() == "LED1836G9" -> ProductIcon.LedBulb
        modelCode() == "LED1836G9NA" -> ProductIcon.LedBulb
        modelCode() == "LED1836G9JP" -> ProductIcon.LedBulb
        modelCode() == "LED1836G9KR" -> ProductIcon.LedBulb
        modelCode() == "LED1836G9IN" -> ProductIcon.LedBulb
        modelCode() == "LED1836G9TW" -> ProductIcon.LedBulb
        modelCode() == "LED1837R5" -> ProductIcon.LightPin
        modelCode() == "LED1837R5NA" -> ProductIcon.LightPin
        modelCode() == "LED1837R5JP" -> ProductIcon.LightPin
        modelCode() == "LED1837R5KR" -> ProductIcon.LightPin
        modelCode() == "LED1837R5IN" -> ProductIcon.LightPin
        modelCode() == "LED1837R5TW" -> ProductIcon.LightPin
        modelCode() == "LED1842G3" -> ProductIcon.LedBulb
        modelCode() == "LED1842G3NA" -> ProductIcon.LedBulb
        modelCode() == "LED1842G3JP" -> ProductIcon.LedBulb
        modelCode() == "LED1842G3KR" -> ProductIcon.LedBulb
        modelCode() == "LED1842G3IN" -> ProductIcon.LedBulb
        modelCode() == "LED1842G3TW" -> ProductIcon.LedBulb
        modelCode() == "LED1737R5GU10" -> ProductIcon.LightPin
        modelCode() == "LED1737R5GU10JP" -> ProductIcon.LightPin
        modelCode() == "LED1737R5GU10NA" -> ProductIcon.LightPin
        modelCode() == "LED1737R5GU10TW" -> ProductIcon.LedBulb
        modelCode() == "LED1737R5GU10IN" -> ProductIcon.LedBulb
        modelCode() == "LED1733G7E12NA" -> ProductIcon.LedBulb
        modelCode() == "LED1733G7E14" -> ProductIcon.LedBulb
        modelCode() == "LED1733G7E14TW" -> ProductIcon.LedBulb
        modelCode() == "LED1733G7E14IN" -> ProductIcon.LedBulb
        modelCode() == "LED1733G7E17JP" -> ProductIcon.LedBulb
        modelCode() == "LED1732G11E26JP" -> ProductIcon.LedBulb
        modelCode() == "LED1732G11E26KR" -> ProductIcon.LedBulb
        modelCode() == "LED1732G11E26NA" -> ProductIcon.LedBulb
        modelCode() == "LED1732G11E27" -> ProductIcon.LedBulb
        modelCode() == "LED1732G11E27TW" -> ProductIcon.LedBulb
        modelCode() == "LED1732G11E27IN" -> ProductIcon.LedBulb
        modelCode() == "LED1739R5GU10" -> ProductIcon.LightPin
        modelCode() == "LED1739R5GU10JP" -> ProductIcon.LightPin
        modelCode() == "LED1739R5GU10NA" -> ProductIcon.LightPin
        modelCode() == "LED1738G7E12NA" -> ProductIcon.LedBulb
        modelCode() == "LED1738G7E14" -> ProductIcon.LedBulb
        modelCode() == "LED1738G7E17JP" -> ProductIcon.LedBulb
        modelCode() == "LED1536G5E14EU" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1536G5E12NA" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1536G5E17JP" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1536G5E14KR" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1537R6GU10EU" -> ProductIcon.LightPin
        modelCode() == "LED1537R6GU10NA" -> ProductIcon.LightPin
        modelCode() == "LED1537R6GU10JP" -> ProductIcon.LightPin
        modelCode() == "LED1537R6GU10KR" -> ProductIcon.LightPin
        modelCode() == "LED1546G12E27EU" -> ProductIcon.LedBulb
        modelCode() == "LED1546G12E26NA" -> ProductIcon.LedBulb
        modelCode() == "LED1546G12E26JP" -> ProductIcon.LedBulb
        modelCode() == "LED1546G12E26KR" -> ProductIcon.LedBulb
        modelCode() == "LED1545G12E27EU" -> ProductIcon.LedBulb
        modelCode() == "LED1545G12E26NA" -> ProductIcon.LedBulb
        modelCode() == "LED1545G12E26JP" -> ProductIcon.LedBulb
        modelCode() == "LED1545G12E26KR" -> ProductIcon.LedBulb
        modelCode() == "LED1624G9E27EU" -> ProductIcon.LedBulb
        modelCode() == "LED1624G9E26NA" -> ProductIcon.LedBulb
        modelCode() == "LED1624G9E26JP" -> ProductIcon.LedBulb
        modelCode() == "LED1624G9E26KR" -> ProductIcon.LedBulb
        modelCode() == "LED1624G9E14EU" -> ProductIcon.LedBulb
        modelCode() == "LED1624G9E12NA" -> ProductIcon.LedBulb
        modelCode() == "LED1624G9E17JP" -> ProductIcon.LedBulb
        modelCode() == "LED1624G9E14KR" -> ProductIcon.LedBulb
        modelCode() == "LED1622G12E27EU" -> ProductIcon.LedBulb
        modelCode() == "LED1622G12E26NA" -> ProductIcon.LedBulb
        modelCode() == "LED1622G12E26JP" -> ProductIcon.LedBulb
        modelCode() == "LED1622G12E26KR" -> ProductIcon.LedBulb
        modelCode() == "LED1623G12E27EU" -> ProductIcon.LedBulb
        modelCode() == "LED1623G12E26NA" -> ProductIcon.LedBulb
        modelCode() == "LED1623G12E26JP" -> ProductIcon.LedBulb
        modelCode() == "LED1623G12E26KR" -> ProductIcon.LedBulb
        modelCode() == "LED1649C5E14EU" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1649C5E12NA" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1649C5E17JP" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1649C5E14KR" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1650R5GU10EU" -> ProductIcon.LightPin
        modelCode() == "LED1650R5GU10NA" -> ProductIcon.LightPin
        modelCode() == "LED1650R5GU10JP" -> ProductIcon.LightPin
        modelCode() == "LED1650R5GU10KR" -> ProductIcon.LightPin
        modelCode() == "T2030" -> ProductIcon.PendantModern
        modelCode() == "G2015" -> ProductIcon.FloorLamp2
        modelCode() == "ICPSHC2430IL441" -> ProductIcon.Driver2
        modelCode() == "ICPSLC2430IL441" -> ProductIcon.Driver2
        modelCode() == "PWIC034C1000P" -> ProductIcon.LightPanel
        modelCode() == "PWIC012V24P" -> ProductIcon.LightPanel
        modelCode() == "PWID012V24P" -> ProductIcon.LightPanel
        modelCode() == "PG2ZBID12C0400P" -> ProductIcon.LightPanel
        modelCode() == "G2ZBID036C1050P" -> ProductIcon.LightPanel
        modelCode() == "PG2ZBID009C0330P" -> ProductIcon.LightPanel
        modelCode() == "ICPSHC2410EUIL1" -> ProductIcon.Driver
        modelCode() == "ICPSLC2410NAIL1" -> ProductIcon.Driver
        modelCode() == "ICPSHC2410CNIL1" -> ProductIcon.Driver
        modelCode() == "ICPSLC2410JPIL1" -> ProductIcon.Driver
        modelCode() == "ICPSHC2430NAIL1" -> ProductIcon.Driver
        modelCode() == "ICPSHC2430EUIL1" -> ProductIcon.Driver
        modelCode() == "ICPSHC2430CNIL1" -> ProductIcon.Driver
        modelCode() == "ICPSLC2430JPIL1" -> ProductIcon.Driver
        modelCode() == "ICPSHC2410EUIL2" -> ProductIcon.Driver
        modelCode() == "ICPSHC2430EUIL2" -> ProductIcon.Driver
        modelCode() == "ICPSLC2430NAIL2" -> ProductIcon.Driver
        modelCode() == "ICPSLC2410NAIL2" -> ProductIcon.Driver
        modelCode() == "T1820" -> ProductIcon.RecessedSpot
        modelCode() == "T1827" -> ProductIcon.RecessedSpot
        modelCode() == "T1828" -> ProductIcon.SpotLight
        modelCode() == "T1829" -> ProductIcon.SpotLight
        modelCode() == "LED1736G9E26JP" -> ProductIcon.LedBulb
        modelCode() == "LED1736G9E26KR" -> ProductIcon.LedBulb
        modelCode() == "LED1736G9E26NA" -> ProductIcon.LedBulb
        modelCode() == "LED1736G9E27" -> ProductIcon.LedBulb
        modelCode() == "LED1736G9E27TW" -> ProductIcon.LedBulb
        modelCode() == "LED1736G9E27IN" -> ProductIcon.LedBulb
        modelCode() == "LED1805E22EU" -> ProductIcon.LedBulb
        modelCode() == "LED1805E22NA" -> ProductIcon.LedBulb
        modelCode() == "LED1805E22JP" -> ProductIcon.LedBulb
        modelCode() == "LED1835C6" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1835C6NA" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1835C6JP" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1835C6KR" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1835C6IN" -> ProductIcon.ChandelierBulb
        modelCode() == "LED1835C6TW" -> ProductIcon.ChandelierBulb
        modelCode() == "L1527" -> ProductIcon.LightPanel
        modelCode() == "L1528" -> ProductIcon.LightPanel
        modelCode() == "L1529" -> ProductIcon.LightPanel
        modelCode() == "E1524" -> ProductIcon.RemoteControl2
        modelCode() == "E1810" -> ProductIcon.RemoteControl2
        modelCode() == "E1525" -> ProductIcon.MotionSensor
        modelCode() == "E1745" -> ProductIcon.MotionSensor
        modelCode() == "E1744" -> ProductIcon.DorviTec
        modelCode() == "ICTC-G-1" -> ProductIcon.RemoteControl
        modelCode() == "E1746" -> ProductIcon.SignalRepeater
        modelCode() == "E1526" -> ProductIcon.Hub
        modelCode() == "E1603" -> ProductIcon.ControlOutlet
        modelCode() == "E1706" -> ProductIcon.ControlOutlet
        modelCode() == "E1703" -> ProductIcon.ControlOutlet
        modelCode() == "E2021" -> ProductIcon.RollerBlind
        modelCode() == "E2022" -> ProductIcon.RollerBlind
        modelCode() == "E1752-140" -> ProductIcon.RollerBlind
        modelCode() == "E1757-140" -> ProductIcon.RollerBlind
        modelCode() == "E1743" -> ProductIcon.DimmerRemote
        modelCode() == "E1766" -> ProductIcon.BlindRemote
        modelCode() == "E1812" -> ProductIcon.LanroVik
        modelCode() == "E1841" -> ProductIcon.RemoteControl
        modelCode() == "E1842" -> ProductIcon.RemoteControl
        modelCode() == "E2001" -> ProductIcon.RemoteControl3
        modelCode() == "E2002" -> ProductIcon.RemoteControl3
        modelCode() == "E1836" -> ProductIcon.ControlOutlet2
        modelCode() == "E2006" -> ProductIcon.AirPurifierTable
        modelCode() == "E2007" -> ProductIcon.AirPurifierStandAlone
        modelCode() == "E2112" -> ProductIcon.AirSensor
        modelCode() == "E2003" -> ProductIcon.Hub2
        modelCode() == "S1" -> ProductIcon.SpeakerGeneric
        modelCode() == "S11Black" -> ProductIcon.SpeakerGeneric
        modelCode() == "S11White" -> ProductIcon.SpeakerGeneric
        modelCode() == "S12" -> ProductIcon.SpeakerGeneric
        modelCode() == "S12Black" -> ProductIcon.SpeakerGeneric
        modelCode() == "S12White" -> ProductIcon.SpeakerGeneric
        modelCode() == "S13" -> ProductIcon.SpeakerGeneric
        modelCode() == "S13Black" -> ProductIcon.SpeakerGeneric
        modelCode() == "S13White" -> ProductIcon.SpeakerGeneric
        modelCode() == "S14" -> ProductIcon.SpeakerGeneric
        modelCode() == "S14Black" -> ProductIcon.SpeakerGeneric
        modelCode() == "S14White" -> ProductIcon.SpeakerGeneric
        modelCode() == "S17" -> ProductIcon.SpeakerGeneric
        modelCode() == "S17Black" -> ProductIcon.SpeakerGeneric
        modelCode() == "S17White" -> ProductIcon.SpeakerGeneric
        modelCode() == "S18" -> ProductIcon.SpeakerGeneric
        modelCode() == "S18Black" -> ProductIcon.SpeakerGeneric
        modelCode() == "S18White" -> ProductIcon.SpeakerGeneric
        modelCode() == "S19" -> ProductIcon.SpeakerGeneric
        modelCode() == "S23" -> ProductIcon.SpeakerGeneric
        modelCode() == "S23Black" -> ProductIcon.SpeakerGeneric
        modelCode() == "S23White" -> ProductIcon.SpeakerGeneric
        modelCode() == "S27" -> ProductIcon.SpeakerGeneric
        modelCode() == "S27LunarWhite" -> ProductIcon.SpeakerGeneric
        modelCode() == "S27Shadow" -> ProductIcon.SpeakerGeneric
        modelCode() == "S3" -> ProductIcon.SpeakerGeneric
        modelCode() == "S31" -> ProductIcon.SpeakerGeneric
        modelCode() == "S5" -> ProductIcon.SpeakerGeneric
        modelCode() == "S6" -> ProductIcon.SpeakerGeneric
        modelCode() == "S9" -> ProductIcon.SpeakerGeneric
        modelCode() == "ZP120" -> ProductIcon.SpeakerGeneric
        modelCode() == "S21" -> ProductIcon.SpeakerBookshelf
        modelCode() == "S20" -> ProductIcon.SpeakerLamp
        modelCode() == "S29" -> ProductIcon.SpeakerPanel
        modelCode() == "S29Black" -> ProductIcon.SpeakerPanel
        modelCode() == "S29White" -> ProductIcon.SpeakerPanel
        modelCode() == "S30" -> ProductIcon.SpeakerLamp
        modelCode() == "S30Black" -> ProductIcon.SpeakerLamp
        modelCode() == "S30White" -> ProductIcon.SpeakerLamp
        modelCode() == "S33" -> ProductIcon.SpeakerBookshelf
        modelCode() == "S33Black" -> ProductIcon.SpeakerBookshelf
        modelCode() == "S33White" -> ProductIcon.SpeakerBookshelf
        modelCode() == "S42" -> ProductIcon.SpeakerFloorLamp
        modelCode() == "S42Black" -> ProductIcon.SpeakerFloorLamp
        modelCode() == "S42White" -> ProductIcon.SpeakerFloorLamp
        modelCode() == "LED2102G3" -> ProductIcon.LedBulbRound
        modelCode() == "E2204" -> ProductIcon.ControlOutlet3
        modelCode() == "E2217" -> ProductIcon.ControlOutlet3
        modelCode() == "E2209" -> ProductIcon.ControlOutlet3
        modelCode() == "E2214" -> ProductIcon.ControlOutlet3
        modelCode() == "E2240" -> ProductIcon.ControlOutlet3
        modelCode() == "E2207" -> ProductIcon.ControlOutlet3
        modelCode() == "E2218" -> ProductIcon.ControlOutlet3
        modelCode() == "E2205" -> ProductIcon.ControlOutlet3
        modelCode() == "E2219" -> ProductIcon.ControlOutlet3
        modelCode() == "E2201" -> ProductIcon.DimmerRemote2
        modelCode() == "E2134" -> ProductIcon.MotionSensor2
        modelCode() == "E2212" -> ProductIcon.VenetianBlind
        modelCode() == "E2213" -> ProductIcon.LanroVik2
        modelCode() == "E2211" -> ProductIcon.BlindRemote2
        modelCode() == "E2013" -> ProductIcon.DoorWindowSensor
        modelCode() == "E2202" -> ProductIcon.LeakageSensor
        modelCode() == "L2207" -> ProductIcon.LightPanelRounded
        modelCode() == "L2208" -> ProductIcon.LightPanelRounded
        modelCode() == "L2205" -> ProductIcon.LightPanelRounded
        modelCode() == "L2112" -> ProductIcon.LedStrip
        modelCode() == "LED2104R3" -> ProductIcon.LightPin
        modelCode() == "E2206" -> ProductIcon.ControlOutlet3
        modelCode() == "E2220" -> ProductIcon.ControlOutlet3
        modelCode() == "E2221" -> ProductIcon.ControlOutlet3
        modelCode() == "E2222" -> ProductIcon.ControlOutlet3
        modelCode() == "E2223" -> ProductIcon.ControlOutlet3
        modelCode() == "E2224" -> ProductIcon.ControlOutlet3
        modelCode() == "E2225" -> ProductIcon.ControlOutlet3
        modelCode() == "E2226" -> ProductIcon.ControlOutlet3
        modelCode() == "E2489" -> ProductIcon.RemoteControl
        modelCode() == "E2490" -> ProductIcon.RemoteControl
        // Every exact model-code branch above is tried before any device-type fallback, and the
        // first match wins. A new model code added below this line would be shadowed by its device
        // type.
        deviceType() == DeviceType.Light -> ProductIcon.LedBulb
        deviceType() == DeviceType.LightController -> ProductIcon.RemoteControl3
        deviceType() == DeviceType.ShortcutController -> ProductIcon.LanroVik
        deviceType() == DeviceType.MotionSensor -> ProductIcon.MotionSensor
        deviceType() == DeviceType.Outlet -> ProductIcon.ControlOutlet
        deviceType() == DeviceType.Repeater -> ProductIcon.SignalRepeater
        deviceType() == DeviceType.Blind -> ProductIcon.RollerBlind
        deviceType() == DeviceType.BlindController -> ProductIcon.BlindRemote
        deviceType() == DeviceType.Speaker -> ProductIcon.SpeakerGeneric
        deviceType() == DeviceType.SoundController -> ProductIcon.DorviTec
        deviceType() == DeviceType.Hub -> ProductIcon.Hub2
        deviceType() == DeviceType.AirPurifier -> ProductIcon.AirPurifierGeneric
        deviceType() == DeviceType.WaterSensor -> ProductIcon.LeakageSensor
        deviceType() == DeviceType.OpenCloseSensor -> ProductIcon.DoorWindowSensor
        deviceType() == DeviceType.EnvironmentSensor -> ProductIcon.AirSensor
        deviceType() == DeviceType.GenericSwitch -> ProductIcon.LanroVik2
        else -> null
    }
}

/**
 * Valid indices are [0, size), so size itself is rejected. Example: size 3 accepts 0, 1 and 2.
 */
internal fun checkIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) return
    val message = if (index >= 0) {
        // A negative size is only detected when the index is non-negative. With a negative index,
        // the negative-index message wins even if size is also negative.
        if (size < 0) throw IllegalArgumentException("negative size: " + size)
        formatWithArgs("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        formatWithArgs("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Checks that [index] is a valid position within `[0, size]`.
 */
private fun checkPositionIndex(index: Int, size: Int) {
    // Unlike checkIndex, size itself is accepted, as a position at the end. Example: size 3
    // accepts 0 through 3 and rejects -1 and 4.
    if (index < 0 || index > size) {
        // When size is negative and index is non-negative, outOfBoundsMessage throws
        // IllegalArgumentException instead of this IndexOutOfBoundsException. Example: index 0,
        // size -1.
        throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
    }
}

/**
 * Checks that `[startIndex, endIndex)` is a valid range within `[0, size]`.
 */
fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
    // The range is half-open, so startIndex == endIndex is an empty range and is allowed. Example:
    // size 5 accepts (5, 5) and rejects (2, 1) and (0, 6).
    if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
        // The message blames the first bad bound in this order: start, then end, then their order.
        // Example: start 4, end 2, size 3 reports the start index, while start 1, end -1, size 5
        // reports the end index as negative.
        throw IndexOutOfBoundsException(
            if (startIndex < 0 || startIndex > size)
                outOfBoundsMessage(startIndex, size, "start index")
            else if (endIndex < 0 || endIndex > size)
                outOfBoundsMessage(endIndex, size, "end index")
            else
                formatWithArgs(
                    "end index (%s) must not be less than start index (%s)",
                    endIndex,
                    startIndex,
                )
        )
    }
}

/**
 * Constructs the error message for a position index outside `[0, size]`.
 */
fun outOfBoundsMessage(index: Int, size: Int, description: String): String {
    // The index is checked before the size, so a negative index never reaches the negative-size
    // exception.
    return if (index < 0) {
        formatWithArgs("%s (%s) must not be negative", description, index)
    } else if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    } else { // index > size
        // This branch assumes the index is above size. Callers only reach this function after a
        // bound check has failed.
        formatWithArgs("%s (%s) must not be greater than size (%s)", description, index, size)
    }
}

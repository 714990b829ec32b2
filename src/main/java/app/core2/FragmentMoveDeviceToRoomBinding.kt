package app.core2

import android.view.View
import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import app.device4.TaggedHolder
import app.scene.ui.ProcessDetails

/**
 * A merged class that the files use in two forms, told apart by [kind]: kind 17 is the audio source row's view
 * binding (MultiTypeAdapter builds it from the inflated row, ItemViewHolder holds it: root, image, animation,
 * title), kind 26 the builder of a process's details for crash reports (ProcessInfoLogger: processName, pid,
 * importance and defaultProcess set one by one, then [build]), kind [DEVICE_COMMANDS] the home's device commands
 * (app.devices.actions.DevicesViewModel's repository: DeviceRefreshCoroutine sends a device's state through the
 * sender its type family takes).
 */
class FragmentMoveDeviceToRoomBinding(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var root: View? = null
    @JvmField var image: View? = null
    @JvmField var animation: View? = null
    @JvmField var title: View? = null

    var processName: String = ""
    var pid: Int = 0
    var importance: Int = 0
    var defaultProcess: Boolean = false

    /** The row binding form (kind 17): the row's root layout and the child views it shows. */
    constructor(root: View, image: View, animation: View, title: View, kind: Int) : this(kind, false) {
        this.root = root
        this.image = image
        this.animation = animation
        this.title = title
    }

    /** Lights' and outlets' state sender (kind [DEVICE_COMMANDS]). */
    lateinit var deviceSender: DeviceStateSender

    /** Blinds' controller (kind [DEVICE_COMMANDS]; DeviceStateController kind 10). */
    lateinit var deviceStateController: DeviceStateController

    /** Air purifiers' fan (kind [DEVICE_COMMANDS]; the session use case, TaggedHolder kind 6). */
    lateinit var tagged: TaggedHolder

    /** Speakers' playback (kind [DEVICE_COMMANDS]; DeviceStateController kind 12). */
    lateinit var speakerController: DeviceStateController

    /** The device commands form (kind [DEVICE_COMMANDS]): one sender per device type family. */
    constructor(
        deviceSender: DeviceStateSender,
        deviceStateController: DeviceStateController,
        tagged: TaggedHolder,
        speakerController: DeviceStateController,
    ) : this(DEVICE_COMMANDS, false) {
        this.deviceSender = deviceSender
        this.deviceStateController = deviceStateController
        this.tagged = tagged
        this.speakerController = speakerController
    }

    /** The process details collected so far. */
    fun build(): ProcessDetails = ProcessDetails(processName, pid, importance, defaultProcess)

    companion object {
        /** The kind of the device commands form. */
        const val DEVICE_COMMANDS = 1
    }
}

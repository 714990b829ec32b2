// A stand-in for the home hub, for tests (not app code): one home's state kept in memory as the JSON
// the hub sends (devices, rooms, device sets, scenes, users, music, adaptive profiles, activity log,
// Thread and Matter bridge settings). Every change hands the socket event the hub pushes for it to
// [onEvent]. HubStandIn serves it over HTTPS and the websocket.
package stubs.hub

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.selravik.system2.domain.model.units.RoomColor
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.UUID

class HubHome(var onEvent: (ObjectNode) -> Unit = {}) {

    val mapper = jacksonObjectMapper()
    val hubId = UUID.randomUUID().toString()
    val createdAt = now()

    val hub: ObjectNode = device(hubId, "gateway", "Hub").apply {
        (get("attributes") as ObjectNode).setAll<JsonNode>(obj(
            "model" to "Hub", "manufacturer" to "Stand-in", "firmwareVersion" to "1.3.43",
            "hardwareVersion" to "1", "serialNumber" to hubId.take(12), "identifyStarted" to createdAt,
            "identifyPeriod" to 0, "otaStatus" to "upToDate", "otaState" to "readyToCheck",
            "otaProgress" to 0, "permittingJoin" to false, "backendConnected" to false,
            "backendConnectionPersistent" to false, "backendOnboardingComplete" to false,
            "backendRegion" to "", "backendCountryCode" to "", "userConsents" to emptyList<Any>(),
            "logLevel" to "info", "coredump" to false, "timezone" to "UTC", "countryCode" to "",
            "isOn" to true
        ))
    }
    val devices = LinkedHashMap<String, ObjectNode>()
    val rooms = LinkedHashMap<String, ObjectNode>()
    val deviceSets = LinkedHashMap<String, ObjectNode>()
    val scenes = LinkedHashMap<String, ObjectNode>()
    val users = LinkedHashMap<String, ObjectNode>()
    val adaptiveProfiles = LinkedHashMap<String, ObjectNode>()
    val music: ObjectNode = obj("playlists" to emptyList<Any>(), "favorites" to emptyList<Any>())
    val activityLog = ArrayList<ObjectNode>()
    // The border agent's id is 16 bytes and the extended address 8, in hex; the state is threadConnected or threadDisconnected.
    val thread: ObjectNode = obj(
        "borderAgentID" to hubId.replace("-", ""), "operationalDataSet" to "",
        "extendedAddress" to hubId.replace("-", "").takeLast(16), "configured" to false, "threadState" to "threadDisconnected"
    )
    val matterBridge: ObjectNode = obj(
        "integrationPaired" to false, "integrationPairingAllowed" to false,
        "integrationPairingPayload" to "", "integrationManualPairingCode" to "", "provisioned" to true
    )
    var firmwareEnvironment = "prod"

    // Attribute states a triggered scene replaced, so undo can put them back.
    private val undo = HashMap<String, Map<String, ObjectNode>>()

    init {
        val living = createRoom(obj("id" to UUID.randomUUID().toString(), "name" to "Living room", "icon" to "rooms_sofa", "color" to RoomColor.Green65.colorId))
        addDevice("light", "Ceiling lamp", obj("isOn" to false, "lightLevel" to 50, "colorTemperature" to 2700), living)
        addDevice("light", "Floor lamp", obj("isOn" to true, "lightLevel" to 100), living)
        addDevice("outlet", "Outlet", obj("isOn" to false), null)
    }

    fun now(): String = Instant.now().toString()

    fun obj(vararg pairs: Pair<String, Any?>): ObjectNode = mapper.valueToTree(linkedMapOf(*pairs))

    private fun device(id: String, type: String, name: String) = obj(
        "id" to id, "deviceType" to type, "lastSeen" to now(), "isReachable" to true,
        "attributes" to mapOf("customName" to name), "capabilities" to mapOf("canSend" to emptyList<Any>(), "canReceive" to emptyList<Any>()),
        "customIcon" to null, "relationId" to null, "room" to null, "remoteLinks" to emptyList<Any>(),
        "deviceSet" to emptyList<Any>(), "isHidden" to false, "createdAt" to now()
    )

    fun addDevice(type: String, name: String, attributes: ObjectNode, room: ObjectNode?): ObjectNode {
        val device = device(UUID.randomUUID().toString(), type, name)
        (device["attributes"] as ObjectNode).setAll<JsonNode>(attributes)
        device.set<JsonNode>("capabilities", obj("canSend" to emptyList<Any>(), "canReceive" to listOf("customName") + attributes.fieldNames().asSequence().toList()))
        device.set<JsonNode>("room", room)
        devices[device["id"].asText()] = device
        emit("deviceAdded", device)
        return device
    }

    /**
     * A device of [type] joins the hub, as its pairing button makes it do (a test's call, never by itself): only while
     * the hub searches (permittingJoin); it has no name of its own yet and no room. Pushes deviceAdded.
     */
    fun joinDevice(type: String, attributes: ObjectNode): ObjectNode {
        check(hub["attributes"]["permittingJoin"].asBoolean()) { "the hub is not searching for devices" }
        return addDevice(type, "", attributes, null)
    }

    fun event(type: String, data: JsonNode): ObjectNode = obj(
        "id" to UUID.randomUUID().toString(), "time" to now(), "specversion" to "1.1.0",
        "source" to "urn:com:hub:$hubId", "type" to type
    ).also { it.set<JsonNode>("data", data) }

    private fun emit(type: String, data: JsonNode) = onEvent(event(type, data))

    fun home(userId: String): ObjectNode = obj("user" to users[userId], "users" to users.values, "music" to music).apply {
        set<JsonNode>("hub", hub)
        // The hub is among its own devices (the app takes its state events from there).
        set<JsonNode>("devices", mapper.valueToTree(listOf(hub) + devices.values))
        set<JsonNode>("scenes", mapper.valueToTree(scenes.values))
        set<JsonNode>("rooms", mapper.valueToTree(rooms.values))
        set<JsonNode>("deviceSets", mapper.valueToTree(deviceSets.values))
        set<JsonNode>("adaptiveProfiles", mapper.valueToTree(adaptiveProfiles.values))
    }

    fun status(): ObjectNode = hub.deepCopy().apply {
        put("createdAt", createdAt)
        set<JsonNode>("capabilities", obj("canSend" to emptyList<Any>(), "canReceive" to listOf("customName", "isOn")))
        put("apiVersion", HubStandIn.API_VERSION)
    }

    fun deviceOrHub(id: String): ObjectNode? = if (id == hubId) hub else devices[id]

    /**
     * Merges [changes] into each device's attributes (an attribute object's fields one by one: its other fields stay),
     * logs them and pushes deviceStateChanged with the attributes' new values. A skip (playbackNext, playbackPrevious) is
     * no playback state: it leaves the state as it was. The speakers of an audio group play together: playback and
     * playbackModes sent to one of them reach each speaker of its group.
     */
    fun patch(targets: Collection<ObjectNode>, changes: ObjectNode) {
        val changes = changes.deepCopy().apply { if (get("playback")?.asText() in setOf("playbackNext", "playbackPrevious")) remove("playback") }
        val together = changes.deepCopy().retain("playback", "playbackModes")
        val changed = LinkedHashMap<String, Pair<ObjectNode, ObjectNode>>()
        for (device in targets) changed[device["id"].asText()] = device to changes
        if (!together.isEmpty) for (device in targets) {
            val audioGroup = device["attributes"]["audioGroup"]?.takeIf { it.isTextual }?.asText() ?: continue
            group("set", audioGroup, null).forEach { changed.putIfAbsent(it["id"].asText(), it to together) }
        }
        for ((id, change) in changed) {
            val (device, attributes) = change
            val state = device["attributes"] as ObjectNode
            attributes.fields().forEach { (key, value) ->
                val old = state[key]
                state.set<JsonNode>(key, if (old is ObjectNode && value is ObjectNode) old.deepCopy().setAll<JsonNode>(value.deepCopy()) else value.deepCopy())
            }
            device.put("lastSeen", now())
            attributes.fields().forEach { (key, value) ->
                activityLog.add(obj("name" to key, "deviceId" to id, "timestamp" to now(), "value" to if (value.isValueNode) value.asText() else value.toString()))
            }
            emit("deviceStateChanged", obj("id" to id, "lastSeen" to device["lastSeen"].asText()).also {
                it.set<JsonNode>("attributes", state.deepCopy().retain(attributes.fieldNames().asSequence().toList()))
            })
        }
    }

    /**
     * Devices a group addresses: all, a room or a device set (or the speakers of an audio group, whose id the hub takes
     * as a set's: the speakers' audioGroup attribute), narrowed by device type.
     */
    fun group(groupType: String, groupId: String, deviceType: String?): List<ObjectNode> = devices.values.filter { device ->
        (deviceType == null || device["deviceType"].asText() == deviceType) && when (groupType) {
            "all" -> true
            "room" -> device["room"]?.get("id")?.asText() == groupId
            "set" -> device["deviceSet"].any { it["id"].asText() == groupId } || device["attributes"]["audioGroup"]?.asText() == groupId
            else -> device["id"].asText() == groupId
        }
    }

    fun step(targets: List<ObjectNode>, attribute: String, size: Int) {
        for (device in targets) {
            val current = device["attributes"][attribute] ?: continue
            val value = current.asInt() + size
            patch(listOf(device), obj(attribute to when (attribute) {
                "lightLevel" -> value.coerceIn(1, 100)
                "volume" -> value.coerceIn(0, 100)
                else -> value
            }))
        }
    }

    fun configure(device: ObjectNode, change: ObjectNode.() -> Unit) {
        device.change()
        device.put("lastSeen", now())
        emit("deviceConfigurationChanged", device.deepCopy())
    }

    fun removeDevice(id: String): Boolean {
        val device = devices.remove(id) ?: return false
        emit("deviceRemoved", obj("id" to id, "type" to device["deviceType"].asText()))
        return true
    }

    fun createRoom(room: ObjectNode): ObjectNode {
        if (room["id"]?.asText().isNullOrBlank()) room.put("id", UUID.randomUUID().toString())
        rooms[room["id"].asText()] = room
        emit("roomCreated", room)
        return room
    }

    fun updateRoom(id: String, attributes: ObjectNode): Boolean {
        val room = rooms[id] ?: return false
        room.setAll<JsonNode>(attributes)
        devices.values.filter { it["room"]?.get("id")?.asText() == id }.forEach { it.set<JsonNode>("room", room.deepCopy()) }
        emit("roomUpdated", room)
        return true
    }

    fun deleteRoom(id: String): Boolean {
        rooms.remove(id) ?: return false
        devices.values.filter { it["room"]?.get("id")?.asText() == id }.forEach { configure(it) { putNull("room") } }
        emit("roomDeleted", obj("id" to id))
        return true
    }

    fun moveToRoom(roomId: String, deviceIds: List<String>): Boolean {
        val room = rooms[roomId] ?: return false
        deviceIds.mapNotNull { devices[it] }.forEach { configure(it) { set<JsonNode>("room", room.deepCopy()) } }
        return true
    }

    /** A device set [name] of new lamps ([lamps], switched off) in [room], as a test seeds it; the lamps come back. */
    fun addLampSet(name: String, lamps: List<String>, room: ObjectNode?): List<ObjectNode> {
        val members = lamps.map { addDevice("light", it, obj("isOn" to false, "lightLevel" to 60), room) }
        val set = obj("name" to name, "icon" to "lighting_spot").also(::createDeviceSet)
        configureDeviceSet(set["id"].asText(), members.map { it["id"].asText() }, null)
        return members
    }

    fun createDeviceSet(set: ObjectNode) {
        if (set["id"]?.asText().isNullOrBlank()) set.put("id", UUID.randomUUID().toString())
        deviceSets[set["id"].asText()] = set
        emit("deviceSetCreated", set)
    }

    fun updateDeviceSet(id: String, attributes: ObjectNode): Boolean {
        val set = deviceSets[id] ?: return false
        set.setAll<JsonNode>(attributes)
        for (device in group("set", id, null)) {
            configure(device) { set<JsonNode>("deviceSet", mapper.valueToTree(get("deviceSet").map { if (it["id"].asText() == id) set else it })) }
        }
        emit("deviceSetUpdated", set)
        return true
    }

    fun deleteDeviceSet(id: String): Boolean {
        deviceSets.remove(id) ?: return false
        group("set", id, null).forEach { configure(it) { set<JsonNode>("deviceSet", mapper.valueToTree(get("deviceSet").filter { s -> s["id"].asText() != id })) } }
        emit("deviceSetDeleted", obj("id" to id))
        return true
    }

    /**
     * Makes exactly [deviceIds] the set's members, optionally moving them into [roomId] and linking them to exactly the
     * remotes [remoteLinkIds] (the set editor sends the remotes of the chosen devices, so that each controls the set).
     */
    fun configureDeviceSet(id: String, deviceIds: List<String>, roomId: String?, remoteLinkIds: List<String>? = null): Boolean {
        val set = deviceSets[id] ?: return false
        for (device in devices.values) {
            val members = device["deviceSet"].filter { it["id"].asText() != id }
            val member = device["id"].asText() in deviceIds
            if (member || members.size != device["deviceSet"].size()) configure(device) {
                set<JsonNode>("deviceSet", mapper.valueToTree(if (member) members.plusElement(set) else members))
                if (member && roomId != null) set<JsonNode>("room", rooms[roomId]?.deepCopy())
                if (member && remoteLinkIds != null) set<JsonNode>("remoteLinks", mapper.valueToTree(remoteLinkIds))
            }
        }
        emit("deviceSetUpdated", set)
        return true
    }

    /** Links the remote to exactly [targetIds]: devices, and a device set's id links its members (as a hub does). */
    fun linkRemote(remoteId: String, targetIds: List<String>) {
        for (device in devices.values) {
            val links = device["remoteLinks"].map { it.asText() }.filter { it != remoteId }
            val linked = device["id"].asText() in targetIds || device["deviceSet"].any { it["id"].asText() in targetIds }
            if (linked || links.size != device["remoteLinks"].size()) configure(device) {
                set<JsonNode>("remoteLinks", mapper.valueToTree(if (linked) links + remoteId else links))
            }
        }
    }

    fun saveScene(scene: ObjectNode, created: Boolean): String {
        val id = scene["id"]?.asText()?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
        scene.put("id", id)
        // A new trigger (sent without id) gets its id from the hub.
        scene["triggers"]?.forEach { trigger ->
            if ((trigger as ObjectNode)["id"]?.asText().isNullOrBlank()) trigger.put("id", UUID.randomUUID().toString())
        }
        scenes[id]?.get("lastTriggered")?.let { scene.set<JsonNode>("lastTriggered", it) }
        scenes[id] = scene
        emit(if (created) "sceneCreated" else "sceneUpdated", scene)
        return id
    }

    fun deleteScene(id: String): Boolean {
        scenes.remove(id) ?: return false
        emit("sceneDeleted", obj("id" to id))
        return true
    }

    /** Applies the scene's enabled actions (to a device or the devices of a set) and remembers what they replaced. */
    fun triggerScene(id: String): Boolean {
        val scene = scenes[id] ?: return false
        scene.put("lastTriggered", LocalDateTime.now(ZoneOffset.UTC).toString())
        emit("sceneTriggered", obj("id" to id))
        val replaced = HashMap<String, ObjectNode>()
        for (action in scene["actions"] ?: mapper.createArrayNode()) {
            val attributes = action["attributes"] as? ObjectNode ?: continue
            if (action["enabled"]?.asBoolean(true) == false) continue
            val targetId = action["id"].asText()
            for (device in devices[targetId]?.let { listOf(it) } ?: group("set", targetId, null)) {
                val old = device["attributes"] as ObjectNode
                replaced.getOrPut(device["id"].asText()) { obj() }.setAll<JsonNode>(old.deepCopy().retain(attributes.fieldNames().asSequence().toList()))
                patch(listOf(device), attributes)
            }
        }
        undo[id] = replaced
        emit("sceneCompleted", obj("id" to id))
        return true
    }

    fun undoScene(id: String): Boolean {
        val replaced = undo.remove(id) ?: return false
        replaced.forEach { (deviceId, attributes) -> devices[deviceId]?.let { patch(listOf(it), attributes) } }
        return true
    }

    fun saveAdaptiveProfile(profile: ObjectNode) {
        adaptiveProfiles[profile["id"].asText()] = profile
        emit("adaptiveProfileCreated", profile)
    }

    fun editAdaptiveProfile(id: String, schedule: ArrayNode): Boolean {
        val profile = adaptiveProfiles[id] ?: return false
        profile.set<JsonNode>("adaptiveSchedule", schedule)
        emit("adaptiveProfileUpdated", profile)
        return true
    }

    fun activity(deviceId: String?, limit: Int?): List<ObjectNode> =
        activityLog.filter { deviceId == null || it["deviceId"].asText() == deviceId }.asReversed().take(limit ?: Int.MAX_VALUE)
}

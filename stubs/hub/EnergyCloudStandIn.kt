// A stand-in for the energy cloud, for tests (not app code): the energy manager's REST API that the app's
// HomeSmartCloudAPI (EnergyManagerAPI) calls under /v1/home/{homeId}/energy, and the consent service
// (EnergyConsentDTO), and the spot prices the app's EnergyPricesAPI asks under /v1/energy/{countrycode}/prices/,
// over plain HTTP on 127.0.0.1 at a free port. It keeps each virtual home's energy profile and its metered
// consumption (readings in kWh) in memory, connects a member's virtual home with the profile the app's onboarding
// sends, and answers the consumption summed into the hours, days or months the request asks for, and against the
// other homes (similar homes), and lists the member's own as their virtual homes (/v1/homes), and each home's energy
// saving advice; and each price zone's hourly electricity prices, those of the days
// the request asks for. Every call wants the member's bearer token ([accessToken]).
package stubs.hub

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class EnergyCloudStandIn : AutoCloseable {

    /** One metered reading: [kWh] used in the hour from [start]. */
    class Reading(val start: ZonedDateTime, val kWh: Double)

    private val json = ObjectMapper()
    private val server = MockWebServer()

    /** The member's token, as the loyalty club's sign-in hands it out. */
    val accessToken: String = UUID.randomUUID().toString()

    /** The virtual homes' energy profiles (EnergyHomeDTO), by home id. */
    val homes = HashMap<String, ObjectNode>()

    /** The ids of the homes that are the member's own (the others are other members', for the similar homes). */
    val memberHomes = ArrayList<String>()

    /** The homes' metered readings, by home id. */
    val readings = HashMap<String, MutableList<Reading>>()

    /** One hour's electricity price from [start]: [perKWh] in [currency]. */
    class Price(val start: ZonedDateTime, val perKWh: Double, val currency: String)

    /** The hourly spot prices, by country code and price zone ("se/SE3"). */
    val prices = HashMap<String, MutableList<Price>>()

    /** The homes' energy saving tips (advice): id and title, by home id. */
    val advice = HashMap<String, List<Pair<String, String>>>()

    /** The member's consent to energy analytics (null: never asked). */
    var consent: Boolean? = null

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(homes) {
                if (request.getHeader("Authorization") != "Bearer $accessToken") error(401, "UNAUTHORIZED")
                else runCatching { answer(request) }.getOrElse { error(400, it.message ?: "BAD_REQUEST") }
            }
        }
    }

    fun start(): EnergyCloudStandIn = apply { server.start(InetAddress.getByName(HubStandIn.ADDRESS), 0) }

    /** The address the app's energy endpoint setting takes. */
    val endpoint: String get() = "http://${HubStandIn.ADDRESS}:${server.port}/"

    /** The consent service's address. */
    val consentEndpoint: String get() = "${endpoint}energy-management/v1/consent/"

    /** A connected home with a complete profile (a flat in the given postal code). */
    fun addHome(id: String, postalCode: String): ObjectNode = json.createObjectNode().apply {
        put("state", "ok")
        putObject("profile").apply {
            put("type", "Flat"); put("area", 70); put("persons", 2)
            put("heatSource", "Other"); put("hotWaterSource", "Electricity")
            putArray("appliances")
            putObject("yearlyEstimateSuggestion").apply {
                put("value", 2500.0); put("unit", "kWh"); put("confidenceLevel", 1); putNull("lowerBound"); putNull("upperBound")
            }
        }
        putObject("address").put("postalCode", postalCode)
        homes[id] = this
        readings[id] = ArrayList()
    }

    override fun close() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        if (path == "/energy-management/v1/consent/" && request.method == "GET") {
            return ok(json.createObjectNode().put("partyUid", accessToken).apply { consent?.let { put("consent", it) } ?: putNull("consent") })
        }
        if (path == "/energy-management/v1/consent/" && (request.method == "PUT" || request.method == "POST")) {
            // The member's answer (EnergyAnalyticsUpdateDTO), taken.
            consent = json.readTree(request.body.readUtf8()).get("consent").asBoolean()
            return ok(true)
        }
        if (path == "/v1/homes" && request.method == "GET") {
            // The member's virtual homes (VirtualHomeDTO).
            return ok(json.createArrayNode().apply {
                memberHomes.forEach { id ->
                    addObject().put("id", id).put("name", "Home").put("role", "owner").putArray("externalServices").addObject().put("type", "energy")
                }
            })
        }
        val parts = path.trim('/').split('/')
        if (parts.size == 4 && parts[0] == "v1" && parts[1] == "energy" && parts[3] == "prices" && request.method == "GET") {
            // The days from startdate to enddate, each price on the day it starts (in its own zone).
            val from = LocalDate.parse(url.queryParameter("startdate")!!)
            val to = LocalDate.parse(url.queryParameter("enddate")!!)
            val zone = prices["${parts[2]}/${url.queryParameter("energyarea")}"] ?: return error(404, "UNKNOWN_ENERGY_AREA")
            return ok(json.createArrayNode().apply {
                zone.filter { !it.start.toLocalDate().isBefore(from) && !it.start.toLocalDate().isAfter(to) }.forEach {
                    addObject().put("price_per_unit", it.perKWh).put("unit", "kWh").put("currency", it.currency)
                        .put("start", it.start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                        .put("end", it.start.plusHours(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                        .put("preliminary", false)
                }
            })
        }
        if (parts.size < 4 || parts[0] != "v1" || parts[1] != "home" || parts[3] != "energy") return error(404, "NOT_FOUND")
        if (parts.size == 4 && request.method == "POST") {
            // One of the member's virtual homes connected with the profile and address the onboarding gave (EnergyHomeRequestDTO),
            // the cloud's own yearly estimate suggested.
            if (parts[2] !in memberHomes) return error(403, "ACCESS_TO_HOME_DENIED")
            val home = (json.readTree(request.body.readUtf8()) as ObjectNode).put("state", "ok")
            (home.get("profile") as ObjectNode).putObject("yearlyEstimateSuggestion").apply {
                put("value", 2500.0); put("unit", "kWh"); put("confidenceLevel", 1); putNull("lowerBound"); putNull("upperBound")
            }
            homes[parts[2]] = home
            readings[parts[2]] = ArrayList()
            return ok(home)
        }
        val home = homes[parts[2]] ?: return error(404, "HOME_NOT_CONNECTED_TO_ENERGY")
        val readings = readings.getValue(parts[2])
        return when (parts.drop(4).joinToString("/") to request.method) {
            "" to "GET" -> ok(home)
            "consumption" to "GET" -> {
                val start = ZonedDateTime.parse(url.queryParameter("start")!!)
                val end = ZonedDateTime.parse(url.queryParameter("end")!!)
                val step: (ZonedDateTime) -> ZonedDateTime = when (url.queryParameter("resolution")) {
                    "hour" -> { t -> t.plusHours(1) }
                    "day" -> { t -> t.plusDays(1) }
                    "month" -> { t -> t.plusMonths(1) }
                    else -> return error(400, "UNKNOWN_RESOLUTION")
                }
                val list = json.createArrayNode()
                var from = start
                while (from.isBefore(end)) {
                    val to = minOf(step(from), end)
                    val inside = readings.filter { !it.start.isBefore(from) && it.start.isBefore(to) }
                    if (inside.isNotEmpty()) list.addObject().apply {
                        put("start", from.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                        put("end", to.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                        put("estimation", false)
                        put("value", inside.sumOf { it.kWh })
                        put("unit", "kWh")
                    }
                    from = to
                }
                ok(list)
            }
            "similarhomes/report" to "GET" -> {
                // This home's use in the period first, then the other homes'; the average over them all.
                val start = ZonedDateTime.parse(url.queryParameter("start")!!)
                val end = ZonedDateTime.parse(url.queryParameter("end")!!)
                val used = { list: List<Reading> -> list.filter { !it.start.isBefore(start) && it.start.isBefore(end) }.sumOf { it.kWh } }
                val totals = listOf(used(readings)) + this.readings.filterKeys { it != parts[2] }.values.map(used)
                ok(json.createObjectNode().apply {
                    put("average", Math.round(totals.average()).toInt()); put("unit", "kWh")
                    putArray("distribution").apply { totals.forEach { add(Math.round(it).toInt()) } }
                })
            }
            "advice" to "GET" -> ok(json.createArrayNode().apply {
                // The home's energy saving advice (AdviceDTO), all open.
                advice[parts[2]].orEmpty().forEach { (id, title) ->
                    addObject().put("adviceId", id).put("title", title).put("content", "$title, in short.").put("relevance", 1.0)
                        .put("adviceStatus", "none").put("adviceType", "energy_tip").put("estimatedYearlySavingsInKwh", 100)
                        .put("estimatedYearlySavingsMoney", 150.0).put("estimatedCostPerKWh", 1.5).putNull("link")
                        .putNull("adviceStatusLastUpdatedAt")
                }
            })
            else -> error(404, "NOT_FOUND")
        }
    }

    private fun ok(body: Any) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json").setBody(json.writeValueAsString(body))

    private fun error(code: Int, error: String) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(json.writeValueAsString(mapOf("error" to error)))
}

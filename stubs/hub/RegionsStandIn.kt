// A stand-in for the regions cloud (the app's RegionsApi: the launch countries, each country's inventory of legal
// documents, and the documents' pages), for tests (not app code): serves the countries and documents it holds over
// HTTP on 127.0.0.1 at a free port, as the JSON the app's data classes read (data.model.dto.region: SupportedRegionsDTO,
// RegionInventoryDTO, RegionInventoryTopicDTO, RegionLanguageDTO, Labels). A document's language link points at its
// page on this server.
package stubs.hub

import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

class RegionsStandIn : AutoCloseable {

    /** One language of a document: its page text and the labels the consent screens show; without [linked] no link to it. */
    class Page(val language: String, val version: Int, val text: String, val labels: Map<String, String>, val linked: Boolean = true)

    /** A legal document of a country (name as the app's DocumentType gives it: privacy, analytics, tc-google ...). */
    class Document(val name: String, val version: Int, val consentRequired: Boolean, val pages: List<Page>)

    private val countries = LinkedHashMap<String, String>()                      // code -> name
    private val documents = HashMap<String, MutableList<Document>>()             // lower-case code -> documents
    private val server = MockWebServer()
    private val json = ObjectMapper()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                synchronized(this@RegionsStandIn) { answer(request.requestUrl!!.encodedPath) }
        }
    }

    /** Starts listening on 127.0.0.1 at a free port. */
    fun start(): RegionsStandIn = apply { server.start(InetAddress.getByName(ADDRESS), 0) }

    /** What the app keeps as the regions cloud's address to reach this server. */
    val address: String get() = server.url("/").toString()

    /** Offers [code] among the launch countries. */
    fun addCountry(code: String, name: String) = synchronized(this) { countries[code] = name }

    /** Holds [document] for the country [code]; a later one of the same name replaces it. */
    fun holdDocument(code: String, document: Document) = synchronized(this) {
        val held = documents.getOrPut(code.lowercase()) { mutableListOf() }
        held.removeAll { it.name == document.name }
        held += document
    }

    override fun close() = server.shutdown()

    private fun answer(path: String): MockResponse {
        if (path == "/json/launchCountries") {
            val regions = countries.map { (code, name) -> mapOf("code" to code, "flag" to null, "name" to name) }
            return ok(json.writeValueAsString(mapOf("supportedRegions" to regions)), "application/json")
        }
        INVENTORY.matchEntire(path)?.let { match ->
            val code = match.groupValues[1]
            val held = documents[code] ?: return MockResponse().setResponseCode(404)
            val inventory = mapOf(
                "region" to code,
                "documents" to held.map { document ->
                    mapOf(
                        "name" to document.name,
                        "version" to document.version,
                        "consentRequired" to document.consentRequired,
                        "analyticsDisabled" to null,
                        "defaultLanguage" to document.pages.first().language,
                        "languages" to document.pages.map { page ->
                            mapOf(
                                "code" to page.language,
                                "version" to page.version,
                                "link" to if (page.linked) server.url(pagePath(code, document.name, page.language)).toString() else null,
                                "labels" to page.labels,
                            )
                        },
                    )
                },
            )
            return ok(json.writeValueAsString(inventory), "application/json")
        }
        PAGE.matchEntire(path)?.let { match ->
            val (code, language, name) = match.destructured
            val page = documents[code]?.firstOrNull { it.name == name }?.pages?.firstOrNull { it.language == language }
                ?: return MockResponse().setResponseCode(404)
            return ok(page.text, "text/html; charset=utf-8")
        }
        return MockResponse().setResponseCode(404)
    }

    private fun ok(body: String, type: String) = MockResponse().setHeader("Content-Type", type).setBody(body)

    private fun pagePath(code: String, name: String, language: String) = "/documents/$code/$language/$name.html"

    companion object {
        const val ADDRESS = "127.0.0.1"
        private val INVENTORY = Regex("/documents/inventory/v2/([^/]+)\\.json")
        private val PAGE = Regex("/documents/([^/]+)/([^/]+)/([^/]+)\\.html")
    }
}

/*
 * Stand-in for the app's REST backend, the server behind RestApiClient, which cannot be had here.
 * A small HTTP server on 127.0.0.1 over the seed data in stubs/backend/data/backend/: it checks
 * passwords and bearer tokens, keeps favourites, votes, events, push tokens, profile edits and
 * uploads per user, and filters, pages and samples the lists from the request, in the JSON shapes
 * that the app's *App classes and Moshi adapters read. The tests and the start command (main, at
 * the end) run it. Its state is plain public objects: only test code changes it from outside, for
 * example to mark a user subscribed or to expire a token.
 */
@file:Suppress("UNCHECKED_CAST")

package com.telnoto.altum.backend

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okio.Buffer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

typealias Json = Map<String, Any?>

/**
 * A user of the backend. [config] holds lang and the notification flags, [personalData] the
 * personal and billing data as last stored, [avatar] a path under the server root or a full URL.
 */
class BackendUser(
    val id: String,
    val email: String,
    var password: String,
    var subscribed: Boolean,
    var avatar: String?,
    var config: Json,
    var personalData: Json,
    val favoriteCompanies: MutableSet<String>,
    val favoriteCountries: MutableSet<String>,
    val invoices: List<Json>,
    val pushTokens: MutableSet<String> = mutableSetOf(),
) {
    /** A blocked account's requests are refused with 403. */
    var blocked = false
}

/**
 * One backend, with its own copy of the seed data. Requests are served one at a time, holding this
 * object's lock; test code that changes the state while the app runs may hold it too.
 */
class RestBackend {
    val users: MutableList<BackendUser> = (seed("users") as List<Json>).map {
        BackendUser(
            it["id"] as String, it["email"] as String, it["password"] as String, it["subscribed"] == true,
            it["avatar"] as String?, it["config"] as Json, it["personalData"] as Json,
            (it["favoriteCompanies"] as List<String>).toMutableSet(),
            (it["favoriteCountries"] as List<String>).toMutableSet(), it["invoices"] as List<Json>
        )
    }.toMutableList()
    val countries = (seed("countries") as List<Json>).sortedBy { it["name"] as String }
    val companies = (seed("companies") as List<Json>).sortedBy { it["name"] as String }
    /** Newest first. */
    val novelties = (seed("novelties") as List<Json>).sortedByDescending { it["publishAt"] as String }

    /** Each poll's "votes" maps a user id to the id of the item voted. */
    val polls = seed("polls") as List<MutableMap<String, Any?>>
    val avatars = seed("avatars") as List<Json>
    val config = seed("config") as Json
    private val help = seed("help") as Json

    /** Bearer token, and refresh token, to its user; removing one expires it. */
    val accessTokens = mutableMapOf<String, BackendUser>()
    val refreshTokens = mutableMapOf<String, BackendUser>()

    /** Events as posted, each with the "user" id added. */
    val events = mutableListOf<Json>()

    /** Uploaded files by path under the server root: content type and bytes. */
    val uploads = mutableMapOf<String, Pair<String, ByteArray>>()

    /** Each API request served, oldest first: its path under api/ and its query parameters. */
    val requests = mutableListOf<Pair<String, Map<String, String>>>()

    /** The base URL, ending in /api/, while the server runs. */
    var baseUrl: String? = null
        private set
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Starts serving on 127.0.0.1; port 0 takes any free port. Returns [baseUrl]. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { serve(it) }
        executor = Executors.newCachedThreadPool().also { server.executor = it }
        server.start()
        this.server = server
        return "http://127.0.0.1:${server.address.port}/api/".also { baseUrl = it }
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        baseUrl = null
    }

    /** A new token pair for [user], as login and refresh give it: token to refreshToken. */
    @Synchronized
    fun issueTokens(user: BackendUser): Pair<String, String> {
        val tokens = UUID.randomUUID().toString() to UUID.randomUUID().toString()
        accessTokens[tokens.first] = user
        refreshTokens[tokens.second] = user
        return tokens
    }

    private class Fail(val code: Int) : Exception()

    /** A reply sent as it is, without the "data" envelope. */
    private class Raw(val value: Any?)

    private class Page(val items: List<Any?>, val hasNext: Boolean, val hasPrevious: Boolean)

    private inner class Call(
        private val user: BackendUser?,
        val id: String,
        val query: Map<String, String>,
        val body: ByteArray,
        val contentType: String?,
    ) {
        val me get() = user!!
        fun json() = readJson(body) as Json
    }

    /**
     * Paths relative to the base URL; {id} is one path segment. The first route that matches path
     * and method serves; a handler's Unit result is answered 204, other results go under "data".
     */
    private class Route(val method: String, path: String, val open: Boolean = false, val handle: Call.() -> Any?) {
        val regex = Regex(path.replace("{id}", "([^/]+)"))
    }

    private val routes = listOf(
        Route("POST", "auth", open = true) {
            val body = json()
            val user = users.find { it.email.equals(body["email"] as String?, true) && it.password == body["password"] }
            Raw(tokens(user ?: throw Fail(401)))
        },
        Route("POST", "auth/refresh", open = true) {
            Raw(tokens(refreshTokens.remove(json()["refreshToken"]) ?: throw Fail(401)))
        },
        Route("POST", "tokens") { me.pushTokens += json()["token"] as String; Unit },
        Route("DELETE", "tokens") { me.pushTokens -= json()["token"] as String; Unit },
        Route("POST", "events") { events += json() + ("user" to me.id); Unit },
        Route("POST", "avatar") { upload() },
        Route("POST", "avatar/{id}") { me.avatar = byId(avatars, id)["image"] as String; Unit },
        Route("GET", "avatars") { avatars.map { it + ("image" to url(it["image"])) } },
        Route("GET", "config") { config },
        Route("GET", "faqs") { help["faqs"] },
        Route("GET", "glossary") { help["glossary"] },
        Route("GET", "profile") { profile(me) },
        Route("PUT", "profile") {
            val body = json()
            me.personalData = body["personalData"] as Json
            me.config = (body["config"] as Json) - "isSubscribed"
            Unit
        },
        Route("DELETE", "profile") {
            users -= me
            accessTokens.values.removeIf { it === me }
            refreshTokens.values.removeIf { it === me }
            Unit
        },
        Route("GET", "invoices") { me.invoices.map { it + ("downloadUrl" to url(it["downloadUrl"])) } },
        Route("GET", "novelties/categories") { novelties.map { it["category"] }.distinct().sortedBy { it.at("id") as String } },
        Route("GET", "novelties") { page(filter(novelties, noveltyRules).map(::novelty)) },
        Route("GET", "novelties/{id}") { novelty(byId(novelties, id)) },
        Route("GET", "continents") { countries.map { it["continent"] }.distinct().sortedBy { it.at("name") as String } },
        Route("GET", "countries") { page(filter(countries, countryRules).map { country(it, me) }) },
        Route("GET", "countries/random") { countries.shuffled().take(SAMPLE_SIZE).map { country(it, me) } },
        Route("GET", "countries/dropdown") { page(filter(countries, countryRules).map(::idAndName)) },
        Route("POST", "countries/favorites/{id}") { me.favoriteCountries += byId(countries, id)["id"] as String; Unit },
        Route("DELETE", "countries/favorites/{id}") { me.favoriteCountries -= byId(countries, id)["id"] as String; Unit },
        Route("GET", "countries/{id}") { country(byId(countries, id), me) },
        Route("GET", "gics") { companies.mapNotNull { it["gics"] }.distinct().sortedBy { it.at("id") as String } },
        Route("GET", "companies") { page(filter(companies, companyRules).map { company(it, me) }) },
        Route("GET", "companies/random") {
            filter(companies, companyRules).shuffled().take(SAMPLE_SIZE).map { company(it, me) }
        },
        Route("GET", "companies/dropdown") { page(filter(companies, companyRules).map(::idAndName)) },
        Route("POST", "companies/favorites/{id}") { me.favoriteCompanies += byId(companies, id)["id"] as String; Unit },
        Route("DELETE", "companies/favorites/{id}") { me.favoriteCompanies -= byId(companies, id)["id"] as String; Unit },
        Route("GET", "companies/{id}") { company(byId(companies, id), me) },
        Route("GET", "charts/companies") {
            // The companies with coordinates, grouped by country as the app's GraphCountry reads them
            filter(companies, companyRules)
                .filter { it.at("address", "latitude") != null && it.at("address", "longitude") != null }
                .groupBy { it.at("address", "country") as String }
                .map { (country, list) ->
                    mapOf(
                        "code" to country,
                        "name" to byId(countries, country)["name"],
                        "companies" to list.map {
                            idAndName(it) + mapOf(
                                "latitude" to it.at("address", "latitude"),
                                "longitude" to it.at("address", "longitude")
                            )
                        }
                    )
                }
        },
        Route("GET", "polls") { polls.map { poll(it, me) } },
        Route("POST", "polls/items/{id}/vote") {
            val poll = polls.find { poll -> (poll["items"] as List<Json>).any { it["id"] == id } } ?: throw Fail(404)
            if (poll["closed"] == true) throw Fail(409)
            (poll["votes"] as MutableMap<String, Any?>)[me.id] = id
            Unit
        },
    )

    /** For each query parameter, whether an item passes it; parameters not sent filter nothing. */
    private val companyRules: Map<String, Call.(Json, String) -> Boolean> = mapOf(
        "country" to { item, value -> item.at("address", "country") == value },
        "gics" to { item, value -> item.at("gics", "id") == value },
        "favorite" to { item, value -> value != "true" || item["id"] in me.favoriteCompanies },
        "query" to { item, value -> (item["name"] as String).contains(value, true) },
    )
    private val countryRules: Map<String, Call.(Json, String) -> Boolean> = mapOf(
        "abortion" to { item, value -> (item.at("abortion", "value") as Number).toInt() == value.toInt() },
        "religious" to { item, value -> (item.at("religiousFreedom", "value") as Number).toInt() == value.toInt() },
        "continent" to { item, value -> item.at("continent", "id") == value },
        "favorite" to { item, value -> value != "true" || item["id"] in me.favoriteCountries },
        "query" to { item, value -> (item["name"] as String).contains(value, true) },
    )
    private val noveltyRules: Map<String, Call.(Json, String) -> Boolean> = mapOf(
        "tags" to { item, value -> (item["tags"] as String?).orEmpty().split(",").containsAll(value.split(",")) },
        "categories" to { item, value -> item.at("category", "id") in value.split(",") },
        "from" to { item, value -> (item["publishAt"] as String).take(10) >= value },
        "to" to { item, value -> (item["publishAt"] as String).take(10) <= value },
        "query" to { item, value -> listOf("title", "intro", "body").any { (item[it] as String).contains(value, true) } },
    )

    private fun Call.filter(items: List<Json>, rules: Map<String, Call.(Json, String) -> Boolean>) =
        items.filter { item -> rules.all { (param, rule) -> query[param]?.let { rule(this, item, it) } ?: true } }

    /** One 0-based page of [items]: "page" and "perPage" from the query, [PAGE_SIZE] by default. */
    private fun Call.page(items: List<Any?>): Page {
        val size = query["perPage"]?.toInt() ?: PAGE_SIZE
        val start = ((query["page"]?.toInt() ?: 0) * size).coerceIn(0, items.size)
        val end = minOf(start + size, items.size)
        return Page(items.subList(start, end), hasNext = items.size > end, hasPrevious = start > 0)
    }

    private fun Call.upload(): Unit {
        val boundary = contentType?.toMediaType()?.parameter("boundary") ?: throw Fail(400)
        MultipartReader(Buffer().write(body), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: throw Fail(400)
                if ("name=\"avatar\"" !in part.headers["Content-Disposition"].orEmpty()) continue
                val path = "files/uploads/${UUID.randomUUID()}"
                uploads[path] = (part.headers["Content-Type"] ?: "application/octet-stream") to part.body.readByteArray()
                me.avatar = path
                return
            }
        }
    }

    private fun tokens(user: BackendUser) = issueTokens(user).let { mapOf("token" to it.first, "refreshToken" to it.second) }

    private fun url(path: Any?) = (path as String?)?.let { if ("://" in it) it else baseUrl!!.removeSuffix("api/") + it }

    private fun idAndName(item: Json) = mapOf("id" to item["id"], "name" to item["name"])

    private fun byId(items: List<Json>, id: Any?) = items.find { it["id"] == id } ?: throw Fail(404)

    private fun country(country: Json, user: BackendUser) =
        country + mapOf("logo" to url(country["logo"]), "isFavorite" to (country["id"] in user.favoriteCountries))

    /** The "company" label lets the app's polymorphic Company adapter read it where a Company is declared. */
    private fun company(company: Json, user: BackendUser): Json {
        val address = company["address"] as Json
        return company + mapOf(
            "company" to "companyApp",
            "logo" to url(company["logo"]),
            "isFavorite" to (company["id"] in user.favoriteCompanies),
            "address" to address + ("country" to country(byId(countries, address["country"]), user)),
        )
    }

    private fun novelty(novelty: Json) = novelty + ("image" to url(novelty["image"]))

    /** The user's own item is selected; percentages are over every vote of the poll. */
    private fun poll(poll: Json, user: BackendUser): Json {
        val votes = poll["votes"] as Map<String, Any?>
        val items = (poll["items"] as List<Json>).map { it + ("selected" to (votes[user.id] == it["id"])) }
        return mapOf(
            "title" to poll["title"],
            "description" to poll["description"],
            "active" to (poll["closed"] != true),
            "items" to items,
            "votes" to items.map { item ->
                val count = votes.values.count { it == item["id"] }
                mapOf("item" to item, "percentage" to if (votes.isEmpty()) 0 else Math.round(count * 10000.0 / votes.size) / 100.0)
            },
        )
    }

    private fun profile(user: BackendUser) = mapOf(
        "id" to user.id,
        "email" to user.email,
        "config" to user.config + ("isSubscribed" to user.subscribed),
        "personalData" to user.personalData,
        "_avatar" to url(user.avatar),
    )

    /** A malformed request, such as a missing field or a wrong type, is answered 400. */
    private fun serve(exchange: HttpExchange) {
        val (code, type, bytes) = try {
            synchronized(this) { dispatch(exchange) }
        } catch (fail: Fail) {
            Triple(fail.code, JSON, writeJson(mapOf("error" to fail.code)))
        } catch (e: Exception) {
            Triple(400, JSON, writeJson(mapOf("error" to e.toString())))
        }
        exchange.responseHeaders["Content-Type"] = type
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun dispatch(exchange: HttpExchange): Triple<Int, String, ByteArray> {
        val path = exchange.requestURI.path.removePrefix("/")
        if (exchange.requestMethod == "GET" && path.startsWith("files/")) {
            // The seed's images are placeholders, one plain colour per kind (files/<kind>/...).
            val placeholder = RestBackend::class.java.getResourceAsStream("/backend/${path.substringBeforeLast('/')}.png")
            return uploads[path]?.let { Triple(200, it.first, it.second) }
                ?: placeholder?.use { Triple(200, "image/png", it.readBytes()) } ?: throw Fail(404)
        }
        val relative = path.removePrefix("api/").takeIf { path.startsWith("api/") } ?: throw Fail(404)
        requests += relative to parseQuery(exchange.requestURI.rawQuery)
        for (route in routes) {
            if (route.method != exchange.requestMethod) continue
            val match = route.regex.matchEntire(relative) ?: continue
            val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { accessTokens[it] }
            if (!route.open && user == null) throw Fail(401)
            if (user?.blocked == true) throw Fail(403)
            val call = Call(
                user, match.groupValues.getOrElse(1) { "" }, parseQuery(exchange.requestURI.rawQuery),
                exchange.requestBody.readBytes(), exchange.requestHeaders.getFirst("Content-Type")
            )
            return when (val result = route.handle(call)) {
                Unit -> Triple(204, JSON, ByteArray(0))
                is Raw -> Triple(200, JSON, writeJson(result.value))
                is Page -> Triple(200, JSON, writeJson(mapOf(
                    "data" to result.items,
                    "pagination" to mapOf("hasNextPage" to result.hasNext, "hasPreviousPage" to result.hasPrevious)
                )))
                else -> Triple(200, JSON, writeJson(mapOf("data" to result)))
            }
        }
        throw Fail(404)
    }

    private companion object {
        const val JSON = "application/json; charset=utf-8"
        const val PAGE_SIZE = 10
        const val SAMPLE_SIZE = 5

        fun seed(name: String): Any? =
            readJson(RestBackend::class.java.getResourceAsStream("/backend/$name.json")!!.use { it.readBytes() })

        fun readJson(bytes: ByteArray): Any? = JsonReader.of(Buffer().write(bytes)).readJsonValue()

        fun writeJson(value: Any?): ByteArray = Buffer().also { JsonWriter.of(it).use { writer -> writer.emit(value) } }.readByteArray()

        /** Whole numbers go out without a fraction, so the app reads them as Int too; nulls are left out. */
        fun JsonWriter.emit(item: Any?) {
            when (item) {
                null -> nullValue()
                is Map<*, *> -> {
                    beginObject()
                    item.forEach { (key, value) -> if (value != null) name(key.toString()).emit(value) }
                    endObject()
                }
                is Iterable<*> -> {
                    beginArray()
                    item.forEach { emit(it) }
                    endArray()
                }
                is Boolean -> value(item)
                is Number -> if (item.toDouble() % 1.0 == 0.0) value(item.toLong()) else value(item.toDouble())
                else -> value(item.toString())
            }
        }

        fun parseQuery(raw: String?) = raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore("="), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter("=", ""), Charsets.UTF_8)
        }

        fun Any?.at(vararg keys: String): Any? = keys.fold(this) { item, key -> (item as? Map<*, *>)?.get(key) }
    }
}

/** The start command: serves the seed data until the process ends; the first argument may fix the port. */
fun main(args: Array<String>) {
    val url = RestBackend().start(args.firstOrNull()?.toInt() ?: 0)
    println("REST backend stand-in serving at $url (point the app at it with -Daltum.api.url=$url)")
    Thread.currentThread().join()
}

// Stand-in for the app's backends, which cannot be had here: the common part of the in-memory
// replacements (an okhttp MockWebServer with a Dispatcher that routes each call by method and path,
// the request decoding, the SMS codes and the uploaded files). Not part of the app.
package com.talsaro.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.GZIPInputStream
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.buffer
import okio.source

abstract class StubServer {

    /** One decoded call: query, form and multipart text fields in [params], a JSON body in [json]. */
    class Call(
        val method: String,
        val headers: Headers,
        val path: Map<String, String>,
        val params: Map<String, List<String>>,
        val json: JsonElement?,
        val files: Map<String, Upload>
    ) {
        operator fun get(name: String): String? = path[name] ?: params[name]?.firstOrNull()
        fun all(name: String): List<String> = params[name].orEmpty().flatMap { it.split(",") }.filter { it.isNotBlank() }
        fun int(name: String): Int? = get(name)?.trim()?.toIntOrNull()
        fun long(name: String): Long? = get(name)?.trim()?.toLongOrNull()
    }

    class Upload(val fileName: String, val contentType: String, val bytes: ByteArray)

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Call) -> MockResponse)

    private val server = MockWebServer()
    private val routes = ArrayList<Route>()
    private val codes = HashMap<String, String>()
    private val files = HashMap<String, Upload>()
    private val random = SecureRandom()
    private var lastId = 0L
    protected val gson = Gson()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@StubServer) { handle(request) }
        }
        route("GET", "/files/{name}") { c ->
            val file = files[c["name"]] ?: return@route MockResponse().setResponseCode(404)
            MockResponse().setHeader("Content-Type", file.contentType).setBody(Buffer().write(file.bytes))
        }
    }

    /** Starts the server on this machine (once; [url] does too) and returns its base URL. */
    fun start(): String = url()

    /** The base URL to hand to the app's own host setting, e.g. `http://localhost:40123`. */
    fun url(): String = server.url("/").toString().trimEnd('/')

    fun shutdown() = server.shutdown()

    /** The SMS code last sent to [phone] and not yet used, or null. */
    @Synchronized
    fun smsCode(phone: String): String? = codes[phone]

    /** Serves [bytes] under `/files/` (media for courses and albums); returns its URL. */
    @Synchronized
    fun addFile(name: String, contentType: String, bytes: ByteArray): String {
        val key = "${nextId()}_" + name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[key] = Upload(name, contentType, bytes)
        return "${url()}/files/$key"
    }

    protected fun addFile(upload: Upload): String = addFile(upload.fileName, upload.contentType, upload.bytes)

    protected fun nextId(): Long = ++lastId

    protected fun newToken(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** Makes a random six-digit code for [phone] and keeps it until it is used. */
    protected fun sendCode(phone: String): String {
        val code = "%06d".format(random.nextInt(1_000_000))
        codes[phone] = code
        return code
    }

    /** True when [code] is the code sent to [phone]; a matching code is used up. */
    protected fun useCode(phone: String?, code: String?): Boolean {
        if (phone == null || code == null || codes[phone] != code.trim()) return false
        codes.remove(phone)
        return true
    }

    protected fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    protected fun route(method: String, path: String, handler: (Call) -> MockResponse) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex(Regex.escape(path).replace(Regex("\\{\\w+}"), "\\\\E([^/]+)\\\\Q"))
        routes.add(Route(method, pattern, names, handler))
    }

    protected fun json(body: Any?, status: Int = 200): MockResponse = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    protected fun obj(vararg pairs: Pair<String, Any?>): JsonObject = gson.toJsonTree(linkedMapOf(*pairs)).asJsonObject

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val method = request.method ?: "GET"
        for (r in routes) {
            val m = r.pattern.matchEntire(url.encodedPath) ?: continue
            if (r.method != method) continue
            val path = r.names.zip(m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
            val params = LinkedHashMap<String, MutableList<String>>()
            url.queryParameterNames.forEach { n -> params.getOrPut(n) { ArrayList() }.addAll(url.queryParameterValues(n).filterNotNull()) }
            var bytes = request.body.readByteArray()
            if (request.getHeader("Content-Encoding") == "gzip") bytes = GZIPInputStream(bytes.inputStream()).readBytes()
            val type = request.getHeader("Content-Type").orEmpty()
            var json: JsonElement? = null
            val files = HashMap<String, Upload>()
            when {
                type.startsWith("application/x-www-form-urlencoded") -> readForm(String(bytes), params)
                type.startsWith("application/json") && bytes.isNotEmpty() -> json = JsonParser.parseString(String(bytes))
                type.startsWith("multipart/") -> readParts(bytes, type, params, files)
            }
            return r.handler(Call(method, request.headers, path, params, json, files))
        }
        return MockResponse().setResponseCode(404)
    }

    private fun readForm(body: String, params: MutableMap<String, MutableList<String>>) {
        body.split("&").filter { it.isNotEmpty() }.forEach {
            val (k, v) = (it.split("=", limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
            params.getOrPut(k) { ArrayList() }.add(v)
        }
    }

    private fun readParts(bytes: ByteArray, type: String, params: MutableMap<String, MutableList<String>>, files: MutableMap<String, Upload>) {
        val boundary = type.toMediaTypeOrNull()?.parameter("boundary") ?: return
        MultipartReader(bytes.inputStream().source().buffer(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val partType = part.headers["Content-Type"].orEmpty()
                val data = part.body.readByteArray()
                if (fileName != null) {
                    files[name] = Upload(fileName, partType.ifEmpty { "application/octet-stream" }, data)
                } else {
                    // Retrofit's Gson converter writes a plain @Part value as JSON ("title" in quotes).
                    val text = String(data)
                    val value = if (partType.startsWith("application/json")) JsonParser.parseString(text).let { if (it.isJsonPrimitive) it.asString else it.toString() } else text
                    params.getOrPut(name) { ArrayList() }.add(value)
                }
            }
        }
    }
}

/*
 * Stand-in for the drama API server: serves the dm-api routes of app.remote.DramaApi and
 * app.remote.AuthApi on 127.0.0.1 from the catalog file beside it (catalog.json): tab list,
 * tab pages, module feeds paged by "next", series lookup, hot list, keyword search and
 * anonymous login. It also serves the media it names: each episode's video as a small MP4 that it
 * builds (one H.264 track of the episode's length, placeholder samples) and each cover as one plain
 * image. Started by the tests and the start command on a free port.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.UUID
import javax.imageio.ImageIO

class DramaApiServer(catalogFile: File = File("stubs/server/catalog.json")) {
    private val catalog = JsonParser.parseString(catalogFile.readText()).asJsonObject
    private val tabs = catalog.getAsJsonArray("tabs").map { it.asJsonObject }
    private val series = catalog.getAsJsonArray("series").associate { it.asJsonObject["id"].asString to it.asJsonObject }
    private val users = HashMap<String, JsonObject>()
    private var http: HttpServer? = null

    /** The base URL the app's preferences take (key_base_url_movie). */
    lateinit var baseUrl: String
        private set

    fun start(): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/dm-api/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
        server.createContext("/media/") { exchange -> try { serveMedia(exchange) } finally { exchange.close() } }
        server.start()
        http = server
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        return baseUrl
    }

    fun stop() {
        http?.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            .let { if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject }
        val data: JsonElement? = when (exchange.requestURI.path.removePrefix("/dm-api/")) {
            "anonymous/login" -> login(body.text("device_id"), body.text("device_name"))
            "search/hot-list" -> searchPage("Hot", catalog.getAsJsonArray("hot").map { it.asString }, "")
            "search/drama" -> search(body.text("keyword"), body.text("next"))
            "homepage/v2/tab/list" -> tabList()
            "homepage/v2/tab/index" -> tabIndex(query["tab_key"].orEmpty(), query["position_index"]?.toIntOrNull())
            "homepage/v2/tab/feed" -> feed(body.text("module_key"), body.text("next"))
            "drama/info_v2" -> series[query["series_id"]]?.let { JsonObject().apply { add("info", info(it)) } }
            else -> null
        }
        val reply = JsonObject().apply {
            addProperty("code", if (data == null) 404 else 0)
            addProperty("message", if (data == null) "not found" else "success")
            data?.let { add("data", it) }
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (data == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** media/<series>/cover.jpg is the cover; media/<series>/<episode>.mp4 the episode's video. */
    private fun serveMedia(exchange: HttpExchange) {
        val (seriesId, name) = exchange.requestURI.path.removePrefix("/media/").split("/").let { it.first() to it.last() }
        val s = series[seriesId]
        val episode = s?.let { episodes(it).firstOrNull { e -> e.text("id") + ".mp4" == name } }
        val media = when {
            s != null && name == "cover.jpg" -> "image/jpeg" to cover
            episode != null -> "video/mp4" to mp4(episode["duration"].asInt)
            else -> null
        }
        val bytes = media?.second ?: "not found".toByteArray()
        exchange.responseHeaders.add("Content-Type", media?.first ?: "text/plain")
        exchange.sendResponseHeaders(if (media == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** One plain cover for every series: a solid slate-blue JPEG. */
    private val cover: ByteArray by lazy {
        val image = BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(0x3A4A6B); fillRect(0, 0, 300, 400); dispose() }
        ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    private fun ints(vararg values: Int) = ByteBuffer.allocate(4 * values.size).apply { values.forEach { putInt(it) } }.array()

    private fun box(type: String, vararg content: ByteArray) =
        content.fold(ints(8 + content.sumOf { it.size }) + type.toByteArray()) { all, part -> all + part }

    /**
     * A playable MP4 of [seconds]: ftyp, moov with one 720x1280 H.264 (avc1) track at one sample a
     * second, and mdat with the samples. Each sample is one placeholder IDR slice NAL unit, so a
     * player reads the track, its quality and its length; there is no picture to decode.
     */
    private fun mp4(seconds: Int): ByteArray {
        val ms = seconds * 1000
        val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val ftyp = box("ftyp", "isom".toByteArray(), ints(0x200), "isomiso2avc1mp41".toByteArray())
        val moov = { mdatOffset: Int ->
            box("moov",
                box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000, 0x1000000, 0, 0), matrix, ints(0, 0, 0, 0, 0, 0, 2)),
                box("trak",
                    box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0, 0, 0), matrix, ints(720 shl 16, 1280 shl 16)),
                    box("mdia",
                        box("mdhd", ints(0, 0, 0, 1000, ms, 0x55C40000)),
                        box("hdlr", ints(0, 0), "vide".toByteArray(), ints(0, 0, 0), "video\u0000".toByteArray()),
                        box("minf",
                            box("vmhd", ints(1, 0, 0)),
                            box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))),
                            box("stbl",
                                box("stsd", ints(0, 1), box("avc1", ints(0, 1, 0, 0, 0, 0, 720 shl 16 or 1280, 0x480000, 0x480000, 0),
                                    byteArrayOf(0, 1), ByteArray(32), ints(0x18FFFF), box("avcC", AVC_CONFIG))),
                                box("stts", ints(0, 1, seconds, 1000)),
                                box("stsc", ints(0, 1, 1, seconds, 1)),
                                box("stsz", ints(0, SAMPLE.size, seconds)),
                                box("stco", ints(0, 1, mdatOffset)))))))
        }
        val mdatOffset = ftyp.size + moov(0).size + 8
        return ftyp + moov(mdatOffset) + box("mdat", *Array(seconds) { SAMPLE })
    }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun login(deviceId: String, deviceName: String): JsonObject? {
        if (deviceId.isBlank()) return null
        return users.getOrPut(deviceId) {
            JsonObject().apply {
                addProperty("success", true)
                addProperty("user_id", users.size + 1L)
                addProperty("name", deviceName.ifBlank { "Guest" })
                addProperty("icon", "")
                addProperty("user_type", 0)
                addProperty("auth_key", UUID.randomUUID().toString())
                addProperty("auth_secret", UUID.randomUUID().toString())
            }
        }
    }

    private fun tabList() = JsonObject().apply {
        add("list", JsonArray().apply {
            tabs.forEachIndexed { index, tab ->
                add(JsonObject().apply {
                    for (key in listOf("name", "tab_key", "business_name", "tab_type")) add(key, tab[key])
                    addProperty("position_index", index)
                })
            }
        })
        addProperty("active", 0)
    }

    /**
     * A tab's modules, each with the first page of its series. page_info continues the first
     * module's feed, so the catalog lists each tab's list module before its banner module.
     */
    private fun tabIndex(tabKey: String, positionIndex: Int?): JsonObject? {
        val tab = tabs.firstOrNull { it.text("tab_key") == tabKey } ?: positionIndex?.let { tabs.getOrNull(it) } ?: return null
        val modules = tab.getAsJsonArray("modules").map { it.asJsonObject }
        return JsonObject().apply {
            add("items", JsonArray().apply {
                modules.forEach { module ->
                    add(JsonObject().apply {
                        addProperty("type", module.text("module_type"))
                        for (key in listOf("module_type", "module_name", "module_key", "module_desc")) add(key, module[key])
                        addProperty("show_title", true)
                        add("items", JsonArray().apply { moduleSeries(module).take(PAGE).forEach { add(banner(it)) } })
                    })
                }
            })
            add("page_info", pageInfo(modules.firstOrNull()?.let { moduleSeries(it).size } ?: 0, 0))
        }
    }

    private fun feed(moduleKey: String, next: String): JsonObject? {
        val module = tabs.flatMap { it.getAsJsonArray("modules").map { m -> m.asJsonObject } }
            .firstOrNull { it.text("module_key") == moduleKey } ?: return null
        val all = moduleSeries(module)
        val from = next.toIntOrNull() ?: 0
        return JsonObject().apply {
            add("items", JsonArray().apply { all.drop(from).take(PAGE).forEach { add(feedItem(it)) } })
            add("page_info", pageInfo(all.size, from))
        }
    }

    private fun search(keyword: String, next: String): JsonObject {
        val words = keyword.trim().lowercase()
        val found = series.values.filter { s ->
            words.isNotEmpty() && (s.text("name") + " " + s.text("desc") + " " + s.getAsJsonArray("tags").joinToString(" ") { it.asString })
                .lowercase().contains(words)
        }.map { it.text("id") }
        return searchPage(keyword, found, next)
    }

    private fun searchPage(title: String, ids: List<String>, next: String): JsonObject {
        val from = next.toIntOrNull() ?: 0
        return JsonObject().apply {
            add("again_search", JsonArray())
            add("items", JsonArray().apply { ids.drop(from).take(PAGE).forEach { add(searchItem(series.getValue(it), title)) } })
            add("page_info", pageInfo(ids.size, from))
            addProperty("title", title)
        }
    }

    private fun pageInfo(total: Int, from: Int) = JsonObject().apply {
        val end = minOf(total, from + PAGE)
        addProperty("has_more", end < total)
        addProperty("next", if (end < total) end.toString() else "")
    }

    private fun moduleSeries(module: JsonObject) = module.getAsJsonArray("series").map { series.getValue(it.asString) }

    private fun episodes(s: JsonObject) = s.getAsJsonArray("episodes").mapIndexed { i, name ->
        val id = s.text("id") + "e" + (i + 1)
        JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name.asString)
            addProperty("index", i + 1)
            addProperty("cover", media(s, "cover.jpg"))
            addProperty("duration", 90 + 10 * i)
            addProperty("episode_price", 0)
            addProperty("video_type", "m3u8")
            addProperty("video_url", media(s, "$id.mp4"))
            addProperty("m3u8_url", media(s, "$id.m3u8"))
            addProperty("external_audio_h264_m3u8", media(s, "$id.m3u8"))
            addProperty("external_audio_h265_m3u8", media(s, "$id.m3u8"))
            addProperty("original_audio_language", "en")
            // A series with "released" has only its first that many episodes out.
            addProperty("unlock", i < (s["released"]?.asInt ?: Int.MAX_VALUE))
            addProperty("h5_available", false)
            addProperty("update_time", 0)
            add("subtitle_list", JsonArray())
        }
    }

    private fun media(s: JsonObject, name: String) = baseUrl + "media/" + s.text("id") + "/" + name

    /** The fields every listing of a series shares. */
    private fun summary(s: JsonObject) = JsonObject().apply {
        addProperty("cover", media(s, "cover.jpg"))
        addProperty("desc", s.text("desc"))
        add("content_tags", s["tags"])
        add("series_tag", s["tags"])
        addProperty("episode_count", s.getAsJsonArray("episodes").size())
        add("follow_count", s["follow_count"])
        add("view_count", s["view_count"])
        addProperty("free", true)
        addProperty("vip_type", 0)
        addProperty("pay_index", 0)
        addProperty("orientation", 1)
    }

    private fun banner(s: JsonObject) = summary(s).apply {
        addProperty("key", s.text("id"))
        addProperty("title", s.text("name"))
        add("tag", s["tags"])
        add("episode_info", episodes(s).first())
        addProperty("link_type", 1)
        addProperty("link", "drama/" + s.text("id"))
    }

    private fun feedItem(s: JsonObject) = banner(s).apply {
        add("content_detail_tags", s["tags"])
        addProperty("style", 0)
        addProperty("r_info1", "")
        add("r_info", JsonObject())
    }

    private fun searchItem(s: JsonObject, query: String) = info(s).apply {
        remove("episode_list")
        add("episode", episodes(s).first())
        add("highlight", JsonObject().apply {
            addProperty("title", s.text("name"))
            addProperty("description", s.text("desc"))
            add("content_tags", s["tags"])
        })
        add("r_info", JsonObject().apply { addProperty("query", query) })
    }

    private fun info(s: JsonObject) = summary(s).apply {
        addProperty("id", s.text("id"))
        addProperty("name", s.text("name"))
        addProperty("hot_score", s["view_count"].asLong.toString())
        add("episode_list", JsonArray().apply { episodes(s).forEach { add(it) } })
        addProperty("finish_status", 1)
        addProperty("listing_status", 1)
        addProperty("start_episode", 1)
        add("performers", JsonArray())
    }

    companion object {
        /** Items per page of a module feed, a search and the first page of a module. */
        const val PAGE = 3

        /**
         * The avc1 track's decoder configuration (avcC): version 1, Baseline profile level 3.1, 4-byte
         * NAL lengths, one SPS (720x1280, 4:2:0, progressive) and one PPS (CAVLC).
         */
        private val AVC_CONFIG = ("0142c01fffe1" + "0009" + "6742c01fda02d02864" + "01" + "0004" + "68ce3c80")
            .chunked(2).map { it.toInt(16).toByte() }.toByteArray()

        /** A placeholder sample: one 1-byte IDR slice NAL unit after its 4-byte length. */
        private val SAMPLE = byteArrayOf(0, 0, 0, 1, 0x65)
    }
}

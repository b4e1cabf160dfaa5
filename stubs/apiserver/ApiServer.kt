// Stand-in for the maker's API server, which can't be had. Content answers are computed from
// songs.json (paged, ranked, grouped); account calls are a plain stand-in answering from what was
// sent. No SMS is sent: a code's reply carries it. Envelope {"code","msg","data"}, 200 = success.
package apiserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object ApiServer {
    private class Song(
        val id: String, val musicName: String, val singer: String, val desc: String, val style: String,
        val duration: Long, val playCount: Long, val date: String, val selected: Boolean
    )

    private class Fail(val code: Int, msg: String) : Exception(msg)

    private val gson = Gson()
    private val songs: List<Song> by lazy {
        ApiServer::class.java.getResourceAsStream("/apiserver/songs.json")!!.reader().use {
            gson.fromJson(it, Array<Song>::class.java).toList()
        }
    }
    private val codes = ConcurrentHashMap<String, String>()
    private val users = ConcurrentHashMap<String, MutableMap<String, String>>()
    private var started = false

    @Synchronized
    fun ensureStarted() {
        if (started) return
        val port = System.getProperty("api.base.url")?.let { URI(it).port }?.takeIf { it > 0 } ?: 8787
        try {
            HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                createContext("/") { handle(it) }
                start()
            }
        } catch (e: BindException) {
            // another class loader of this JVM already serves the port
        }
        started = true
    }

    @JvmStatic
    fun main(args: Array<String>) = ensureStarted()

    private fun handle(ex: HttpExchange) {
        val p = HashMap<String, String>()
        val form = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        "${ex.requestURI.rawQuery.orEmpty()}&$form".split('&').filter { '=' in it }.forEach {
            val (k, v) = it.split('=', limit = 2)
            p[URLDecoder.decode(k, "UTF-8")] = URLDecoder.decode(v, "UTF-8")
        }
        val reply = try {
            mapOf("code" to 200, "msg" to "ok", "data" to answer(ex.requestURI.path.trim('/'), p))
        } catch (e: Fail) {
            mapOf("code" to e.code, "msg" to e.message)
        }
        val body = gson.toJson(reply).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun item(s: Song) = mapOf(
        "id" to s.id, "musicName" to s.musicName, "singer" to s.singer, "desc" to s.desc, "url" to "",
        "iconUrl" to "", "duration" to "${s.duration}", "playCount" to "${s.playCount}"
    )

    private fun <T> page(list: List<T>, page: Int, size: Int) = list.drop((page - 1).coerceAtLeast(0) * size).take(size)

    private fun newest() = songs.sortedByDescending { it.date }

    private fun rank(type: String, size: Int): Map<String, Any> {
        val last = LocalDate.parse(newest().first().date)
        val sorted = when (type) {
            "hot" -> songs.sortedByDescending { it.playCount }
            "new" -> newest()
            // plays per day since release, up to the newest release of the data
            "popular" -> songs.sortedByDescending { it.playCount / (ChronoUnit.DAYS.between(LocalDate.parse(it.date), last) + 1) }
            else -> throw Fail(400, "unknown type $type")
        }
        return mapOf("name" to type, "list" to sorted.take(size).map(::item))
    }

    private fun answer(path: String, p: Map<String, String>): Any? {
        fun need(k: String) = p[k]?.takeIf { it.isNotEmpty() } ?: throw Fail(400, "missing $k")
        fun checkCode() = codes[need("mobile")] == need("code") || throw Fail(1001, "验证码错误")
        fun user() = users[need("token")] ?: throw Fail(401, "未登录")
        fun login(): Map<String, String> {
            val id = need("deviceId")
            val u = users.getOrPut("tk-$id") { mutableMapOf("userId" to id.take(8), "nickname" to "用户${id.take(4)}") }
            p["mobile"]?.let { u["mobile"] = it }
            return u + ("token" to "tk-$id")
        }
        val page = p["page"]?.toIntOrNull() ?: 1
        val size = p["size"]?.toIntOrNull() ?: 20
        return when (path) {
            "ring/getRingList" -> mapOf("list" to page(songs, page, size).map(::item), "total" to songs.size)
            "ring/getRingV2List" -> mapOf(
                "list" to page(songs, page, size).map(::item), "page" to page, "hasMore" to (page * size < songs.size)
            )
            "rank/getRankList", "song/getSongsRankList" -> rank(p["type"] ?: "hot", size)
            "rank/getRankV2List" -> mapOf("list" to listOf("hot", "new", "popular").map { rank(it, size) })
            "song/getSelectedSongList" -> page(songs.filter { it.selected }, page, size).map(::item)
            "song/getSongMenus" ->
                mapOf("list" to songs.groupBy { it.style }.map { (k, v) -> mapOf("name" to k, "list" to v.map(::item)) })
            "news/getNews" -> mapOf("total" to songs.size, "list" to page(newest(), page, size).map {
                mapOf("id" to it.id, "title" to "新歌上架：《${it.musicName}》- ${it.singer}", "date" to it.date)
            })
            "user/sendVerifyCode", "user/sendMobileCode" -> {
                val code = "${Random.nextInt(1000, 10000)}"
                codes[need("mobile")] = code
                mapOf("mobile" to need("mobile"), "code" to code)
            }
            "user/checkMobileVerifyCode" -> checkCode()
            "user/checkMobileStatus" ->
                mapOf("mobile" to need("mobile"), "registered" to users.values.any { it["mobile"] == need("mobile") })
            "user/registerByMobile" -> checkCode().let { codes.remove(need("mobile")); login() }
            "user/registerByWechat" -> need("code").let { login() }
            "user/loginRegisterTourist" -> login()
            "user/bindingMobile" -> checkCode().let { user().apply { put("mobile", need("mobile")) } }
            "center/getCenterInfo" -> user()
            "center/updateInfo" -> user().apply { putAll(p - "token") }
            "center/updatePassword" -> user().let { need("password").isNotEmpty() }
            "center/feedBack" -> need("content").isNotEmpty()
            "vip/getVipInfo" -> user().let { mapOf("vip" to false) }
            "user/unregister" -> users.remove("tk-${need("deviceId")}") != null || throw Fail(404, "no such user")
            else -> throw Fail(404, "no such path $path")
        }
    }
}

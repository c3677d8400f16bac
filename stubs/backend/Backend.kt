// Stand-in for the app's backend, whose HTTP API can't be had here: a small HTTP server on this
// machine. Its state lives in memory, seeded from stubs/backend/seed.json, and every answer is
// computed from the request and that state. An answer is {"code":0,"message":"ok","data":...};
// a refused request gets a non-zero code and the reason in "message". A text message that the
// real backend would send (a login code) goes to the log and to `codes`.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class Backend(seed: File = File(System.getProperty("backend.seed", "stubs/backend/seed.json"))) {

    class Call(val query: Map<String, String>, val body: JsonObject, val user: JsonObject?) {
        /** The answer's message. */
        var message = "ok"
        fun me(): JsonObject = user ?: throw Refused("请先登录", 401)
        fun arg(name: String): String = query[name] ?: body.get(name)?.asString ?: throw Refused("缺少参数 $name")
    }

    class Refused(message: String, val code: Int = 1) : Exception(message)

    private class Route(val method: String, val pattern: List<String>, val handler: Call.(List<String>) -> Any?)

    private val gson = Gson()
    val data: JsonObject = gson.fromJson(seed.readText(Charsets.UTF_8), JsonObject::class.java)
    val users = LinkedHashMap<String, JsonObject>().apply {
        data.getAsJsonArray("users").forEach { put(it.asJsonObject["id"].asString, it.asJsonObject) }
    }
    /** phone → the last login code sent to it */
    val codes = HashMap<String, String>()
    /** token → user id */
    val tokens = HashMap<String, String>()
    private val routes = ArrayList<Route>()
    private val random = java.util.Random()
    private lateinit var server: HttpServer

    val url: String get() = "http://localhost:${server.address.port}/"

    fun start(port: Int = 0): Backend {
        server = HttpServer.create(InetSocketAddress("localhost", port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun on(method: String, path: String, handler: Call.(List<String>) -> Any?) {
        routes.add(Route(method, path.split("/"), handler))
    }

    private fun handle(exchange: HttpExchange) {
        val answer = JsonObject()
        try {
            val segments = exchange.requestURI.path.trim('/').split("/")
            val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.trim().startsWith("{")) gson.fromJson(text, JsonObject::class.java) else JsonObject()
            val user = exchange.requestHeaders.getFirst("token")?.let { tokens[it] }?.let { users[it] }
            val route = routes.firstOrNull { r ->
                r.method == exchange.requestMethod && r.pattern.size == segments.size &&
                    r.pattern.indices.all { r.pattern[it] == "{}" || r.pattern[it] == segments[it] }
            } ?: throw Refused("no such API: ${exchange.requestMethod} ${exchange.requestURI.path}", 404)
            val captured = route.pattern.indices.filter { route.pattern[it] == "{}" }.map { segments[it] }
            val call = Call(query, body, user)
            answer.add("data", gson.toJsonTree(route.handler(call, captured)))
            answer.addProperty("code", 0)
            answer.addProperty("message", call.message)
        } catch (e: Refused) {
            answer.addProperty("code", e.code)
            answer.addProperty("message", e.message)
        }
        val bytes = answer.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private val settings: JsonObject get() = data.getAsJsonObject("settings")

    private fun JsonObject.int(name: String): Int = get(name)?.asInt ?: 0

    private fun JsonObject.list(name: String): JsonArray = getAsJsonArray(name) ?: JsonArray().also { add(name, it) }

    private fun JsonObject.obj(name: String): JsonObject = getAsJsonObject(name) ?: JsonObject().also { add(name, it) }

    private fun user(id: String): JsonObject = users[id] ?: throw Refused("用户不存在")

    /** Album or video URLs as the app's covers, {"signUrl": url}. */
    private fun covers(urls: JsonArray) = urls.map { url -> JsonObject().also { it.add("signUrl", url) } }

    /** A user's intimacy with another, kept on both sides under "intimacy" (id → value). */
    private fun intimacy(user: JsonObject, id: String): Float = user.obj("intimacy").get(id)?.asFloat ?: 0f

    private fun token(user: JsonObject): JsonObject {
        val id = user["id"].asString
        val login = JsonObject()
        listOf("token", "token2").forEach { name -> "$name-$id-${tokens.size}".also { tokens[it] = id; login.addProperty(name, it) } }
        login.addProperty("id", id)
        login.add("user", user)
        return login
    }

    private fun newUser(phone: String): JsonObject {
        val id = ((users.keys.maxOfOrNull { it.toInt() } ?: 10000) + 1).toString()
        val user = gson.fromJson("{\"sex\":0,\"avatar\":\"\",\"wallet\":{},\"albums\":[],\"greetings\":[]}", JsonObject::class.java)
        user.addProperty("id", id)
        user.addProperty("phone", phone)
        user.addProperty("appcode", "88$id")
        users[id] = user
        return user
    }

    init {
        on("POST", "login/code") {
            val phone = arg("phone")
            if (!Regex("1[3-9]\\d{9}").matches(phone)) throw Refused("请输入正确的手机号")
            val code = (1000 + random.nextInt(9000)).toString()
            codes[phone] = code
            println("backend stand-in: login code for $phone is $code")
            null
        }
        on("POST", "login/phone") {
            val phone = arg("phone")
            if (codes[phone] != arg("code")) throw Refused("验证码错误")
            codes.remove(phone)
            token(users.values.firstOrNull { it["phone"]?.asString == phone } ?: newUser(phone))
        }
        on("GET", "client/random_nickname") { data.getAsJsonArray("nicknames").let { it[random.nextInt(it.size())] } }
        on("PUT", "client/{}") { (id) ->
            if (me()["id"].asString != id) throw Refused("无权修改该用户")
            body.entrySet().forEach { (key, value) -> me().add(key, value) }
            null
        }
        on("GET", "client/{}") { (id) ->
            val me = me()
            user(id).deepCopy().also {
                it.addProperty("is_my_like", me.list("likes").contains(it["id"]))
                it.addProperty("is_be_black", me.list("blacklist").contains(it["id"]))
                it.addProperty("hasChat", me.list("greeted").contains(it["id"]))
            }
        }
        on("GET", "client/{}/profile") { (id) ->
            me()
            val user = user(id)
            JsonObject().also { profile ->
                listOf("sex", "marital_status", "age", "height", "weight", "occupation", "income", "has_house", "has_car")
                    .forEach { name -> user[name]?.let { profile.add(name, it) } }
            }
        }
        on("GET", "client/{}/album") { (id) -> me().let { covers(user(id).list("albums")) } }
        on("GET", "client/{}/short_video") { (id) -> me().let { covers(user(id).list("short_videos")) } }
        on("GET", "client/{}/moment_images") { (id) -> me().let { user(id).list("moments") }.flatMap { it.asJsonObject.list("images") } }
        on("POST", "client/{}/look") { (id) ->
            val me = me()
            val user = user(id)
            if (user != me) {
                user.addProperty("beLooked_amount", user.int("beLooked_amount") + 1)
                user.list("visitors").add(me["id"])
            }
            null
        }
        on("GET", "video_card/{}") { me().int("video_cards") > 0 }
        on("GET", "certify/status") {
            JsonObject().also { status ->
                listOf("id_card" to "real_name", "real_people" to "real_people")
                    .forEach { (name, field) -> status.addProperty(name, if (me()[field]?.asBoolean == true) 1 else 0) }
            }
        }
        on("GET", "remark/{}") { (id) -> me().obj("remarks").get(id)?.asString ?: "" }
        on("GET", "close_friend/{}") { (id) -> intimacy(me(), id) > 0 }
        on("GET", "friend/{}") { (id) -> me().list("likes").contains(user(id)["id"]) && user(id).list("likes").contains(me()["id"]) }
        on("GET", "setting/view_wechat") { settings["view_wechat"] }
        on("POST", "like/{}") { (id) ->
            val me = me()
            val user = user(id)
            val liked = !me.list("likes").remove(user["id"])
            if (liked) me.list("likes").add(user["id"])
            val step = if (liked) 1 else -1
            me.addProperty("like_amount", me.int("like_amount") + step)
            user.addProperty("beLiked_amount", user.int("beLiked_amount") + step)
            liked
        }
        on("POST", "stranger_hi/{}") { (id) ->
            val me = me()
            val user = user(id)
            val wallet = me.obj("wallet")
            val cost = if (me.int("sex") == 1) settings.int("greet_cost") else 0
            when {
                me.list("greeted").contains(user["id"]) -> throw Refused("已搭讪过，去私聊吧", 4)
                user.list("blacklist").contains(me["id"]) -> throw Refused("对方拒绝了你的搭讪", 2)
                me.list("greetings").size() == 0 -> throw Refused("未设置招呼语", 3)
                wallet.int("diamondCount") < cost -> throw Refused("钻石不足", 1)
            }
            wallet.addProperty("diamondCount", wallet.int("diamondCount") - cost)
            me.list("greeted").add(user["id"])
            message = "搭讪成功"
            null
        }
        on("GET", "consumption/{}") { (id) ->
            val me = me()
            user(id)
            JsonObject().also { cost ->
                settings.obj("costs").entrySet().forEach { (name, value) -> cost.add(name, value) }
                cost.addProperty("remainDiamonds", me.obj("wallet").int("diamondCount"))
                cost.addProperty("needCheckFace", false)
                cost.addProperty("intimacy", intimacy(me, id).toInt())
            }
        }
        on("POST", "report/{}") { (id) ->
            val report = JsonObject()
            report.add("from", me()["id"])
            report.add("target", user(id)["id"])
            report.addProperty("content", arg("content"))
            report.addProperty("path", query["path"])
            data.list("reports").add(report)
            null
        }
        on("GET", "relation/{}") { (id) ->
            user(id)
            intimacy(me(), id)
        }
        on("POST", "blacklist/{}") { (id) ->
            val user = user(id)
            if (!me().list("blacklist").contains(user["id"])) me().list("blacklist").add(user["id"])
            null
        }
        on("DELETE", "blacklist/{}") { (id) ->
            me().list("blacklist").remove(user(id)["id"])
            null
        }
        on("PUT", "remark/{}") { (id) ->
            me().obj("remarks").addProperty(user(id)["id"].asString, arg("name"))
            null
        }
        on("GET", "wechat/{}/status") { (id) ->
            val status = when {
                user(id)["wechat"]?.asString.isNullOrEmpty() -> 0
                me().int("sex") == 1 -> 4
                else -> 3
            }
            JsonObject().also { it.addProperty("status", status) }
        }
        on("GET", "setting/customer_service") { settings["customer_service_id"] }
        on("GET", "setting/wx") { settings["wx"] }
        on("POST", "login/wx") { token(users.values.firstOrNull { it["wx"]?.asString == arg("code") } ?: throw Refused("该微信尚未注册")) }
        on("POST", "register/wx") {
            if (users.values.any { it["wx"]?.asString == arg("code") }) throw Refused("该微信已注册")
            token(newUser("").also { it.addProperty("wx", arg("code")) })
        }
        on("GET", "setting/new_function") { settings["new_function"] }
        on("GET", "fate/soul_matching_count") { settings["soul_matching_per_day"].asInt - me().int("soul_matching_used") }
        on("GET", "recommend/list") {
            val me = me()
            users.values.filter { it != me && it.int("sex") != 0 && it.int("sex") != me.int("sex") }
                .map { user -> user.deepCopy().also { it.addProperty("hasChat", me.list("greeted").contains(it["id"])) } }
        }
        on("GET", "withdraw/info") { me().getAsJsonObject("wallet") }
        on("GET", "invite/detail") { mapOf("shareAmount" to users.values.count { it["inviter_code"]?.asString == me()["appcode"].asString }) }
        on("GET", "avatar/frame") { me().list("avatar_frames") } // [{"frame": url}], none in the seed
        // A task is completed when its name is in the user's "tasks_done"; remainTimeStamp is the
        // time left until midnight while any task is not.
        on("GET", "task/list") {
            val done = me().list("tasks_done")
            val tasks = data.getAsJsonArray("tasks").map { task -> task.deepCopy().asJsonObject.also { it.addProperty("isCompleted", done.contains(it["task_name"])) } }
            val tomorrow = java.time.LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
            mapOf("remainTimeStamp" to if (tasks.all { it["isCompleted"].asBoolean }) 0L else tomorrow - System.currentTimeMillis(), "tasks" to tasks)
        }
        on("GET", "setting/all") { settings }
        on("GET", "advert/list") { data["adverts"] }
        on("GET", "rocket/status") { me().int("rocket") }
        on("POST", "rocket/{}") { (status) ->
            when (status) {
                "1", "2" -> me().addProperty("rocket", status.toInt())
                "3" -> if (me()["rocket_forever"]?.asBoolean == true) me().addProperty("rocket", 0) else throw Refused("暂不满足永久加速条件")
                else -> throw Refused("未知的加速状态")
            }
            null
        }
        on("GET", "rocket/forever") { me()["rocket_forever"]?.asBoolean ?: false }
        on("GET", "greetings") { me().list("greetings") }
        on("GET", "suggest/list") { users.values.filter { it != me() && it.int("sex") != me().int("sex") && it.int("rt_status") == 1 } }
        // Gifts are known by name. A knapsack entry is a copy of the gift with the count owned as
        // "total"; a sent gift goes to the recipient's knapsack.
        on("GET", "gift/list") { data["gifts"] }
        on("GET", "gift/counts") { data["gift_counts"] }
        on("GET", "gift/knapsack") { me().list("knapsack") }
        on("POST", "gift/send") {
            val me = me()
            val gift = data.getAsJsonArray("gifts").map { it.asJsonObject }.firstOrNull { it["name"].asString == arg("name") } ?: throw Refused("礼物不存在")
            val recipient = users[arg("recipient")] ?: throw Refused("用户不存在")
            val count = arg("count").toInt()
            if (count <= 0) throw Refused("请选择数量")
            fun owned(user: JsonObject) = user.list("knapsack").map { it.asJsonObject }.firstOrNull { it["name"] == gift["name"] }
            if (arg("source") == "backpack") {
                val mine = owned(me)?.takeIf { it.int("total") >= count } ?: throw Refused("数量不足")
                mine.addProperty("total", mine.int("total") - count)
                if (mine.int("total") == 0) me.list("knapsack").remove(mine)
            } else {
                val wallet = me.getAsJsonObject("wallet")
                if (wallet.int("diamondCount") < gift.int("price") * count) throw Refused("钻石余额不足，请先充值", 2)
                wallet.addProperty("diamondCount", wallet.int("diamondCount") - gift.int("price") * count)
            }
            val theirs = owned(recipient) ?: gift.deepCopy().also { it.addProperty("total", 0); recipient.list("knapsack").add(it) }
            theirs.addProperty("total", theirs.int("total") + count)
            null
        }
        on("GET", "diamond/goods") { data["diamond_goods"] }
    }
}

/**
 * Runs the stand-in on its own: `Backend [port]` (8090 by default, the app's default address).
 */
fun main(args: Array<String>) {
    val backend = Backend().start(args.firstOrNull()?.toInt() ?: 8090)
    println("backend stand-in at ${backend.url}")
}

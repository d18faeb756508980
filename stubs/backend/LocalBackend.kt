// Stands in for the app's REST backend, the server behind the api_base_url setting (https://api.example/ in the
// original build): a small HTTP server on this machine's loopback address that keeps profiles, contacts, invitations
// and calls in memory, writes calls and location shares into the realtime database's tree (DatabaseServer) and sends
// data pushes to the users' messaging tokens (FirebaseMessaging.deliver). It knows the caller by the ID token that
// the sign-in stand-in (LocalAccounts) issued; an unknown token, or an account whose address is not verified, is 401.
package backend

import com.google.firebase.auth.LocalAccounts
import com.google.firebase.database.DatabaseServer
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.Buffer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Clock
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object LocalBackend {
    /** The port the app's api_base_url setting names. */
    const val DEFAULT_PORT = 8765
    /** What the app's deep link for the contacts screen accepts (https://api.app.example/invite/{id}). */
    private const val INVITATION_URL = "https://api.app.example/invite/"
    /** The contacts screen offers no new invitation while two are open. */
    private const val OPEN_INVITATIONS = 2
    private const val CODES_PER_TEN_MINUTES = 5

    class Profile(val uid: String, var username: String) {
        var avatarUrl: String? = null
        var phoneNumber: String? = null
        var fcmToken: String? = null
        var pendingPhoneNumber: String? = null
        var code: String? = null
        val codeTimes = ArrayList<Long>()
        var location: Map<String, Any>? = null
    }

    class Invitation(val id: String, val from: String, val createdAt: LocalDateTime, val expiresAt: LocalDateTime) {
        var acceptedBy: String? = null
        val open get() = acceptedBy == null && LocalDateTime.now(clock).isBefore(expiresAt)
    }

    class Call(val id: String, val caller: String, val startedAt: Long) {
        /** uid to status: ringing, joined or left. */
        val participants = LinkedHashMap<String, String>()
    }

    /** A verification text the server sent. */
    class Sms(@JvmField val to: String, @JvmField val code: String)

    /** A data message the server sent; delivered is false when no app on this machine holds the token. */
    class Push(@JvmField val uid: String, @JvmField val data: Map<String, String>, @JvmField val delivered: Boolean)

    @JvmField val sms: MutableList<Sms> = Collections.synchronizedList(ArrayList())
    @JvmField val pushes: MutableList<Push> = Collections.synchronizedList(ArrayList())
    /** The server's clock, which invitations are made and expire by; reset() sets it back to the system's. */
    @JvmField var clock: Clock = Clock.systemDefaultZone()

    private val lock = Any()
    private val profiles = LinkedHashMap<String, Profile>()
    /** uid to its contacts' uids and the priority it gave each. */
    private val contacts = HashMap<String, LinkedHashMap<String, Int?>>()
    private val invitations = LinkedHashMap<String, Invitation>()
    private val calls = LinkedHashMap<String, Call>()
    private val avatars = HashMap<String, Pair<String, ByteArray>>()
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Starts serving on the loopback address (0 picks a free port) and returns the port; a running server stays. */
    @JvmStatic @JvmOverloads @Synchronized
    fun start(port: Int = DEFAULT_PORT): Int {
        server?.let { return it.address.port }
        val threads = Executors.newCachedThreadPool { Thread(it, "local-backend").apply { isDaemon = true } }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = threads
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        executor = threads
        return http.address.port
    }

    @JvmStatic @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdown()
        server = null
        executor = null
    }

    /** Forgets all state, the realtime database's tree included. */
    @JvmStatic
    fun reset() {
        synchronized(lock) {
            profiles.clear(); contacts.clear(); invitations.clear(); calls.clear(); avatars.clear()
            sms.clear(); pushes.clear()
            clock = Clock.systemDefaultZone()
            DatabaseServer.reset()
        }
    }

    private class BadRequest : Exception()

    private class Reply(val code: Int, val body: Any? = null, val bytes: ByteArray? = null, val type: String = "application/json")

    private class Request(val method: String, val path: List<String>, val host: String, val headers: (String) -> String?, val body: ByteArray) {
        @Suppress("UNCHECKED_CAST")
        val json: Map<String, Any?> by lazy {
            (try { LocalBackend.json.fromJson(String(body)) } catch (e: java.io.IOException) { null }) as? Map<String, Any?> ?: throw BadRequest()
        }

        fun string(name: String): String = json[name] as? String ?: throw BadRequest()
        fun number(name: String): Number? = json[name]?.let { it as? Number ?: throw BadRequest() }
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val headers = exchange.requestHeaders
            val request = Request(
                exchange.requestMethod, exchange.requestURI.path.split('/').filter(String::isNotEmpty),
                headers.getFirst("Host") ?: "localhost", headers::getFirst, exchange.requestBody.readBytes()
            )
            val reply = try {
                synchronized(lock) { route(request) }
            } catch (e: BadRequest) {
                Reply(400)
            } catch (e: RuntimeException) {
                e.printStackTrace()
                Reply(500)
            }
            val bytes = reply.bytes ?: reply.body?.let { body -> json.toJson(body).toByteArray() }
            if (bytes != null) exchange.responseHeaders.add("Content-Type", reply.type)
            exchange.sendResponseHeaders(reply.code, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes != null && bytes.isNotEmpty()) exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    private fun route(request: Request): Reply {
        val path = request.path
        if (request.method == "GET" && path.size == 2 && path[0] == "avatars") {
            return avatars[path[1]]?.let { (type, bytes) -> Reply(200, bytes = bytes, type = type) } ?: Reply(404)
        }
        val token = request.headers("Authorization")?.substringAfter("Bearer ", "")?.trim()
        val account = token?.let(LocalAccounts::uidForToken)?.let(LocalAccounts::get)
        if (account == null || !account.emailVerified) return Reply(401)
        val me = profiles.getOrPut(account.uid) { Profile(account.uid, account.displayName ?: account.email.substringBefore('@')).apply { avatarUrl = account.photoUrl } }
        val id = path.getOrNull(2)?.takeIf { path[0] == "v1" && (path[1] == "call" || path[1] == "contact" || (path[1] == "invitation" && request.method == "DELETE")) }
        val route = request.method + " " + (if (id == null) path else path.take(2) + "{id}" + path.drop(3)).joinToString("/")
        return when (route) {
            // The connection check: the server answers a signed-in caller.
            "GET " -> Reply(204)
            "GET configuration" -> Reply(200, mapOf("backupPhoneNumber" to backupPhoneNumber(me)))
            "GET v1/profile/me" -> Reply(200, user(me))
            "POST v1/profile/me" -> {
                me.username = request.string("username").trim().ifEmpty { throw BadRequest() }
                changed(me)
            }
            "DELETE v1/profile/me" -> {
                delete(me)
                Reply(204)
            }
            "POST v1/profile/phoneNumber" -> sendCode(me, request.string("phoneNumber"))
            "POST v1/profile/phoneNumber/verify" -> {
                val number = request.string("phoneNumber")
                if (number != me.pendingPhoneNumber || request.string("code") != me.code) return Reply(400)
                if (profiles.values.any { it !== me && it.phoneNumber == number }) return Reply(409)
                me.phoneNumber = number
                me.pendingPhoneNumber = null
                me.code = null
                changed(me)
            }
            "DELETE v1/profile/phoneNumber" -> {
                me.phoneNumber = null
                changed(me)
            }
            "POST v1/profile/token" -> {
                val fcmToken = request.string("token")
                // A device's token belongs to the user signed in on it last.
                profiles.values.filter { it.fcmToken == fcmToken }.forEach { it.fcmToken = null }
                me.fcmToken = fcmToken
                Reply(204)
            }
            "POST v1/profile/avatar" -> {
                val (type, bytes) = firstPart(request) ?: return Reply(400)
                me.avatarUrl?.let { avatars.remove(it.substringAfterLast('/')) }
                val key = UUID.randomUUID().toString()
                avatars[key] = type to bytes
                me.avatarUrl = "http://${request.host}/avatars/$key"
                changed(me)
            }
            "DELETE v1/profile/avatar" -> {
                me.avatarUrl?.let { avatars.remove(it.substringAfterLast('/')) }
                me.avatarUrl = null
                changed(me)
            }
            "GET v1/contact" -> Reply(200, contactsOf(me.uid).map { (uid, priority) -> mapOf("priority" to priority, "profile" to user(profiles.getValue(uid))) })
            "POST v1/contact/{id}/priority" -> {
                val mine = contactsOf(me.uid)
                if (id !in mine) return Reply(404)
                val priority = request.number("priority")?.toInt()?.also { if (it < 0) throw BadRequest() }
                if (priority != 0 && lastPrimary(me.uid, id!!)) return Reply(409)
                mine[id!!] = priority
                Reply(204)
            }
            "DELETE v1/contact/{id}" -> {
                if (id !in contactsOf(me.uid)) return Reply(404)
                if (lastPrimary(me.uid, id!!)) return Reply(409)
                contactsOf(me.uid).remove(id)
                contactsOf(id!!).remove(me.uid)
                DatabaseServer.write("locationShares/$id/${me.uid}", null)
                DatabaseServer.write("locationShares/${me.uid}/$id", null)
                Reply(204)
            }
            "POST v1/invitation" -> {
                if (invitations.values.count { it.from == me.uid && it.open } >= OPEN_INVITATIONS) return Reply(429)
                val now = LocalDateTime.now(clock).truncatedTo(ChronoUnit.SECONDS)
                val invitation = Invitation(UUID.randomUUID().toString(), me.uid, now, now.plusHours(24))
                invitations[invitation.id] = invitation
                Reply(200, sent(invitation))
            }
            "GET v1/invitation/sent" -> Reply(200, invitations.values.filter { it.from == me.uid && it.open }.map(::sent))
            // Invitations are links shared outside the app and addressed to no one: any other user's open one may wait for this user.
            "GET v1/invitation" -> Reply(200, invitations.values.filter { it.from != me.uid && it.open }.map {
                mapOf("id" to it.id, "url" to INVITATION_URL + it.id, "from" to profiles.getValue(it.from).username, "type" to "contact")
            })
            "DELETE v1/invitation/{id}" -> {
                val invitation = invitations[id]?.takeIf { it.from == me.uid && it.open } ?: return Reply(404)
                invitations.remove(invitation.id)
                Reply(204)
            }
            "POST v1/invitation/accept" -> accept(me, request.string("invitationUrl"))
            "POST v1/home/location" -> {
                val latitude = request.number("latitude")?.toDouble()?.takeIf { it in -90.0..90.0 } ?: throw BadRequest()
                val longitude = request.number("longitude")?.toDouble()?.takeIf { it in -180.0..180.0 } ?: throw BadRequest()
                me.location = mapOf("latitude" to latitude, "longitude" to longitude, "timestamp" to System.currentTimeMillis())
                shareLocation(me)
                Reply(204)
            }
            "POST v1/call" -> {
                val call = Call(UUID.randomUUID().toString(), me.uid, System.currentTimeMillis())
                call.participants[me.uid] = "joined"
                calls[call.id] = call
                invite(call, me, request.number("priority")?.toInt())
                Reply(200, mapOf("id" to call.id, "token" to roomToken(call, me)))
            }
            "POST v1/call/{id}/invite" -> {
                val call = calls[id]?.takeIf { it.participants[me.uid] == "joined" } ?: return Reply(404)
                invite(call, me, request.number("priority")?.toInt())
                Reply(204)
            }
            "POST v1/call/{id}/join" -> {
                val call = calls[id]?.takeIf { it.participants.containsKey(me.uid) } ?: return Reply(404)
                call.participants[me.uid] = "joined"
                writeCall(call)
                Reply(200, mapOf("id" to call.id, "token" to roomToken(call, me), "callerId" to call.caller))
            }
            "DELETE v1/call/{id}" -> {
                val call = calls[id]?.takeIf { it.participants[me.uid].let { status -> status != null && status != "left" } } ?: return Reply(404)
                leave(call, me.uid)
                Reply(204)
            }
            else -> Reply(404)
        }
    }

    private fun user(profile: Profile) = mapOf(
        "id" to profile.uid, "username" to profile.username, "email" to LocalAccounts.get(profile.uid)?.email,
        "avatarUrl" to profile.avatarUrl, "phoneNumber" to profile.phoneNumber
    )

    /** A profile change also reaches the contacts who see this user's location. */
    private fun changed(profile: Profile): Reply {
        shareLocation(profile)
        return Reply(200, user(profile))
    }

    private fun contactsOf(uid: String) = contacts.getOrPut(uid) { LinkedHashMap() }

    /** Whether [id] is the only primary (priority 0) contact [uid] has: it is neither demoted nor removed. */
    private fun lastPrimary(uid: String, id: String) = contactsOf(uid)[id] == 0 && contactsOf(uid).values.count { it == 0 } == 1

    /** The contacts ordered as they are called: priority 0 first, a contact with none last. */
    private fun byPriority(uid: String) = contactsOf(uid).entries.sortedBy { it.value ?: Int.MAX_VALUE }

    /** The phone to call when the internet is down: the first contact, by priority, with a verified number. */
    private fun backupPhoneNumber(me: Profile) = byPriority(me.uid).firstNotNullOfOrNull { profiles[it.key]?.phoneNumber }

    private fun sendCode(me: Profile, number: String): Reply {
        if (!number.matches(Regex("\\+[1-9][0-9]{6,14}"))) return Reply(400)
        if (profiles.values.any { it !== me && it.phoneNumber == number }) return Reply(409)
        if (number == me.phoneNumber) return Reply(200, user(me))
        val now = System.currentTimeMillis()
        me.codeTimes.removeAll { it < now - 600_000 }
        if (me.codeTimes.size >= CODES_PER_TEN_MINUTES) return Reply(429)
        me.codeTimes.add(now)
        me.pendingPhoneNumber = number
        me.code = (0 until 6).map { ('0'..'9').random() }.joinToString("")
        sms.add(Sms(number, me.code!!))
        return Reply(204)
    }

    private fun firstPart(request: Request): Pair<String, ByteArray>? {
        val boundary = request.headers("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: return null
        return MultipartReader(Buffer().write(request.body), boundary).use { reader ->
            val part = reader.nextPart() ?: return null
            (part.headers["Content-Type"] ?: "application/octet-stream") to part.body.readByteArray()
        }.takeIf { it.second.isNotEmpty() }
    }

    private fun sent(invitation: Invitation) = mapOf(
        "id" to invitation.id, "url" to INVITATION_URL + invitation.id,
        "createdAt" to invitation.createdAt.toString(), "expiresAt" to invitation.expiresAt.toString()
    )

    /** Accepts an invitation once: unknown 404, used or expired 410, one's own 400; both users become contacts. */
    private fun accept(me: Profile, url: String): Reply {
        val invitation = invitations[url.trimEnd('/').substringAfterLast('/')] ?: return Reply(404)
        if (!invitation.open) return Reply(410)
        if (invitation.from == me.uid) return Reply(400)
        invitation.acceptedBy = me.uid
        val inviter = profiles.getValue(invitation.from)
        contactsOf(inviter.uid).getOrPut(me.uid) { null }
        contactsOf(me.uid).getOrPut(inviter.uid) { null }
        shareLocation(me)
        shareLocation(inviter)
        push(inviter.uid, mapOf("type" to "contact_added", "contact_name" to me.username))
        return Reply(200, mapOf("contact" to user(inviter)))
    }

    /** Writes the user's last location, with its profile, under each contact's locationShares. */
    private fun shareLocation(profile: Profile) {
        val location = profile.location ?: return
        for (contact in contactsOf(profile.uid).keys) {
            DatabaseServer.write(
                "locationShares/$contact/${profile.uid}",
                mapOf("id" to profile.uid, "username" to profile.username, "avatarUrl" to profile.avatarUrl, "location" to location)
            )
        }
    }

    /** Rings the caller's contacts of the given priority (all when null; a contact with none counts as 0) not yet in the call. */
    private fun invite(call: Call, me: Profile, priority: Int?) {
        val invited = contactsOf(me.uid).filter { (uid, p) -> (priority == null || (p ?: 0) == priority) && call.participants[uid].let { it == null || it == "left" } }.keys
        invited.forEach { call.participants[it] = "ringing" }
        writeCall(call)
        val caller = profiles.getValue(call.caller)
        invited.forEach { push(it, mapOf("type" to "call", "caller_id" to caller.uid, "room_id" to call.id, "caller_name" to caller.username)) }
    }

    private fun roomToken(call: Call, profile: Profile) = "room:${call.id}:${profile.uid}:${UUID.randomUUID()}"

    /** Each participant still in the call finds it under calls/{uid}/{callId}, as the app's CallRepository reads it. */
    private fun writeCall(call: Call) {
        val caller = profiles.getValue(call.caller)
        val record = mapOf(
            "id" to call.id,
            "caller" to mapOf("id" to caller.uid, "username" to caller.username),
            "startedAt" to call.startedAt,
            "participants" to call.participants.mapValues { (uid, status) ->
                val profile = profiles.getValue(uid)
                mapOf("id" to uid, "username" to profile.username, "avatarUrl" to profile.avatarUrl, "status" to status)
            },
        )
        call.participants.forEach { (uid, status) -> DatabaseServer.write("calls/$uid/${call.id}", if (status == "left") null else record) }
    }

    /** The caller leaving, or the last but one, ends the call for everyone; the others are told by a push. */
    private fun leave(call: Call, uid: String) {
        call.participants[uid] = "left"
        val staying = call.participants.filterValues { it != "left" }.keys
        if (uid != call.caller && staying.size > 1) {
            writeCall(call)
            return
        }
        calls.remove(call.id)
        call.participants.keys.forEach { DatabaseServer.write("calls/$it/${call.id}", null) }
        staying.forEach { push(it, mapOf("type" to "call_ended", "room_id" to call.id)) }
    }

    private fun push(uid: String, data: Map<String, String>) {
        val token = profiles[uid]?.fcmToken ?: return
        pushes.add(Push(uid, data, FirebaseMessaging.deliver(token, data)))
    }

    /** Deletes the profile and everything that names it, then the account itself. */
    private fun delete(me: Profile) {
        calls.values.filter { me.uid in it.participants && it.participants[me.uid] != "left" }.forEach { leave(it, me.uid) }
        invitations.values.removeAll { it.from == me.uid }
        contacts.remove(me.uid)?.keys?.forEach { contact ->
            contacts[contact]?.remove(me.uid)
            DatabaseServer.write("locationShares/$contact/${me.uid}", null)
        }
        DatabaseServer.write("locationShares/${me.uid}", null)
        DatabaseServer.write("calls/${me.uid}", null)
        me.avatarUrl?.let { avatars.remove(it.substringAfterLast('/')) }
        profiles.remove(me.uid)
        LocalAccounts.delete(me.uid)
    }
}

/*
 * Checks HeartBeatController and its storage end to end: flushHeartBeats records at most one date
 * per user agent per day, HeartBeatFlushTask returns the stored beats as a compressed, encoded
 * JSON header and clears them, and consumeHeartBeatType reports a global heartbeat once per day.
 * Controllers built with the same name share storage.
 */
package app.heartbeat

import android.content.Context
import android.os.UserManager
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import app.core.UserAgentPublisher
import datastore.PreferenceEditor
import inject.Provider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.zip.GZIPInputStream

@RunWith(RobolectricTestRunner::class)
class HeartBeatTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Runnable::run executes background work on the calling thread, so each flush has finished
     * before the next line.
     */
    private fun controller(name: String, agent: String, deps: Set<Any> = setOf("dep")) =
        HeartBeatController(context, name, deps, Provider { UserAgentPublisher(agent) }, Runnable::run)

    private fun header(controller: HeartBeatController): JSONObject {
        val encoded = HeartBeatFlushTask(controller, 0).call() as String
        // Decoding reverses the header's layers: URL-safe Base64 without padding or line breaks,
        // then gzip, then UTF-8 JSON.
        val bytes = Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return JSONObject(GZIPInputStream(bytes.inputStream()).readBytes().toString(Charsets.UTF_8))
    }

    @Test
    fun storesOneHeartbeatADayPerAgentThenFlushesAndClears() {
        val controller = controller("flush", "fire-core/21.0.0")
        controller.flushHeartBeats()
        controller.flushHeartBeats()
        // A second controller with the same name writes to the same storage, so the first
        // controller's header lists both agents.
        controller("flush", "fire-fst/25.1.0").flushHeartBeats()
        val today = HeartBeatStorage.formatDate(System.currentTimeMillis())

        val json = header(controller)
        assertEquals("2", json.getString("version"))
        val beats = json.getJSONArray("heartbeats")
        val byAgent = (0 until beats.length()).associate {
            beats.getJSONObject(it).getString("agent") to beats.getJSONObject(it).getJSONArray("dates").toString()
        }
        assertEquals(mapOf("fire-core/21.0.0" to "[\"$today\"]", "fire-fst/25.1.0" to "[\"$today\"]"), byAgent)
        // The flush cleared them.
        assertEquals(0, header(controller).getJSONArray("heartbeats").length())
    }

    @Test
    fun recordsNothingWithoutDependenciesOrWhileLocked() {
        // Both controllers share the name idle, so the empty header covers the dependency-free run
        // as well as the locked one.
        controller("idle", "a", deps = emptySet()).flushHeartBeats()
        shadowOf(context.getSystemService(UserManager::class.java)).setUserUnlocked(false)
        val locked = controller("idle", "b")
        locked.flushHeartBeats()
        assertEquals("""{"heartbeats":[],"version":"2"}""", header(locked).toString())
    }

    @Test
    fun globalHeartbeatIsDueOncePerDay() {
        val controller = controller("global", "a")
        assertEquals(HeartBeatType.GLOBAL, controller.consumeHeartBeatType())
        assertEquals(HeartBeatType.NONE, controller.consumeHeartBeatType())
        val storage = controller.storage.get() as HeartBeatStorage
        // A stored time from another day makes it due again; the same-day time does not.
        storage.dataStore.edit(StrongReferenceRemover(0, 86_400_000L))
        assertEquals(HeartBeatType.GLOBAL, controller.consumeHeartBeatType())
        storage.dataStore.edit(StrongReferenceRemover(0, System.currentTimeMillis()))
        assertEquals(HeartBeatType.NONE, controller.consumeHeartBeatType())
    }

    @Test
    fun strongReferenceCallbackReturnsUnitForSuccessAndFailure() {
        // Kind 1 as a result callback returns Unit for success and failure alike; kind 0 applied
        // to an editor writes its long under GLOBAL_KEY and returns null.
        val remover = StrongReferenceRemover(1, 7L)
        assertSame(Unit, remover.invoke(Result.success("ok")))
        assertSame(Unit, remover.invoke(Result.failure<String>(IllegalStateException("gone"))))
        val editor = PreferenceEditor(HashMap())
        assertNull(StrongReferenceRemover(0, 42L).invoke(editor))
        assertEquals(42L, editor.get(HeartBeatStorage.GLOBAL_KEY))
    }
}

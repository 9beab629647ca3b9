/*
 * MergedRoles is one class whose constructor argument selects its role. Depending on that argument
 * it trims repeated frame runs from stack traces, acts as GC settings with a fixed toString, or
 * turns a binder into an HsdpService. It can also issue an SMS retriever call and rethrow errors
 * that the service reports. The static isMainThread is checked on the test thread and on a new
 * thread.
 */
package com.google.firebase.firestore

import android.os.Binder
import android.os.Parcel
import com.google.android.gms.tasks.TaskCompletionSource
import hsdp.HsdpService
import hsdp.HsdpServiceProxy
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import smsretriever.SmsRetrieverApiClient
import smsretriever.SmsRetrieverServiceClient
import smsretriever.SmsRetrieverServiceProxy
import smsretriever.TaskCompletionCallback

@RunWith(RobolectricTestRunner::class)
class MergedRolesTest {
    private fun frame(name: String) = StackTraceElement("C", name, "C.java", 1)

    @Test
    fun trimsRepeatedFrameRunsToTen() {
        val a = frame("a")
        val b = frame("b")
        val z = frame("z")
        // Thirty frames alternating a and b, followed by z, are trimmed to twenty (ten a, b pairs)
        // with z kept at the end.
        val looped = Array(30) { if (it % 2 == 0) a else b } + z
        val trimmed = MergedRoles(3).getTrimmedStackTrace(looped)
        assertArrayEquals(Array(20) { if (it % 2 == 0) a else b } + z, trimmed)
        val plain = arrayOf(a, b, z, a)
        // When nothing repeats, the same array instance is returned.
        assertSame(plain, MergedRoles(3).getTrimmedStackTrace(plain))
    }

    @Test
    fun gcSettingsKindEqualsAnyOfItsClass() {
        // Kind 0 equals any MergedRoles, including kind 12, but kind 12 is not equal to another
        // kind 12.
        assertTrue(MergedRoles(0) == MergedRoles(0))
        assertTrue(MergedRoles(0).equals(MergedRoles(12)))
        assertFalse(MergedRoles(12).equals(MergedRoles(12)))
        assertFalse(MergedRoles(0).equals("MemoryEagerGcSettings{}"))
        assertEquals("MemoryEagerGcSettings{}", MergedRoles(0).toString())
        // The Robolectric test thread counts as the main thread, and a new thread does not.
        assertTrue(MergedRoles.isMainThread())
        var other = true
        Thread { other = MergedRoles.isMainThread() }.apply { start(); join() }
        assertFalse(other)
    }

    @Test
    fun binderBecomesLocalServiceOrProxy() {
        val descriptor = "com.google.android.play.core.hsdp.protocol.IHsdpService"
        // A null binder gives null. A binder with an interface attached for the descriptor returns
        // that interface, and any other binder becomes a proxy of kind 4.
        assertNull(MergedRoles(3).asInterface(null))
        val local = Binder()
        val service = object : HsdpService {
            override fun asBinder() = local
        }
        local.attachInterface(service, descriptor)
        assertSame(service, MergedRoles(3).asInterface(local))
        val remote = Binder()
        val proxy = MergedRoles(3).asInterface(remote) as HsdpServiceProxy
        assertEquals(listOf<Any>(remote, descriptor, 4), listOf(proxy.remote, proxy.descriptor, proxy.kind))
    }

    /**
     * This fake service enforces the SMS retriever descriptor, records the transaction code and
     * callback binder, and writes either the given exception or no exception into the reply.
     */
    private class Service(val fail: Exception?) : Binder() {
        var code = 0
        var callback: Any? = null
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
            this.code = code
            callback = data.readStrongBinder()
            if (fail != null) reply!!.writeException(fail) else reply!!.writeNoException()
            return true
        }
    }

    @Test
    fun smsRetrieverCallSendsCallbackAndRethrowsRemoteErrors() {
        val service = Service(null)
        val source = TaskCompletionSource<Void>()
        // accept sends transaction code 1 with a callback binder that wraps the same completion
        // source.
        MergedRoles(SmsRetrieverApiClient()).accept(SmsRetrieverServiceClient(SmsRetrieverServiceProxy(service)), source)
        assertEquals(1, service.code)
        assertSame(source, (service.callback as TaskCompletionCallback).source)

        val denied = SecurityException("not allowed")
        try {
            // An exception written into the reply is rethrown on the caller's side with the same
            // type and message.
            MergedRoles(1).accept(SmsRetrieverServiceClient(SmsRetrieverServiceProxy(Service(denied))), source)
            throw AssertionError()
        } catch (e: SecurityException) {
            assertEquals("not allowed", e.message)
        }
    }
}

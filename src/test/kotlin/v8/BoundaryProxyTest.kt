package v8

import D1.k
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Callable

class BoundaryProxyTest {
    class Delegate(private val answer: () -> String) : k(), Callable<String> {
        override fun call() = answer()
    }

    @Test
    fun proxyForwardsCallsToDelegate() {
        val delegate = Delegate { "from boundary" }
        val handler = a_2(delegate)
        @Suppress("UNCHECKED_CAST")
        val proxy = b_2.a(Callable::class.java, handler) as Callable<String>
        assertEquals("from boundary", proxy.call())
        assertNull(b_2.a(Callable::class.java, null))
        assertTrue(handler == a_2(delegate))
        assertTrue(handler.equals(delegate))
        assertFalse(handler == a_2(Delegate { "" }))
        assertEquals(delegate.hashCode(), handler.hashCode())
    }

    @Test
    fun rethrowsTheDelegatesOwnError() {
        val failure = IllegalStateException("boundary down")
        val proxy = b_2.a(Callable::class.java, a_2(Delegate { throw failure })) as Callable<*>
        try {
            proxy.call()
            throw AssertionError()
        } catch (e: IllegalStateException) {
            assertSame(failure, e)
        }
    }
}

/*
 * Checks that a Callable proxy made by BoundaryInterfaceReflectionUtil over an
 * InvocationHandlerWithDelegateGetter forwards calls to its delegate. It also checks how the
 * handler compares and hashes, and that errors from the delegate come out unchanged.
 */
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
    /**
     * Being both a k and a Callable lets it act as the delegate that the Callable proxy calls
     * into; answer sets what call returns or throws.
     */
    class Delegate(private val answer: () -> String) : k(), Callable<String> {
        override fun call() = answer()
    }

    @Test
    fun proxyForwardsCallsToDelegate() {
        val delegate = Delegate { "from boundary" }
        val handler = InvocationHandlerWithDelegateGetter(delegate)
        @Suppress("UNCHECKED_CAST")
        val proxy = BoundaryInterfaceReflectionUtil.castToSuppLibClass(Callable::class.java, handler) as Callable<String>
        assertEquals("from boundary", proxy.call())
        // A null handler gives null rather than a proxy.
        assertNull(BoundaryInterfaceReflectionUtil.castToSuppLibClass(Callable::class.java, null))
        assertTrue(handler == InvocationHandlerWithDelegateGetter(delegate))
        // The handler counts as equal to its bare delegate as well as to another handler over it,
        // and it takes the delegate's hash code.
        assertTrue(handler.equals(delegate))
        assertFalse(handler == InvocationHandlerWithDelegateGetter(Delegate { "" }))
        assertEquals(delegate.hashCode(), handler.hashCode())
    }

    @Test
    fun rethrowsTheDelegatesOwnError() {
        val failure = IllegalStateException("boundary down")
        val proxy = BoundaryInterfaceReflectionUtil.castToSuppLibClass(Callable::class.java, InvocationHandlerWithDelegateGetter(Delegate { throw failure })) as Callable<*>
        try {
            proxy.call()
            // Reached only if the call returned instead of throwing.
            throw AssertionError()
        } catch (e: IllegalStateException) {
            // This is the very exception the delegate threw, not a wrapper around it.
            assertSame(failure, e)
        }
    }
}

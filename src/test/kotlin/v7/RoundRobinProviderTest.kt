package v7

import n7.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class RoundRobinProviderTest {
    @Test
    fun namesPolicyBuildsBalancerAndIgnoresConfig() {
        val provider = y_2()
        val helper = object : e_2() {}
        assertEquals("round_robin", provider.a())
        assertSame(helper, (provider.b(helper) as x_2).helper)
        assertEquals("no service config", provider.c(mapOf("choiceCount" to 2)).config)
    }
}

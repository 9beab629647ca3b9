/*
 * Checks three things about RoundRobinLoadBalancerProvider: its policy name, that the balancer it
 * builds keeps the given helper, and what it returns when parsing a config.
 */
package v7

import io.grpc.LoadBalancer
import io.grpc.util.RoundRobinLoadBalancer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class RoundRobinLoadBalancerProviderTest {
    @Test
    fun namesPolicyBuildsBalancerAndIgnoresConfig() {
        val provider = RoundRobinLoadBalancerProvider()
        val helper = object : LoadBalancer.Helper() {}
        assertEquals("round_robin", provider.getPolicyName())
        assertSame(helper, (provider.newLoadBalancer(helper) as RoundRobinLoadBalancer).helper)
        // Whatever map is passed, here one asking for choiceCount 2, the parsed config is this
        // fixed text.
        assertEquals("no service config", provider.parseLoadBalancingPolicyConfig(mapOf("choiceCount" to 2)).config)
    }
}

/*
 * Checks that a consistency selector built with a read time serialises as one length-delimited
 * field wrapping the timestamp's own bytes, that its parser round-trips those bytes, and that
 * building leaves the default instance empty.
 */
package consistency

import com.google.protobuf.Timestamp
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsistencySelectorTest {
    @Test
    fun buildsSerialisesAndParsesReadTime() {
        val time = Timestamp.newBuilder().setSeconds(1700000000).setNanos(5).build()
        val builder = ConsistencySelectorMessage().newBuilderForType() as ConsistencySelectorBuilder
        builder.setReadTime(time)
        val message = builder.build()
        val bytes = message.toByteArray()
        // Field 2, length-delimited, holding the timestamp.
        assertEquals(0x12, bytes[0].toInt())
        // The timestamp is short enough for its length to fit in one byte, so bytes 0 and 1 are
        // tag and length and the rest must be the timestamp exactly.
        assertArrayEquals(time.toByteArray(), bytes.copyOfRange(2, bytes.size))
        assertArrayEquals(bytes, message.parserForType.parseFrom(bytes).toByteArray())
        // The builder copied before writing: the default instance stays empty.
        assertEquals(0, message.defaultInstanceForType.serializedSize)
    }
}

package json.internal

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonInternalTest {
    @Test
    fun marksOnlyRequiredElementsAbsent() {
        val descriptor = buildClassSerialDescriptor("Book") {
            element("title", PrimitiveSerialDescriptor("title", PrimitiveKind.STRING))
            element("note", PrimitiveSerialDescriptor("note", PrimitiveKind.STRING), isOptional = true)
        }
        val element = ElementReader(descriptor)
        assertFalse(element.reader.readIfAbsent(descriptor, 1))
        assertFalse(element.absent)
        assertTrue(element.reader.readIfAbsent(descriptor, 0))
        assertTrue(element.absent)
    }

    @Test
    fun poolSizeDefaultsAndErrorsCarryMessage() {
        assertEquals(2 * 1024 * 1024, PoolSizeConfig.poolSize)
        val error: SerializationException = PoolException("Unexpected JSON token", 1)
        assertEquals("Unexpected JSON token", error.message)
    }
}

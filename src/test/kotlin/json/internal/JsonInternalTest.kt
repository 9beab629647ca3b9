/*
 * Checks that JsonElementMarker's origin reports an element as absent only when the descriptor
 * marks it required, and that it then sets the marker's absent flag.
 */
package json.internal

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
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
        val element = JsonElementMarker(descriptor)
        // Index 1 is the optional note, so missing it is allowed and absent stays false; index 0
        // is the required title and flips the flag.
        assertFalse(element.origin.readIfAbsent(descriptor, 1))
        assertFalse(element.absent)
        assertTrue(element.origin.readIfAbsent(descriptor, 0))
        assertTrue(element.absent)
    }
}

package app.component

import com.google.protobuf.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class ComponentInfoTest {
    @Test
    fun buildsReadsAndRoundTrips() {
        val version = Timestamp.newBuilder().setSeconds(42).build()
        val builder = ComponentInfo.newBuilder()
        builder.setVersion(version)
        val info = builder.build() as ComponentInfo
        ComponentInfo.setName(info, "projects/p/databases/d/documents/books/1")
        val parsed = info.parserForType.parseFrom(info.toByteArray()) as ComponentInfo
        assertEquals("projects/p/databases/d/documents/books/1", parsed.name)
        assertEquals(42L, parsed.version.seconds)
        // Unset version reads as the default timestamp; the default instance stays untouched.
        assertSame(Timestamp.getDefaultInstance(), ComponentInfo.getDefault().version)
        assertEquals("", ComponentInfo.getDefault().name)
        assertFalse(ComponentInfo.getDefault() === info)
    }
}

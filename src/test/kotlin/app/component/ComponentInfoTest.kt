/*
 * Builds a ComponentInfo and a ComponentLink through their builders, serializes each to bytes and
 * parses it back with the message's own parser, checking that every set field survives the round
 * trip. Each builder is also changed after build(), to show that the built message keeps its
 * values while the builder moves on.
 */
package app.component

import com.google.protobuf.Timestamp
import consistency.Endpoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class ComponentInfoTest {
    @Test
    fun bothMessagesBuildRoundTripAndKeepBuiltValues() {
        val version = Timestamp.newBuilder().setSeconds(42).build()
        val infoBuilder = ComponentInfo.newBuilder()
        infoBuilder.setName("books/1")
        infoBuilder.setVersion(version)
        val info = infoBuilder.build() as ComponentInfo
        // info was built before this change, so its parsed copy must still read books/1, while the
        // builder now builds books/2.
        infoBuilder.setName("books/2")
        val parsedInfo = info.parserForType.parseFrom(info.toByteArray()) as ComponentInfo
        assertEquals("books/1", parsedInfo.name)
        assertEquals(42L, parsedInfo.version.seconds)
        assertEquals("books/2", (infoBuilder.build() as ComponentInfo).name)

        // The link builder comes from an empty ComponentLink and is cast to ComponentInfoBuilder,
        // so one builder type serves both messages.
        val linkBuilder = ComponentLink().newBuilderForType() as ComponentInfoBuilder
        linkBuilder.setSource(Endpoint())
        linkBuilder.setTarget(Endpoint())
        linkBuilder.setCount(3)
        linkBuilder.setVersion(version)
        val link = linkBuilder.build() as ComponentLink
        // This change comes after build(), so the parsed link must still report a count of 3.
        linkBuilder.setCount(4)
        val parsedLink = link.parserForType.parseFrom(link.toByteArray()) as ComponentLink
        assertNotNull(parsedLink.source)
        assertNotNull(parsedLink.target)
        assertEquals(3, parsedLink.count)
        assertEquals(42L, parsedLink.version.seconds)
    }
}

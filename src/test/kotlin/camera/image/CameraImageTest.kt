/*
 * Checks how CaptureCallbackAdapter routes capture results. One form forwards results to a
 * MetadataImageReader, keyed by timestamp, and only for type 0. The other form fans each result
 * out to the repeating callbacks of every active use case, tagged with that use case's bundle.
 * result() builds a minimal CameraCaptureResult that carries only a timestamp.
 */
package camera.image

import cameraimpl.CameraCaptureResult
import cameraimpl.CaptureCallback
import captureresult.TaggedCaptureResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecases.ActiveUseCases

@RunWith(RobolectricTestRunner::class)
class CameraImageTest {
    private fun result(ts: Long) = object : CameraCaptureResult {
        override fun getTimestamp() = ts
    }

    @Test
    fun metadataReaderGetsResultsUntilClosed() {
        val reader = MetadataImageReader()
        // Type 0 forwards each result to the reader, which keys its pending infos by the result
        // timestamp, 6 here.
        val callback = CaptureCallbackAdapter(reader, 0)
        callback.onCaptureResult(2, result(6L))
        assertEquals(setOf(6L), reader.pendingInfos.keys)
        // Once the reader is closed, later results are not added.
        reader.closed = true
        callback.onCaptureResult(3, result(7L))
        assertEquals(setOf(6L), reader.pendingInfos.keys)
        // Other types ignore results.
        CaptureCallbackAdapter(reader, 1).onCaptureResult(4, result(8L))
        assertEquals(setOf(6L), reader.pendingInfos.keys)
    }

    @Test
    fun resultsFanOutTaggedToEveryRepeatingCallback() {
        val received = mutableListOf<Pair<Int, TaggedCaptureResult>>()
        val sink = object : CaptureCallback() {
            override fun onCaptureResult(captureId: Int, result: CameraCaptureResult) {
                received += captureId to result as TaggedCaptureResult
            }
        }
        val uses = ActiveUseCases()
        // The two use cases share one sink but each has its own repeating config and tag bundle,
        // so the sink is called once per use case.
        repeat(2) { uses.useCases += SessionUseCase().apply { sessionConfig.repeatingConfig.callbacks += sink } }
        val base = result(9L)
        CaptureCallbackAdapter(uses).onCaptureResult(3, base)
        assertEquals(2, received.size)
        val tags = uses.useCases.map { it.sessionConfig.repeatingConfig.tagBundle }.toSet()
        assertEquals(tags, received.map { it.second.tagBundle }.toSet())
        // Each delivered copy keeps capture id 3 and wraps the original result, and it reports -1
        // rather than the base timestamp 9.
        assertTrue(received.all { it.first == 3 && it.second.base === base && it.second.timestamp == -1L })
    }
}

package camera.image

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import cameraimpl.CameraCaptureResult
import cameraimpl.CaptureCallback
import cameraimpl.TagBundle
import captureresult.TaggedCaptureResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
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
        reader.pendingImages[5L] = "image"
        val callback = CaptureCallbackAdapter(reader, 0)
        callback.onCaptureResult(1, result(5L))
        callback.onCaptureResult(2, result(6L))
        assertEquals("image", reader.matched.single()[0])
        assertEquals(setOf(6L), reader.pendingInfos.keys)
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
        repeat(2) { uses.useCases += SessionUseCase().apply { sessionConfig.repeatingConfig.callbacks += sink } }
        val base = result(9L)
        CaptureCallbackAdapter(uses).onCaptureResult(3, base)
        assertEquals(2, received.size)
        val tags = uses.useCases.map { it.sessionConfig.repeatingConfig.tagBundle }.toSet()
        assertEquals(tags, received.map { it.second.tagBundle }.toSet())
        assertTrue(received.all { it.first == 3 && it.second.base === base && it.second.timestamp == -1L })
    }

    @Test
    fun valueTypesCompareAllFields() {
        val tag = TagBundle()
        val info = ImmutableImageInfo(tag, 1L shl 32, 90, Matrix(), 2)
        val same = ImmutableImageInfo(tag, 1L shl 32, 90, Matrix(), 2)
        assertEquals(info, same)
        assertEquals(info.hashCode(), same.hashCode())
        assertNotEquals(info, ImmutableImageInfo(tag, 1L shl 32, 90, Matrix(), 3))
        assertNotEquals(info, ImmutableImageInfo(TagBundle(), 1L shl 32, 90, Matrix(), 2))
        val m = Matrix()
        val expected = ((((1 * 1000003 xor tag.hashCode()) * 1000003 xor 1) * 1000003 xor 90) * 1000003 xor m.hashCode()) * 1000003 xor 2
        assertEquals(expected, ImmutableImageInfo(tag, 1L shl 32, 90, m, 2).hashCode())
        assertSame(tag, info.tagBundle)
        try {
            ImmutableImageInfo(null, 0, 0, Matrix(), 0)
            throw AssertionError()
        } catch (e: NullPointerException) {
            assertEquals("Null tagBundle", e.message)
        }

        val res = ResolutionInfoInternal(Size(4, 3), Rect(0, 0, 4, 3), 90)
        assertEquals(res, ResolutionInfoInternal(Size(4, 3), Rect(0, 0, 4, 3), 90))
        assertEquals(res.hashCode(), ResolutionInfoInternal(Size(4, 3), Rect(0, 0, 4, 3), 90).hashCode())
        assertNotEquals(res, ResolutionInfoInternal(Size(4, 3), Rect(0, 0, 2, 3), 90))
        assertNotEquals(res, ResolutionInfoInternal(Size(4, 3), Rect(0, 0, 4, 3), 0))
    }
}

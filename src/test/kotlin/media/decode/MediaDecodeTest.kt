/*
 * Tests MPEG audio frame header parsing, a byte-array media source, and image decoding through
 * RotatingImageCodec. The header helper packs fields into a 32-bit word so each case names
 * version, layer, bitrate index and rate index instead of a hex constant; parseHeader reads them
 * back as sample rate, bitrate, samples per frame, frame length and channels. The image tests
 * encode a two-pixel PNG under native graphics mode and check size, pixel order and the width and
 * height recorded under the DecodeParams key.
 */
package media.decode

import android.graphics.Bitmap
import android.graphics.Color
import app.codec.ImageCodec
import app.imaging.DecodeParams
import io.flutter.embedding.engine.FlutterJNI
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaDecodeTest {
    /**
     * Sets the 11 sync bits, version at bits 19-20, layer at 17-18, bit 16, bitrate index at
     * 12-15, rate index at 10-11, padding at bit 9 and channel mode at 6-7.
     */
    private fun header(version: Int, layer: Int, bitrate: Int, rate: Int, pad: Int = 0, mode: Int = 0) =
        (0xFFE00000.toInt() or (version shl 19) or (layer shl 17) or (1 shl 16) or (bitrate shl 12)
            or (rate shl 10) or (pad shl 9) or (mode shl 6))

    /**
     * Fails at once if a header is rejected, so the field checks never read an unparsed header.
     */
    private fun parsed(h: Int) = MpegFrameHeader().also { assertTrue(it.parseHeader(h)) }

    @Test
    fun parsesMpegHeaderAcrossVersionsAndLayers() {
        val mp3 = parsed(0xFFFB9064.toInt())
        assertEquals(3, mp3.version)
        assertEquals("audio/mpeg", mp3.mimeType)
        assertEquals(44100, mp3.sampleRate)
        assertEquals(128000, mp3.bitrate)
        assertEquals(1152, mp3.samplesPerFrame)
        // 144 times 128000 over 44100 is 417 when rounded down, with no padding byte.
        assertEquals(417, mp3.frameLength)
        assertEquals(2, mp3.channels)

        // Layer 1 counts 4-byte slots: 12 times 32000 over 48000 is 8, plus 1 padding slot gives
        // 9, so 36 bytes; mode 3 gives one channel.
        val l1 = parsed(header(3, 3, 1, 1, pad = 1, mode = 3))
        assertEquals(listOf("audio/mpeg-L1", 48000, 32000, 384, 36, 1),
            listOf(l1.mimeType, l1.sampleRate, l1.bitrate, l1.samplesPerFrame, l1.frameLength, l1.channels))
        // 144 times 384000 over 44100 is 1253 rounded down, plus 1 padding byte gives 1254.
        val l2 = parsed(header(3, 2, 14, 0, pad = 1))
        assertEquals(listOf("audio/mpeg-L2", 384000, 1254), listOf(l2.mimeType, l2.bitrate, l2.frameLength))
        // Version 2 halves the rate to 24000, so 12 times 32000 over 24000 is 16 slots, or 64
        // bytes.
        val v2l1 = parsed(header(2, 3, 1, 1))
        assertEquals(listOf(24000, 32000, 64), listOf(v2l1.sampleRate, v2l1.bitrate, v2l1.frameLength))
        // Version 2 layer 3 has 576 samples per frame, so the factor is 72: 72 times 64000 over
        // 22050 is 208 rounded down.
        val v2l3 = parsed(header(2, 1, 8, 0))
        assertEquals(listOf(22050, 64000, 576, 208), listOf(v2l3.sampleRate, v2l3.bitrate, v2l3.samplesPerFrame, v2l3.frameLength))
        // Version 0 at rate index 2 gives 8000 Hz; 144 times 16000 over 8000 is 288.
        val v25l2 = parsed(header(0, 2, 2, 2))
        assertEquals(listOf(8000, 16000, 1152, 288), listOf(v25l2.sampleRate, v25l2.bitrate, v25l2.samplesPerFrame, v25l2.frameLength))
    }

    @Test
    fun rejectsBadHeadersWithoutWritingFields() {
        // In order: sync bits missing, version 1, layer 0, bitrate index 0, bitrate index 15, rate
        // index 3.
        val bad = listOf(0x7FFB9064, header(1, 1, 9, 0), header(3, 0, 9, 0), header(3, 1, 0, 0),
            header(3, 1, 15, 0), header(3, 1, 9, 3))
        for (h in bad) {
            val parsed = MpegFrameHeader()
            assertFalse(parsed.parseHeader(h))
            // A rejected header leaves version at 0 and mimeType null, so no partial result is
            // written.
            assertEquals(0, parsed.version)
            assertNull(parsed.mimeType)
        }
    }

    @Test
    fun byteArraySourceReadsClippedRanges() {
        // Byte i holds value i, so the copied values show which offsets were read.
        val source = ByteArrayMediaSource(ByteArray(100) { it.toByte() })
        val buf = ByteArray(20)
        assertEquals(100L, source.size)
        // A read of 20 at offset 90 is clipped to the 10 bytes left; they land from index 5, so
        // buf[14] holds byte 99.
        assertEquals(10, source.readAt(90, buf, 5, 20))
        assertEquals(90.toByte(), buf[5])
        assertEquals(99.toByte(), buf[14])
        assertEquals(4, source.readAt(0, buf, 0, 4))
        // Reading at the end returns -1, not 0.
        assertEquals(-1, source.readAt(100, buf, 0, 1))
    }

    /**
     * A 2 by 1 PNG, red then blue, so any change in pixel order is visible.
     */
    private fun png(): ByteBuffer {
        val bmp = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888)
        bmp.setPixel(0, 0, Color.RED)
        bmp.setPixel(1, 0, Color.BLUE)
        val out = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
        return ByteBuffer.wrap(out.toByteArray())
    }

    @Test
    fun decodesThroughHeaderListenerAndAdjusts() {
        // Mode 0 with a plain header keeps the image as is and records width 2 and height 1 under
        // the key 42 given to DecodeParams.
        val plain = RotatingImageCodec(DecodeParams(42L), 0).decodeImage(png(), MpegFrameHeader())
        assertEquals(2, plain.width)
        assertEquals(Color.RED, plain.getPixel(0, 0))
        assertArrayEquals(intArrayOf(2, 1), FlutterJNI.imageHeaders[42L])

        // Mode 1 with a one-channel header reverses the pixel order, so blue ends up on the left.
        val mirrored = RotatingImageCodec(DecodeParams(7L), 1)
            .decodeImage(png(), MpegFrameHeader().apply { channels = 1 })
        assertEquals(Color.BLUE, mirrored.getPixel(0, 0))
        // Undecodable bytes give null from the base codec.
        assertNull(ImageCodec(null, 8).decodeImage(ByteBuffer.wrap(byteArrayOf(1, 2, 3)), MpegFrameHeader()))
        // Mode 0's fallback also fails on them, and a rotation or mirror then has no bitmap to apply to.
        assertNull(RotatingImageCodec(DecodeParams(9L), 0)
            .decodeImage(ByteBuffer.wrap(byteArrayOf(1, 2, 3)), MpegFrameHeader().apply { sampleRate = 90; channels = 1 }))
    }
}

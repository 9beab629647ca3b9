/*
 * Exercises ImageReaderWrapper, which behaves differently depending on the constructor or static
 * call used. Uses covered include wrapping an ImageReader behind PlatformAdapter, matching dynamic
 * ranges, splitting strings, validating field names by source, and widening bounds under a 4x4
 * transform. They also include a transport listener that enforces shutdown before termination, a
 * one-shot ad error publisher, and a Firestore write batch. Each test drives one use through its
 * public calls and checks the resulting state.
 */
package camera.image

import android.graphics.ImageFormat
import android.media.ImageReader
import android.os.Looper
import app.bridge2.MultiRoleHandler
import app.core.PlatformAdapter
import camera.core.ImageAvailableListener
import camera.core.ImageSource
import com.google.android.gms.internal.ads.vB
import com.google.android.gms.internal.ads.wB
import core.Backend
import firestorepath.FieldPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rangecompat.DynamicRangeSupport
import rangeprofiles.DynamicRangeDelegate
import rpc.CallStatus
import rpcinternal.ConnectionTransport
import rpcinternal.ManagedSubchannel

@RunWith(RobolectricTestRunner::class)
class ImageReaderWrapperTest {

    @Test
    fun readerTellsListenerAndHandsOutWrappedImages() {
        val reader = ImageReader.newInstance(64, 48, ImageFormat.YUV_420_888, 2)
        val adapter = PlatformAdapter(ImageReaderWrapper(reader))
        val seen = ArrayList<ImageSource>()
        val images = ArrayList<AutoCloseable?>()
        // The executor runs each callback inline, so the listener has fired as soon as the main
        // looper is idled.
        adapter.setOnImageAvailableListener(object : ImageAvailableListener {
            override fun discardImage(image: ImageSource) {
                seen.add(image)
                images.add(image.acquireLatestImage())
            }
        }) { it.run() }

        val surface = adapter.getSurface()!!
        // Posting one canvas frame to the reader's surface produces one available image.
        surface.unlockCanvasAndPost(surface.lockCanvas(null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<ImageSource>(adapter), seen)
        // Acquired images come back as ImageProxy, whose info timestamp mirrors the image's own
        // timestamp.
        val frame = images.single() as ImageProxy
        assertEquals(64, frame.width)
        assertEquals(frame.image.timestamp, frame.imageInfo.timestamp)
        frame.close()

        // After clearOnImageAvailableListener the listener hears nothing more.
        adapter.clearOnImageAvailableListener()
        surface.unlockCanvasAndPost(surface.lockCanvas(null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, seen.size)
        adapter.close()
    }

    @Test
    fun hdrRangeMatcherFollowsEncodingAndDepthRules() {
        val hdr10 = DynamicRange(3, 10)
        val sdr = DynamicRange(1, 8)
        val hlg = DynamicRange(4, 10)
        // (2, 0) matches hdr10 but not sdr, and (0, 0) matches sdr. (3, 8) fails against hdr10
        // because the second value differs, and a candidate whose first value is 2 is rejected
        // with an exception.
        assertTrue(ImageReaderWrapper.isCompatible(DynamicRange(2, 0), hdr10))
        assertFalse(ImageReaderWrapper.isCompatible(DynamicRange(2, 0), sdr))
        assertTrue(ImageReaderWrapper.isCompatible(DynamicRange(0, 0), sdr))
        assertFalse(ImageReaderWrapper.isCompatible(DynamicRange(3, 8), hdr10))
        assertThrows(IllegalArgumentException::class.java) { ImageReaderWrapper.isCompatible(hdr10, DynamicRange(2, 10)) }

        val candidates = linkedSetOf(sdr, hlg, hdr10)
        // The candidate set is ordered, so hlg comes before hdr10 and wins while both are allowed.
        // When only hdr10 is allowed, hdr10 is returned.
        assertSame(hlg, ImageReaderWrapper.resolveCandidate(DynamicRange(2, 10), candidates, hashSetOf(sdr, hlg, hdr10)))
        assertSame(hdr10, ImageReaderWrapper.resolveCandidate(DynamicRange(2, 10), candidates, hashSetOf(hdr10)))
        // A request equal to sdr resolves to null even though sdr is both a candidate and allowed.
        assertNull(ImageReaderWrapper.resolveCandidate(sdr, candidates, hashSetOf(sdr)))

        val delegate = DynamicRangeDelegate()
        delegate.constraints[hdr10] = setOf(hdr10, sdr)
        val support = DynamicRangeSupport(delegate)
        val allowed = hashSetOf(sdr, hlg, hdr10)
        // The allowed set is intersected with hdr10's constraints {hdr10, sdr}, which removes hlg.
        ImageReaderWrapper.applyConstraints(allowed, hdr10, support)
        assertEquals(setOf(sdr, hdr10), allowed)
        // hlg has no constraint entry yet, so the set is left unchanged.
        ImageReaderWrapper.applyConstraints(allowed, hlg, support)
        assertEquals(setOf(sdr, hdr10), allowed)
        delegate.constraints[hlg] = setOf(hlg)
        // Now hlg's constraint {hlg} would leave nothing, so the call throws. Starting from an
        // empty set also throws.
        assertThrows(IllegalArgumentException::class.java) { ImageReaderWrapper.applyConstraints(allowed, hlg, support) }
        assertThrows(IllegalArgumentException::class.java) { ImageReaderWrapper.applyConstraints(HashSet<DynamicRange>(), hlg, support) }
    }

    private fun matcher(vararg chars: Char) = object : wB() {
        override fun matches(c: Char) = c in chars
    }

    @Test
    fun splitterSplitsAndTrimsWithItsConfig() {
        val splitter = ImageReaderWrapper.on(matcher(','))
        // Splitting keeps empty pieces and surrounding spaces, as in "" and " b ".
        assertEquals(listOf("a", " b ", "", "c"), splitter.splitToList("a, b ,,c"))
        // trimResults returns a new splitter. The original still leaves spaces, and the lists it
        // returns cannot be modified.
        val trimmed = splitter.trimResults(matcher(' ') as vB)
        assertEquals(listOf("a", "b", "", "c"), trimmed.splitToList("a, b ,,c"))
        assertEquals(listOf("a", " b ", "", "c"), splitter.splitToList("a, b ,,c"))
        assertThrows(UnsupportedOperationException::class.java) { (trimmed.splitToList("x") as MutableList<Any?>).add("y") }
    }

    @Test
    fun fieldNamesAreCheckedBySource() {
        val set = ImageReaderWrapper(MultiRoleHandler(Backend.SETTERS), FieldPath("a", "b"), false)
        // With SETTERS as the source, a name that starts and ends with "__" is rejected, and the
        // message names the field path a.b.
        val error = assertThrows(IllegalArgumentException::class.java) { set.validateFieldName("__x__") }
        assertEquals("Invalid data. Document fields cannot begin and end with \"__\" (found in field a.b)", error.message)
        assertThrows(IllegalArgumentException::class.java) { set.validateFieldName("") }
        // UPDATE accepts the same name, and NONE does not count as a valid source.
        ImageReaderWrapper(MultiRoleHandler(Backend.UPDATE), FieldPath(), false).validateFieldName("__x__")
        assertFalse(ImageReaderWrapper(MultiRoleHandler(Backend.NONE), null, false).isValidSource())
    }

    @Test
    fun boundsWidenUnderTransform() {
        // Index i * 5 hits the diagonal of a row-major 4x4 array, giving the identity matrix.
        val identity = DoubleArray(16).also { for (i in 0 until 4) it[i * 5] = 1.0 }
        val bounds = doubleArrayOf(0.0, 0.0, 0.0, 0.0)
        ImageReaderWrapper(true, identity, bounds).expandBounds(5.0, -2.0)
        // The point (5, -2) raises index 1 from 0 to 5 and lowers index 2 to -2, leaving indices 0
        // and 3 at 0.
        assertEquals(listOf(0.0, 5.0, -2.0, 0.0), bounds.toList())
        // Setting element 15 to 2 halves the transformed point, so x 20 becomes 10 and replaces
        // the 5 at index 1.
        identity[15] = 2.0
        ImageReaderWrapper(false, identity, bounds).expandBounds(20.0, 0.0)
        assertEquals(10.0, bounds[1], 0.0)
    }

    @Test
    fun transportMustShutDownBeforeTermination() {
        val subchannel = ManagedSubchannel()
        val transport = ConnectionTransport(7L)
        subchannel.registry.entries[7L] = object : rpc.TrackedTransport {}
        val listener = ImageReaderWrapper(subchannel, transport)
        // Marking the transport in use adds it to the subchannel's in-use set.
        listener.transportInUse(true)
        assertEquals(setOf(transport), subchannel.inUse)
        // Terminating before shutdown throws.
        assertThrows(IllegalStateException::class.java) { listener.transportTerminated() }
        listener.transportShutdown(CallStatus("UNAVAILABLE", null))
        // After shutdown, termination removes the registry entry and the in-use mark, records two
        // events and logs both lines.
        listener.transportTerminated()
        assertTrue(subchannel.registry.entries.isEmpty())
        assertTrue(subchannel.inUse.isEmpty())
        assertEquals(2, subchannel.events.size)
        assertEquals(listOf("INFO transport<7> SHUTDOWN with UNAVAILABLE", "INFO transport<7> Terminated"), subchannel.logger.lines)
        // A registered listener makes termination throw, as written.
        subchannel.listeners.add(Any())
        listener.closed = true
        assertThrows(ClassCastException::class.java) { listener.transportTerminated() }
    }

    @Test
    fun adErrorIsPublishedOnceAndBatchCommitsItsDocumentsOnce() {
        val dispatcher = com.google.android.gms.internal.ads.pg()
        val publisher = ImageReaderWrapper(com.google.android.gms.internal.ads.yr(), com.google.android.gms.internal.ads.xq("banner"), dispatcher)
        // Only the first failure is published, as one event of kind 1 with error code 3. The later
        // fail(0) adds nothing.
        publisher.fail(3)
        publisher.fail(0)
        val event = dispatcher.events.single() as com.google.android.gms.internal.ads.yq
        assertEquals(1, event.kind)
        assertEquals(3, (event.error as adsclientinternal.AdErrorInfo).code)

        val firestore = com.google.firebase.firestore.FirebaseFirestore()
        val batch = ImageReaderWrapper(firestore)
        // A document from a different Firestore instance is rejected.
        assertThrows(IllegalArgumentException::class.java) {
            batch.setData(com.google.firebase.firestore.FirebaseFirestore().document("a/b"), mapOf("x" to 1), com.google.firebase.firestore.SetOptions.OVERWRITE)
        }
        // Committing an empty batch returns an already complete task.
        assertTrue(ImageReaderWrapper(firestore).commit().isComplete)
        firestore.document("a/c").set(mapOf("x" to 0, "y" to 0), com.google.firebase.firestore.SetOptions.OVERWRITE)
        // OVERWRITE replaces a/b entirely, while MERGE_ALL_FIELDS updates x on a/c and keeps its
        // y.
        batch.setData(firestore.document("a/b"), mapOf("x" to 1), com.google.firebase.firestore.SetOptions.OVERWRITE)
        batch.setData(firestore.document("a/c"), mapOf("x" to 2), com.google.firebase.firestore.SetOptions.MERGE_ALL_FIELDS)
        val commit = batch.commit()
        // Commit completes asynchronously, so the test polls until it is done.
        while (!commit.isComplete) Thread.sleep(5)
        assertEquals(mapOf("a/b" to mapOf("x" to 1), "a/c" to mapOf("x" to 2, "y" to 0)), firestore.documents)
        // Once committed, the batch refuses further writes.
        assertThrows(IllegalStateException::class.java) { batch.setData(firestore.document("a/b"), mapOf("x" to 1), com.google.firebase.firestore.SetOptions.OVERWRITE) }
    }
}

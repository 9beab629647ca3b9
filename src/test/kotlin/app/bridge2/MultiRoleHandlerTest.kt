/*
 * Covers the roles of MultiRoleHandler, a single class whose constructor overloads make it an
 * overlay cache, a SQL query wrapper, a system id DAO, a lifecycle dispatcher, a reference
 * delegate, a flag registry and snapshot reader, a toString helper, a cloneable event bundle, a
 * layout measurer, a preload call handler, a log encoder and a backfill scheduler. Many tests read
 * its generic owner, holder and extra fields to reach the state a role keeps. Databases from
 * SQLiteDatabase.create(null) are in memory, so each test gets its own tables. Robolectric
 * supplies the application context and the main looper.
 */
package app.bridge2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.work.impl.WorkDatabase_Impl
import base.MaybeValue
import base.ValueSupplier
import com.google.android.gms.internal.ads.wQ
import com.google.android.gms.internal.measurement.I6_2
import com.google.android.gms.internal.measurement.N2_2
import com.google.android.gms.internal.measurement.T6_2
import com.google.android.gms.internal.measurement.T_2
import com.google.android.gms.internal.measurement.h6_2
import com.google.android.gms.internal.measurement.o5_2
import com.google.firebase.firestore.local.SQLitePersistence
import com.google.firebase.firestore.local.DocumentReference
import com.google.firebase.firestore.local.LocalSerializer
import com.google.firebase.firestore.local.MemoryMutationQueue
import com.google.firebase.firestore.local.MemoryPersistence
import auth.User
import config.PreloadConfig
import layout.Measurer
import model.DocumentKey
import model.ResourcePath
import mutation.Mutation
import mutation.Overlay
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.AdPreloader
import shared.InterstitialPreloaders
import systemid.SystemIdInfo
import util.AsyncQueue
import util.RowConsumer
import util.RowFunction
import widgets.DimensionBehavior
import widgets.Widget
import widgets.WidgetContainer
import java.io.File
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class MultiRoleHandlerTest {
  /**
   * Splits the path on slashes, so "rooms/a/messages/1" becomes a key with four path segments.
   */
  private fun key(path: String) = DocumentKey(ResourcePath(path.split("/")))

  /**
   * A null uid and "other" act as separate users that share one table, kept apart by the uid
   * column.
   */
  private fun overlayCache(db: SQLiteDatabase, uid: String?) =
    MultiRoleHandler(SQLitePersistence(db), LocalSerializer(wQ(0, false)), User(uid))

  private fun overlayDb() = SQLiteDatabase.create(null).apply {
    // The primary key (uid, collection_path, document_id) allows one row per user and document.
    execSQL("CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, " +
        "largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))")
  }

  @Test
  fun overlayCacheSavesAndReadsOverlaysByKeyCollectionGroupAndBatch() {
    val db = overlayDb()
    val cache = overlayCache(db, null)
    val a1 = key("rooms/a/messages/1")
    val a2 = key("rooms/a/messages/2")
    val b1 = key("rooms/b/messages/1")
    val c1 = key("rooms/c/messages/1")
    cache.saveOverlays(5, hashMapOf(a1 to Mutation(a1), a2 to Mutation(a2), b1 to Mutation(b1)))
    cache.saveOverlays(6, hashMapOf(c1 to Mutation(c1)))
    // The other user's overlay on a1 in batch 9 must never show up in reads through cache.
    overlayCache(db, "other").saveOverlays(9, hashMapOf(a1 to Mutation(a1)))

    val overlay = cache.getOverlay(a1)!!
    assertEquals(5, overlay.batchId)
    assertEquals(a1, overlay.mutation.key)
    assertNull(cache.getOverlay(key("rooms/a/messages/3")))
    // Reads by collection return overlays with a batch id above the one given. Since 4 returns a1
    // and a2 from batch 5, with b1 in another collection, while since 5 returns nothing.
    assertEquals(setOf(a1, a2), cache.getOverlays(ResourcePath(listOf("rooms", "a", "messages")), 4).keys)
    assertTrue(cache.getOverlays(ResourcePath(listOf("rooms", "a", "messages")), 5).isEmpty())
    // A lookup by key set skips keys that have no overlay.
    assertEquals(setOf(a1, b1), cache.getOverlays(TreeSet(listOf(a1, b1, key("rooms/z/messages/1")))).keys)
    // A limit of 2 still returns all of batch 5, and nothing of batch 6.
    assertEquals(setOf(a1, a2, b1), cache.getOverlays(4, 2, "messages").keys)
    // Reading the messages group after 5 gives only c1 from batch 6, and after 6 gives nothing.
    assertEquals(setOf(c1), cache.getOverlays(5, 10, "messages").keys)
    assertTrue(cache.getOverlays(6, 10, "messages").isEmpty())

    // Removing batch 5 deletes only this user's rows for that batch. Batch 6 and the other user's
    // batch 9 remain.
    cache.removeOverlaysForBatchId(5)
    assertNull(cache.getOverlay(a1))
    assertEquals(6, (cache.getOverlay(c1) as Overlay).batchId)
    assertEquals(9, overlayCache(db, "other").getOverlay(a1)!!.batchId)
  }

  @Test
  fun overlayCacheRejectsNullMutationsAndUnparsableRows() {
    val db = overlayDb()
    val cache = overlayCache(db, "u")
    val key = key("rooms/a/messages/1")
    // A null mutation fails with a NullPointerException that names the key's path.
    val error = assertThrows(NullPointerException::class.java) { cache.saveOverlays(1, hashMapOf<Any?, Any?>(key to null)) }
    assertEquals("null value for key: rooms/a/messages/1", error.message)
    // The stored overlay_mutation is an empty blob that cannot be parsed, so getOverlay throws
    // AssertionError.
    db.execSQL("INSERT INTO document_overlays VALUES ('u', ?, '1', 'messages', 1, x'')", arrayOf(shared.PathEncoder.encode(key.path.popLast())))
    assertThrows(AssertionError::class.java) { cache.getOverlay(key) }
  }

  @Test
  fun queryWrapperBindsArgumentsAndReadsRows() {
    val db = SQLiteDatabase.create(null)
    db.execSQL("CREATE TABLE t (a TEXT, b INTEGER)")
    db.execSQL("INSERT INTO t VALUES ('x', 1), ('y', 2), ('z', 3)")
    val query = MultiRoleHandler(db, "SELECT a FROM t WHERE b > ? ORDER BY b")
    // One bind fills the single placeholder. queryAfter maps the first matching row, y. countRows
    // hands each row to the consumer and returns how many there were, here y and z.
    query.bind(1)
    assertEquals("y", query.queryAfter(RowFunction { it.getString(0) }))
    val seen = ArrayList<String>()
    assertEquals(2, query.countRows(RowConsumer { seen.add(it.getString(0)) }))
    assertEquals(listOf("y", "z"), seen)
    val none = MultiRoleHandler(db, "SELECT a FROM t WHERE a IS ?")
    // Binding null makes "a IS ?" match no row in this table, so queryAfter gives null and
    // countRows gives 0.
    none.bind(null)
    assertNull(none.queryAfter(RowFunction { it.getString(0) }))
    assertEquals(0, none.countRows(RowConsumer { }))
    // executeQuery returns the raw cursor, and the caller closes it with use.
    MultiRoleHandler(db, "SELECT count(*) FROM t").executeQuery().use {
      it.moveToFirst()
      assertEquals(3, it.getInt(0))
    }
  }

  @Test
  fun systemIdDaoFindsInsertsAndDeletesByWorkSpecId() {
    val dao = MultiRoleHandler(WorkDatabase_Impl(SQLiteDatabase.create(null)))
    dao.insertSystemIdInfo(SystemIdInfo("w1", 7))
    dao.insertSystemIdInfo(SystemIdInfo("w1", 9))
    dao.insertSystemIdInfo(SystemIdInfo("w2", 3))
    // After two inserts for w1, the lookup returns 9, the later value.
    assertEquals(9, dao.findSystemIdInfo("w1")!!.systemId)
    assertNull(dao.findSystemIdInfo("w3"))
    // A null id finds nothing instead of throwing.
    assertNull(dao.findSystemIdInfo(null))
    dao.removeSystemIdInfo("w1")
    assertNull(dao.findSystemIdInfo("w1"))
    assertEquals("w2", dao.findSystemIdInfo("w2")!!.workSpecId)
  }

  @Test
  fun lifecycleDispatcherRunsThePreviousDispatchBeforePostingTheNext() {
    val dispatcher = MultiRoleHandler(object : androidx.lifecycle.LifecycleOwner {})
    val registry = dispatcher.owner as LifecycleRegistry
    // The first event is only posted. Each later call runs the earlier dispatch at once, then
    // posts its own, and idling the main looper runs the last one.
    dispatcher.observeLifecycle(Lifecycle.Event.ON_CREATE)
    assertTrue(registry.handledEvents.isEmpty())
    dispatcher.observeLifecycle(Lifecycle.Event.ON_START)
    assertEquals(listOf(Lifecycle.Event.ON_CREATE), registry.handledEvents)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START), registry.handledEvents)
  }

  @Test
  fun referenceDelegateRemovesOnlyUnreferencedDocumentsOnCommit() {
    val persistence = MemoryPersistence()
    val held = key("a/held")
    val orphan = key("a/orphan")
    val kept = key("a/kept")
    // held is referenced by a mutation batch in the user queue. a/later is referenced too but is
    // never touched by the delegate.
    persistence.mutationQueues["user"] = MemoryMutationQueue().apply { batchesByDocumentKey.add(DocumentReference(held, 3)); batchesByDocumentKey.add(DocumentReference(key("a/later"), 1)) }
    listOf(held, orphan, kept).forEach { persistence.remoteDocumentCache.docs[it] = it.toString() }
    val delegate = MultiRoleHandler(persistence)
    // Between start and commit the delegate only gathers keys. On commit it removes from the
    // remote cache just those keys that are still unreferenced.
    delegate.onTransactionStarted()
    delegate.removeReference(orphan)
    delegate.removeMutationReference(held)
    delegate.updateLimboDocument(held)
    delegate.removeReference(kept)
    delegate.addReference(kept)
    delegate.onTransactionCommitted()
    // orphan is removed. held survives through the queue's reference, and kept survives because
    // addReference followed its removal.
    assertEquals(setOf(held, kept), persistence.remoteDocumentCache.docs.keys)
    assertNull(delegate.extra)
    assertEquals(-1L, delegate.getCurrentSequenceNumber())
  }

  @Suppress("UNCHECKED_CAST")
  @Test
  fun flagRegistryKeepsPackageEntriesSortedAndRegistersItsListenerOnce() {
    val registry = MultiRoleHandler(16)
    // Counts listeners already on the shared list, so the final assertion measures only what this
    // registry adds.
    val listenersBefore = (N2_2.c?.b as CopyOnWriteArrayList<*>?)?.size ?: 0
    val latest = byteArrayOf(4)
    // Each call stores a named entry for a set of packages. A package with one entry holds it
    // alone, while one with several holds an array sorted by name.
    registry.storeSnapshot(T_2(1, byteArrayOf(1)), setOf("p"), "m")
    val packages = registry.extra as ConcurrentHashMap<String, AtomicReference<Any?>>
    assertEquals("m", (packages["p"]!!.get() as h6_2).name)
    registry.storeSnapshot(T_2(1, byteArrayOf(2)), setOf("p"), "c")
    registry.storeSnapshot(T_2(1, byteArrayOf(3)), setOf("p", "q"), "f")
    // A later store for "f" replaces the earlier f entry in place, keeping the order c, f, m. The
    // holder map keeps the latest bytes under f.
    registry.storeSnapshot(T_2(1, latest), setOf("p"), "f")
    val entries = packages["p"]!!.get() as Array<h6_2>
    assertEquals(listOf("c", "f", "m"), entries.map { it.name })
    assertSame(latest, entries[1].bytes)
    assertEquals("f", (packages["q"]!!.get() as h6_2).name)
    assertSame(latest, (registry.holder as Map<*, *>)["f"])
    // The four stores together add exactly one listener to the shared list.
    assertEquals(listenersBefore + 1, (N2_2.c.b as CopyOnWriteArrayList<*>).size)
  }

  @Test
  fun flagSnapshotReaderFallsBackToItsOwnFileThenToDefaults() {
    val context = RuntimeEnvironment.getApplication()
    val flags = o5_2.Flags().apply { h = false }
    val storage = o5_2(context, ValueSupplier { T6_2(context) }, o5_2.Source(flags, o5_2.Config(false, ArrayList())),
      ValueSupplier { MaybeValue(null) })
    val reader = MultiRoleHandler(storage, "com.example#x")
    val missing = reader.readSnapshot()
    assertSame(I6_2.A(), missing.snapshot)
    assertEquals(11, missing.status.c)
    // The file path comes from the Uri the reader keeps in holder, resolved under the app's data
    // directory. Writing bytes there makes the next read return them.
    val file = File(context.applicationInfo.dataDir, (reader.holder as Uri).path!!)
    file.parentFile!!.mkdirs()
    file.writeBytes(byteArrayOf(4, 2))
    val found = reader.readSnapshot()
    assertArrayEquals(byteArrayOf(4, 2), (found.snapshot as I6_2).data)
    // The shared-storage status (14: disabled) is carried into the fallback's status.
    assertEquals(14, found.status.c)
    // A name in the form "a@b" makes the read throw IllegalArgumentException.
    assertThrows(IllegalArgumentException::class.java) { MultiRoleHandler(storage, "a@b").readSnapshot() }
  }

  @Test
  fun toStringHelperPrintsValuesAndArraysAfterTheHead() {
    val helper = MultiRoleHandler("Book")
    // With no values the helper prints only the head and empty braces. Values appear
    // comma-separated, and an int array prints in bracket form.
    assertEquals("Book{}", helper.toString())
    val first = wQ(5, false).apply { b = "x" }
    (helper.holder as wQ).c = first
    first.c = wQ(5, false).apply { b = intArrayOf(1, 2) }
    assertEquals("Book{x, [1, 2]}", helper.toString())
  }

  @Test
  fun eventBundleClonesDeeplyAndOtherKindsRefuse() {
    val bundle = MultiRoleHandler(12)
    val event = com.google.android.gms.internal.measurement.b_2("e", 1L, mapOf("k" to 1))
    (bundle.extra as ArrayList<Any?>).add(event)
    val copy = bundle.clone() as MultiRoleHandler
    // clone copies deeply. The copy has its own owner and its own events, so changing the copy's
    // map leaves the original value at 1. The other construction refuses to clone.
    assertNotSame(bundle.owner, copy.owner)
    ((copy.extra as List<*>)[0] as com.google.android.gms.internal.measurement.b_2).c["k"] = 2
    assertEquals(1, event.c["k"])
    assertThrows(CloneNotSupportedException::class.java) { MultiRoleHandler(0, false).clone() }
  }

  @Test
  fun basicMeasureFixesRatioSidesKeepsVariableWidgetsAndRestoresMinimums() {
    val container = WidgetContainer()
    val measure = MultiRoleHandler(container)
    val widget = Widget().apply {
      dimensionBehaviors[0] = DimensionBehavior.MATCH_CONSTRAINT
      dimensionRatio = 1.5f
      matchConstraintDefaults[0] = 4
    }
    var passed: DimensionBehavior? = null
    // The widget's horizontal side is MATCH_CONSTRAINT with a ratio, yet the measurer receives
    // FIXED. The measured width of 30 is applied, and the return value follows the measurer's
    // solver-pass flag. The widget's hasBaseline stays false even though the measurer reports a
    // baseline.
    val needsPass = measure.measureWidget(2, widget, Measurer { _, m ->
      passed = m.horizontalBehavior
      m.measuredWidth = 30
      m.measuredHasBaseline = true
      m.measuredNeedsSolverPass = true
    })
    assertTrue(needsPass)
    assertEquals(DimensionBehavior.FIXED, passed)
    assertEquals(30, widget.getWidth())
    assertFalse(widget.hasBaseline)

    container.children.add(widget)
    container.children.add(Widget())
    // Calling updateHierarchy twice still lists the widget once, leaves the fixed child out, and
    // marks the dependency graph for a rebuild.
    measure.updateHierarchy(container)
    measure.updateHierarchy(container)
    assertEquals(listOf(widget), measure.owner)
    assertTrue(container.dependencyGraph.needsBuildGraph)

    container.minWidth = -5
    container.minHeight = 7
    // After solving, minWidth reads 0 instead of -5 and minHeight stays 7, while the width becomes
    // 100 and pass records 3.
    measure.solveLinearSystem(container, 3, 100, 50)
    assertEquals(listOf(0, 7, 100, 3), listOf(container.minWidth, container.minHeight, container.getWidth(), container.pass))
  }

  private class Answers : MethodChannel.Result {
    val answers = ArrayList<Any?>()
    override fun success(result: Any?) { answers.add(result) }
    /**
     * Errors are stored as "code: message", so they sit inline in the expected list below.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answers.add("$errorCode: $errorMessage") }
    override fun notImplemented() { answers.add("notImplemented") }
  }

  @Test
  fun preloadCallsCheckArgumentsAndReachThePreloader() {
    val handler = MultiRoleHandler(1, RuntimeEnvironment.getApplication(), null, null)
    val result = Answers()
    fun call(method: String, vararg args: Pair<String, Any?>) = handler.handlePreloadCall(MethodCall("MobileAds#$method", mapOf(*args)), result)
    // Before any preloader is installed, this call answers false.
    call("isPreloadedAdAvailable", "className" to "InterstitialAd")
    // InterstitialPreloaders.instance is a shared static, and the finally block sets it back to
    // null.
    InterstitialPreloaders.instance = AdPreloader(null, handler.owner)
    try {
      call("startPreloading", "className" to "InterstitialAd", "preloadId" to "p", "adUnitId" to "u", "bufferSize" to 3)
      call("getPreloadConfiguration", "className" to "InterstitialAd", "preloadId" to "p")
      call("getPreloadConfigurations", "className" to "InterstitialAd")
      call("getNumAdsAvailable", "className" to "InterstitialAd", "preloadId" to "p")
      call("destroyPreloader", "className" to "InterstitialAd", "preloadId" to "p")
      call("getPreloadConfiguration", "className" to "InterstitialAd", "preloadId" to "p")
      // A missing className, an unsupported className and a missing preloadId each give a
      // PreloadError, and loadAd answers notImplemented.
      call("startPreloading", "preloadId" to "p")
      call("destroyAllPreloaders", "className" to "BannerAd")
      call("getNumAdsAvailable", "className" to "InterstitialAd")
      call("loadAd")
    } finally {
      InterstitialPreloaders.instance = null
    }
    val config = mapOf("adUnitId" to "u", "bufferSize" to 3)
    assertEquals(listOf(false, null, config, mapOf("p" to config), 0, null, null,
      "PreloadError: Missing className argument.", "PreloadError: Unsupported className: BannerAd",
      "PreloadError: Missing required argument.", "notImplemented"), result.answers)
  }

  @Test
  fun logBatchEncoderIsLookedUpByClassOrRefused() {
    val stream = java.io.ByteArrayOutputStream()
    val fallback = encoders.TypedEncoder { _, _ -> }
    val byClass = HashMap<Any?, Any?>()
    val encoder = MultiRoleHandler(1, byClass, HashMap<Any?, Any?>(), fallback)
    val batch = logs.LogBatch(listOf())
    // With no encoder registered for LogBatch, encodeValue throws EncodeException instead of using
    // the fallback.
    assertThrows(encoders.EncodeException::class.java) { encoder.encodeValue(batch, stream) }
    // Once registered by class, the LogBatch encoder receives the same batch instance and writes
    // 1.
    byClass[logs.LogBatch::class.java] = encoders.TypedEncoder { value, context -> context.output.write(if (value === batch) 1 else 0) }
    encoder.encodeValue(batch, stream)
    assertArrayEquals(byteArrayOf(1), stream.toByteArray())
  }

  @Test
  fun backfillSchedulerRunsABackfillWhenItsDelayElapsesAndStopCancelsTheNext() {
    val queue = AsyncQueue()
    var runs = 0
    val index = object : com.google.firebase.firestore.local.IndexBackfiller.IndexManager {
      // Returns null on each call and counts it, so each backfill finds no group to update. The
      // other methods throw, which shows they are never reached.
      override fun getNextCollectionGroupToUpdate(): String? = null.also { runs++ }
      override fun getMinOffset(collectionGroup: String) = throw AssertionError()
      override fun updateIndexEntries(changedDocuments: com.google.firebase.firestore.local.LocalDocumentsResult.Docs) = throw AssertionError()
      override fun updateCollectionGroup(collectionGroup: String, offset: docs.ReadOffset) = throw AssertionError()
    }
    val backfiller = com.google.firebase.firestore.local.IndexBackfiller().apply {
      indexManagerProvider = com.google.firebase.firestore.local.IndexBackfiller.Provider().apply { localStore = com.google.firebase.firestore.local.IndexBackfiller.LocalStore().apply { indexManager = index } }
      maxDocumentsToProcess = 5
    }
    val scheduler = MultiRoleHandler(backfiller, queue)
    // start puts one delayed task on the queue, and the scheduler's owner field points to it.
    scheduler.start()
    val first = scheduler.owner as MultiRoleHandler
    assertEquals(listOf(first), queue.delayedTasks)
    // The delay elapses: the scheduled run goes on the queue's thread.
    queue.enqueue { (first.holder as Runnable).run() }.get()
    assertEquals(1, runs)
    val next = scheduler.owner as MultiRoleHandler
    assertNotSame(first, next)
    assertEquals(listOf(next), queue.delayedTasks)
    // stop only works on the queue's thread. Called from the test thread, it throws
    // IllegalStateException.
    assertThrows(IllegalStateException::class.java) { scheduler.stop() }
    queue.enqueue { scheduler.stop() }.get()
    // Stopping clears the pending task's runnable and takes it off the queue.
    assertNull(next.holder)
    assertTrue(queue.delayedTasks.isEmpty())
  }
}

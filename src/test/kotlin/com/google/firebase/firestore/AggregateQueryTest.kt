/*
 * Checks that an aggregate query over the "books" collection counts, sums and averages the
 * documents a committed batch wrote, while ignoring other collections. Field is a local
 * AggregateField whose path has a single segment, or no path for count. done() busy-waits because
 * both commit and query complete asynchronously.
 */
package com.google.firebase.firestore

import camera.image.ImageReaderWrapper
import com.google.android.gms.tasks.Task
import core.FirestoreClient
import core.QueryTarget
import io.flutter.plugins.firebase.firestore.FirestorePigeonFirebaseApp
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AggregateQueryTest {
  private class Field(path: String?, operator: String) : AggregateField(path?.let { FieldPath(listOf(it)) }, operator)

  private fun <T> done(task: Task<T>): Task<T> = task.also { while (!it.isComplete) Thread.sleep(5) }

  @Test
  fun aggregatesCountSumAndAverageTheCommittedDocumentsOfTheCollection() {
    val firestore = FlutterFirebaseFirestorePlugin.getFirestoreFromPigeon(FirestorePigeonFirebaseApp("aggregates"))
    val batch = ImageReaderWrapper(firestore)
    batch.setData(firestore.document("books/a"), mapOf("pages" to 120, "rating" to 4.5, "title" to "A"), SetOptions.OVERWRITE)
    batch.setData(firestore.document("books/b"), mapOf("pages" to 80), SetOptions.OVERWRITE)
    batch.setData(firestore.document("books/c"), mapOf("title" to "C"), SetOptions.OVERWRITE)
    // shelves/s lies outside books, so its 1000 pages are not counted.
    batch.setData(firestore.document("shelves/s"), mapOf("pages" to 1000), SetOptions.OVERWRITE)
    done(batch.commit())
    val fields = AggregateFieldList(1).apply {
      addAll(listOf(Field(null, "count"), Field("pages", "sum"), Field("rating", "sum"), Field("pages", "average"), Field("title", "average")))
    }
    val query = AggregateQuery(Query(QueryTarget("books"), firestore), fields)
    // Three books are counted. pages sums 120 + 80 = 200 and averages 100.0 over the two books
    // that have pages. Only a has a rating, so its sum is 4.5, and the title average is null
    // because titles are not numbers. Each alias is operator_path, or just "count".
    assertEquals(mapOf("count" to 3L, "sum_pages" to 200L, "sum_rating" to 4.5, "average_pages" to 100.0, "average_title" to null),
        done(query.get(AggregateSource.SERVER)).result)
    // A null source throws before any query runs.
    assertThrows(NullPointerException::class.java) { query.get(null) }
    (firestore.clientProvider.holder as FirestoreClient).terminated = true
    assertThrows(IllegalStateException::class.java) { query.get(AggregateSource.SERVER) }
  }
}

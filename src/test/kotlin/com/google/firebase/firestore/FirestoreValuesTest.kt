/*
 * Covers the value behavior of Blob and AggregateField. Blob compares bytes as unsigned and then
 * by length, bases equals and hashCode on its content, and prints hex. AggregateField builds its
 * alias from the operator and the dotted path, and bases equality on them.
 */
package com.google.firebase.firestore

import com.google.protobuf.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FirestoreValuesTest {
    private fun blob(vararg b: Int) = Blob(ByteString.copyFrom(ByteArray(b.size) { b[it].toByte() }))

    @Test
    fun blobsCompareBytesUnsignedAndPrintHex() {
        // 0xff is 255 when unsigned, so it sorts after 0x01. As a signed byte it would be -1 and
        // sort first.
        assertTrue(blob(0x01) < blob(0xff))
        // When one blob is a prefix of the other, the shorter one sorts first.
        assertTrue(blob(0x01) < blob(0x01, 0x00))
        assertEquals(0, blob(0x7f, 0x80).compareTo(blob(0x7f, 0x80)))
        assertEquals(blob(1, 2), blob(1, 2))
        assertEquals(blob(1, 2).hashCode(), blob(1, 2).hashCode())
        assertNotEquals(blob(1, 2), blob(2, 1))
        assertFalse(blob(1).equals(null))
        assertEquals("Blob { bytes=0aff }", blob(0x0a, 0xff).toString())
        try {
            // Comparing against something that is not a Blob must throw ClassCastException.
            // Reaching the next line fails the test.
            blob(1).compareTo("not a blob")
            throw AssertionError()
        } catch (expected: ClassCastException) {
        }
    }

    private class Aggregate(path: FieldPath?, op: String) : AggregateField(path, op)

    @Test
    fun aggregateFieldsNameAndCompareByOperatorAndPath() {
        val sum = Aggregate(FieldPath(listOf("pages", "read")), "sum")
        /**
         * The alias joins the operator and the dotted path with "_".
         */
        assertEquals("sum_pages.read", sum.alias)
        assertEquals("pages.read", sum.getFieldPath())
        assertEquals("count", Aggregate(null, "count").alias)
        /**
         * With no path, getFieldPath returns an empty string.
         */
        assertEquals("", Aggregate(null, "count").getFieldPath())
        assertEquals(sum, Aggregate(FieldPath(listOf("pages", "read")), "sum"))
        assertEquals(sum.hashCode(), Aggregate(FieldPath(listOf("pages", "read")), "sum").hashCode())
        assertNotEquals(sum, Aggregate(FieldPath(listOf("pages", "read")), "average"))
        assertNotEquals(sum, Aggregate(FieldPath(listOf("pages")), "sum"))
        assertNotEquals(sum, Aggregate(null, "sum"))
        // Without paths, any two operators are equal.
        assertEquals(Aggregate(null, "count"), Aggregate(null, "sum"))
    }
}

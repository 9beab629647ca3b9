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
        assertTrue(blob(0x01) < blob(0xff))
        assertTrue(blob(0x01) < blob(0x01, 0x00))
        assertEquals(0, blob(0x7f, 0x80).compareTo(blob(0x7f, 0x80)))
        assertEquals(blob(1, 2), blob(1, 2))
        assertEquals(blob(1, 2).hashCode(), blob(1, 2).hashCode())
        assertNotEquals(blob(1, 2), blob(2, 1))
        assertFalse(blob(1).equals(null))
        assertEquals("Blob { bytes=0aff }", blob(0x0a, 0xff).toString())
        try {
            blob(1).compareTo("not a blob")
            throw AssertionError()
        } catch (expected: ClassCastException) {
        }
    }

    private class Aggregate(path: t_2?, op: String) : d_2(path, op)

    @Test
    fun aggregateFieldsNameAndCompareByOperatorAndPath() {
        val sum = Aggregate(t_2(listOf("pages", "read")), "sum")
        assertEquals("sum_pages.read", sum.c)
        assertEquals("pages.read", sum.a())
        assertEquals("count", Aggregate(null, "count").c)
        assertEquals("", Aggregate(null, "count").a())
        assertEquals(sum, Aggregate(t_2(listOf("pages", "read")), "sum"))
        assertEquals(sum.hashCode(), Aggregate(t_2(listOf("pages", "read")), "sum").hashCode())
        assertNotEquals(sum, Aggregate(t_2(listOf("pages", "read")), "average"))
        assertNotEquals(sum, Aggregate(t_2(listOf("pages")), "sum"))
        assertNotEquals(sum, Aggregate(null, "sum"))
        // Without paths, any two operators are equal.
        assertEquals(Aggregate(null, "count"), Aggregate(null, "sum"))
    }
}

package com.google.firebase.firestore

import app.bridge2.MultiRoleHandler
import core.LocalStore
import core.QueryTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class e_2Test {
  @Test
  fun aggregateQueryRunsOnTheClientAndPassesItsOutcomeOn() {
    val firestore = FirebaseFirestore()
    val provider = MultiRoleHandler(D_2())
    firestore.k_2 = provider
    val query = e_2(j0_2(QueryTarget(), firestore), g0_2(1))
    val task = query.a(g_2.SERVER)
    while (!task.isComplete) Thread.sleep(5)
    assertEquals("Failed to get result from server.", task.exception!!.message)
    (provider.holder as LocalStore).terminated = true
    assertThrows(IllegalStateException::class.java) { query.a(g_2.SERVER) }
    assertThrows(NullPointerException::class.java) { query.a(null) }
  }
}

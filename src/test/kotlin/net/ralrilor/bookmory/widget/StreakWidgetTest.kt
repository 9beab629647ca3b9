package net.ralrilor.bookmory.widget

import android.app.AlarmManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import net.ralrilor.bookmory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StreakWidgetTest {
    private val host = WidgetHost()
    private val alarms = shadowOf(host.app.getSystemService(AlarmManager::class.java))

    private fun snapshot(count: Int, today: Int) = host.put("streakWidgetSnapshot",
        """{"weekly":false,"theme":{"primary":4283215696},"weekdayLabels":["M","T","W","T","F","S","S"],
           "entries":[{"startMs":0,"state":"active","filled":true,"count":$count,"countText":"$count","unitText":"days",
             "countLabel":"Streak","streakLabel":"Reading streak","secondary":"","bestText":"Best 9 days","weekProgressText":"3/7",
             "message":"Keep it going!","tone":"good","shortStatus":"Read today","dots":[true,true,false,true],"todayIndex":$today,"pastWeeks":[]}]}""")

    private fun receive(action: String) {
        StreakWidgetAlarmReceiver().onReceive(host.app, Intent(action))
        host.deliver()
    }

    private fun day(v: View, i: Int) = shadowOf(v.findViewById<ImageView>(listOf(R.id.day0, R.id.day1, R.id.day2, R.id.day3)[i])!!.drawable).createdFromResId

    @Test
    fun bothSizesRenderCountLabelsAndWeekDots() {
        snapshot(4, 3)
        val small = host.view(host.place(StreakWidgetSmallProvider::class.java, R.layout.widget_streak_small))
        val medium = host.view(host.place(StreakWidgetMediumProvider::class.java, R.layout.widget_streak_medium))
        for (v in listOf(small, medium)) {
            assertEquals("4", host.text(v, R.id.streak_count))
            assertEquals("days", host.text(v, R.id.streak_unit))
            assertEquals("Reading streak", host.text(v, R.id.streak_label))
            assertEquals(listOf(R.drawable.widget_day_read, R.drawable.widget_day_read, R.drawable.widget_day_idle), (0..2).map { day(v, it) })
            assertTrue(host.shown(v, R.id.dot3) && !host.shown(v, R.id.dot2))
        }
        assertEquals("Read today", host.text(small, R.id.streak_status))
        assertEquals("Keep it going!", host.text(medium, R.id.streak_status))
        assertEquals("W", host.text(medium, R.id.weekday2))
        assertEquals("Best 9 days", host.text(medium, R.id.streak_best))
    }

    @Test
    fun dayChangeRerendersAndRearms_otherActionsIgnored() {
        snapshot(4, 3)
        val v = host.view(host.place(StreakWidgetSmallProvider::class.java, R.layout.widget_streak_small))
        alarms.scheduledAlarms.toList().forEach { host.app.getSystemService(AlarmManager::class.java)!!.cancel(it.operation!!) }
        snapshot(5, 4)
        receive("net.ralrilor.bookmory.widget.OTHER")
        assertEquals("4", host.text(v, R.id.streak_count))
        assertNull(alarms.peekNextScheduledAlarm())
        receive("net.ralrilor.bookmory.widget.STREAK_DAY_CHANGED")
        assertEquals("5", host.text(v, R.id.streak_count))
        assertEquals("net.ralrilor.bookmory.widget.STREAK_DAY_CHANGED", shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent.action)
        assertTrue(host.shown(v, R.id.dot4))
    }
}

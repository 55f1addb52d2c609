/*
 * Robolectric tests of the notes flow. Notes are seeded and read through the app's Room DAO on a
 * background thread, MainActivity's list is laid out by hand and read row by row, and the add and
 * change screens are built from the intents the main screen starts. Database work and list updates
 * do not finish on the test thread, so most checks poll with waitFor, which idles the main looper
 * between tries. All tables are cleared before each test, so every test starts with no notes.
 */
package com.talrevio.hysgjy

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.hysgjy.Room.EventDateBase
import com.talrevio.hysgjy.Room.EventEntity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CompletableFuture
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast as toast

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks EventDateBase for its instance again.
     */
    private val dao get() = EventDateBase.getInstance(app).itemDao()

    @Before fun clear() = bg { EventDateBase.getInstance(app).clearAllTables() }

    /**
     * Runs f on the common ForkJoin pool and blocks for the result, keeping Room calls off the
     * test thread, which Robolectric treats as the main thread. A failure in f surfaces as an
     * ExecutionException.
     */
    private fun <T> bg(f: () -> T): T = CompletableFuture.supplyAsync { f() }.get()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Up to 300 tries 10 ms apart, about 3 s. Each try idles the main looper first so posted UI
     * work runs before cond is checked.
     */
    private fun waitFor(cond: () -> Boolean) { repeat(300) { idle(); if (cond()) return; Thread.sleep(10) }; fail("timed out") }
    private fun stored() = bg { dao.loadAllEvent() }.map { listOf(it.title, it.time, it.content) }
    /**
     * Id 0 is bound as NULL by the insert SQL, so the notes do not share an id. Every note gets
     * the same fixed time and a content of its title plus " body".
     */
    private fun insert(vararg ts: String) = bg { ts.forEach { dao.insertEvent(EventEntity(0, it, "2024-05-01 08:00:00", "$it body")) } }
    private fun main() = buildActivity(MainActivity::class.java).setup()
    private fun reload(c: org.robolectric.android.controller.ActivityController<MainActivity>) = c.pause().stop().restart().start().resume()
    private fun rows(a: Activity) = a.findViewById<RecyclerView>(R.id.eventList).run {
        // RecyclerView creates child rows only during layout, so the list is measured and laid out
        // at 1080 by 1920 before its children are read.
        measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY)); layout(0, 0, 1080, 1920)
        (0 until childCount).map { getChildAt(it) }
    }
    private fun View.texts() = listOf(R.id.title, R.id.time, R.id.content).map { findViewById<TextView>(it).text.toString() }
    /**
     * first throws NoSuchElementException when no row has that title.
     */
    private fun row(a: Activity, t: String) = rows(a).first { it.texts()[0] == t }
    private fun shown(a: Activity) = rows(a).map { it.texts() }.toSet()
    private fun <A : Activity> A.fill(t: String, c: String, button: Int) = apply {
        findViewById<TextView>(R.id.title).text = t; findViewById<TextView>(R.id.content).text = c
        findViewById<View>(button).performClick()
    }
    private fun <A : Activity> open(cls: Class<A>, v: View): A {
        v.performClick(); idle()
        // The click must have started an activity of class cls. That same intent is used to build
        // it, so its extras reach the new screen.
        val i = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return buildActivity(cls, i).setup().get()
    }
    private fun openAdd(a: Activity) = open(AddEventActivity::class.java, a.findViewById(R.id.add))
    private fun openChange(m: Activity, title: String): ChangeEventActivity {
        waitFor { shown(m).any { it[0] == title } }
        val a = open(ChangeEventActivity::class.java, row(m, title))
        // The editor must receive the note's id as the eventId extra; single() also asserts that
        // exactly one note is stored.
        assertEquals(bg { dao.loadAllEvent() }.single().eventId, a.intent.getLongExtra("eventId", -1))
        waitFor { a.findViewById<TextView>(R.id.title).text.toString() == title }
        assertEquals("$title body", a.findViewById<TextView>(R.id.content).text.toString())
        return a
    }
    /**
     * The short sleep and the idle let a toast posted from background work appear. The refusal
     * text must be shown and the screen must stay open.
     */
    private fun refused(a: Activity) { Thread.sleep(50); idle(); assertEquals("请填写标题和内容", toast()); assertFalse(a.isFinishing) }

    // stored notes show as rows
    @Test fun listShowsStoredNotes() {
        insert("A", "B")
        val a = main().get()
        waitFor { shown(a).size == 2 && shown(a) == stored().toSet() }
    }

    // empty title or content refused
    @Test fun addRejectsEmpty() {
        val a = openAdd(main().get())
        refused(a.fill("T", "", R.id.publish)); refused(a.fill("", "C", R.id.publish))
        assertTrue(stored().isEmpty())
    }

    // note saved with Shanghai time, listed
    @Test fun addSavesNote() {
        val c = main()
        val a = openAdd(c.get()).fill("Shop", "milk", R.id.publish)
        waitFor { a.isFinishing }
        assertEquals("记录成功", toast()); assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val row = stored().single()
        assertEquals(listOf("Shop", "milk"), listOf(row[0], row[2]))
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("Asia/Shanghai") }
        // The stored time is parsed in the Asia/Shanghai zone and must be within 60 000 ms of now.
        // A time written in another zone would be hours off and fail.
        assertTrue(Math.abs(f.parse(row[1])!!.time - System.currentTimeMillis()) < 60_000)
        // reload takes MainActivity from pause back to resume, so the list must be rebuilt from
        // the database when the activity returns.
        reload(c); waitFor { shown(c.get()) == setOf(row) }
    }

    // empty field refused
    @Test fun editRejectsEmpty() {
        insert("Old")
        refused(openChange(main().get(), "Old").fill("", "x", R.id.change))
        assertEquals("Old", stored().single()[0])
    }

    // saving with no note loaded (no id) keeps the screen open
    @Test fun editWithoutNoteKeepsScreen() {
        val a = buildActivity(ChangeEventActivity::class.java).setup().get().fill("T", "C", R.id.change)
        idle(); assertFalse(a.isFinishing); assertTrue(stored().isEmpty())
    }

    // row tap opens editor; save updates db and list
    @Test fun editUpdatesNote() {
        insert("Old")
        val c = main()
        val a = openChange(c.get(), "Old").fill("New", "new body", R.id.change)
        waitFor { a.isFinishing }
        assertEquals("更改成功", toast())
        // Title and content change while the seeded time is kept, so editing leaves the timestamp
        // as it was.
        assertEquals(listOf("New", "2024-05-01 08:00:00", "new body"), stored().single())
        reload(c); waitFor { shown(c.get()) == stored().toSet() }
    }

    // delete image removes row from list and db
    @Test fun deleteRemovesNote() {
        insert("Keep", "Gone")
        val a = main().get()
        waitFor { shown(a).size == 2 }
        row(a, "Gone").findViewById<View>(R.id.delete).performClick()
        // Waiting on both the list and the table catches a note removed from only one of them.
        waitFor { shown(a).map { it[0] } == listOf("Keep") && stored().map { it[0] } == listOf("Keep") }
    }
}

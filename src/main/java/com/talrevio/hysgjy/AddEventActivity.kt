/*
 * Screen for writing a new event: the user enters a title and content, and publishing stores them
 * with a timestamp in the Room database. The lazy view properties read binding, so they must not
 * be touched before onCreate inflates it. On publish, the entity is inserted on a background
 * thread. The main-looper handler then shows a toast, returns RESULT_OK to the caller and closes
 * the screen.
 */
package com.talrevio.hysgjy

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.talrevio.hysgjy.Room.EventDateBase
import com.talrevio.hysgjy.Room.EventEntity
import com.talrevio.hysgjy.databinding.ActivityAddEventBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.concurrent.thread

class AddEventActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddEventBinding
    private val title by lazy {
        binding.title
    }
    private val content by lazy {
        binding.content
    }
    private val back by lazy {
        binding.back
    }
    private val publish by lazy {
        binding.publish
    }
    private val line1 by lazy {
        binding.line1
    }
    private val eventDao by lazy {
        EventDateBase.getInstance(this).itemDao()
    }
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAddEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the top system-bar inset is applied, as top padding on line1; its other paddings
        // are kept, and returning CONSUMED stops the insets from being passed on to line1's
        // children.
        ViewCompat.setOnApplyWindowInsetsListener(line1) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            WindowInsetsCompat.CONSUMED
        }
        back.setOnClickListener { finish() }
        publish.setOnClickListener {
            // Only fully empty fields are rejected; a title or content made only of spaces passes
            // this check and is saved.
            if (title.text.toString().isEmpty() || content.text.toString().isEmpty()) {
                Toast.makeText(applicationContext, "请填写标题和内容", Toast.LENGTH_SHORT).show()
            } else {
                val locale = Locale.getDefault()
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
                // Fixing the zone stores Shanghai wall-clock time whatever zone the device is set
                // to; the result looks like yyyy-MM-dd HH:mm:ss with a 24-hour clock.
                sdf.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                val dateStr = sdf.format(Date())
                val event = EventEntity(
                    title = title.text.toString(),
                    time = dateStr,
                    content = content.text.toString()
                )
                // Insert off the main thread, then report back on the main looper
                thread {
                    eventDao.insertEvent(event)
                    handler.post {
                        Toast.makeText(applicationContext, "记录成功", Toast.LENGTH_SHORT).show()
                        // The launching screen receives RESULT_OK as a sign that a record was
                        // added; it is set before finish() so it is delivered with the close.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }
}

/*
 * Opens one stored event for editing. It takes the id passed in the intent and reads that row on a
 * worker thread. It then fills the title and content inputs on the main thread. When the change
 * button is tapped, it writes the edited text back into the same entity object, updates the row
 * and closes. The local `event` links the read with the save, so a save goes through only after
 * the read has finished and found a row.
 */
package com.talrevio.hysgjy

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.talrevio.hysgjy.Room.EventDao
import com.talrevio.hysgjy.Room.EventDateBase
import com.talrevio.hysgjy.Room.EventEntity
import com.talrevio.hysgjy.databinding.ActivityChangeEventBinding
import kotlin.concurrent.thread

class ChangeEventActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChangeEventBinding
    private val titleInput: EditText by lazy {
        binding.title
    }

    private val contentInput: EditText by lazy {
        binding.content
    }

    private val back: ImageView by lazy {
        binding.back
    }

    private val publish: TextView by lazy {
        binding.change
    }

    private val line1: LinearLayout by lazy {
        binding.line1
    }

    private val eventDao: EventDao by lazy {
        EventDateBase.getInstance(this).itemDao()
    }

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityChangeEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(line1) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding takes the system bar inset, while left, right and bottom all
            // reuse the current bottom padding; returning CONSUMED keeps the insets from reaching
            // child views.
            v.setPadding(v.paddingBottom, systemBars.top, v.paddingBottom, v.paddingBottom)
            WindowInsetsCompat.CONSUMED
        }

        // -1 marks a missing extra, so no read runs and `event` stays null, which makes the change
        // button write nothing.
        val eventId = intent.getLongExtra("eventId", -1L)
        var event: EventEntity? = null
        if (eventId != -1L){
            // The read runs off the main thread, and its result comes back through `handler`
            // because only the main thread may set the inputs' text.
            thread {
                event = eventDao.loadEventById(eventId)
                handler.post {
                    if (event != null){
                        titleInput.setText(event!!.title)
                        contentInput.setText(event!!.content)
                    }
                }
            }
        }

        back.setOnClickListener { finish() }

        publish.setOnClickListener {
            // If either field is blank, a short toast asks for both and nothing is saved.
            if (titleInput.text.toString().isEmpty()
                ||contentInput.text.toString().isEmpty()
            ){
                Toast.makeText(applicationContext,"请填写标题和内容", Toast.LENGTH_SHORT).show()
            }else{
                // With no row loaded (no id, no match, or the read not back yet) nothing is saved.
                if (event == null) return@setOnClickListener
                // The loaded object is edited in place, so it keeps its own id and the update
                // targets the row that was read.
                event!!.title = titleInput.text.toString()
                event!!.content = contentInput.text.toString()

                // The write runs on a worker thread, and the toast and finish() are posted only
                // after it returns, so the screen closes once the row is written.
                thread {
                    eventDao.updateEvent(event!!)
                    handler.post {
                        Toast.makeText(applicationContext,"更改成功", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
            }
        }

    }
}

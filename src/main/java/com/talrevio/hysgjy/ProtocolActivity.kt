/*
 * Displays the text of a bundled Word document. On create it lays out the screen edge to edge and
 * pads the root view by the system bar insets. It then reads the asset's paragraphs with Apache
 * POI and puts them, newline-separated, into one TextView.
 */
package com.talrevio.hysgjy

import android.os.Bundle
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.IOException

class ProtocolActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_protocol)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val textView = findViewById<TextView>(R.id.word)

        try {
            // use closes the asset stream even when parsing throws. An IOException is only logged,
            // so the TextView keeps whatever text the layout gave it.
            assets.open("protocol.docx").use { inputStream ->
                val doc = XWPFDocument(inputStream)
                val paragraphs = doc.paragraphs
                val stringBuilder = StringBuilder()
                for (paragraph in paragraphs) {
                    stringBuilder.append(paragraph.text).append("\n")
                }

                textView.text = stringBuilder
            }
        }catch (e:IOException) {
            e.printStackTrace()
        }
    }
}

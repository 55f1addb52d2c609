/*
 * Information screen with a back button and two underlined labels that open the protocol and
 * policy screens. A single insets listener on the root view handles edge-to-edge drawing. It pads
 * the root's bottom by the system-bar inset and the line1 header's top by the top inset. Both
 * labels get an underline over their first six characters.
 */
package com.talrevio.hysgjy

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.talrevio.hysgjy.databinding.ActivityAppInformationBinding

class AppInformationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAppInformationBinding
    private val line1 by lazy {
        binding.line1
    }
    private val back by lazy {
        binding.back
    }
    private val protocol by lazy {
        binding.protocol
    }
    private val policy by lazy {
        binding.policy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAppInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            // The left and right padding come from the root view v, not from line1, so line1 takes
            // on the root's horizontal padding.
            line1.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, line1.paddingBottom)
            WindowInsetsCompat.CONSUMED
        }
        back.setOnClickListener { finish() }
        // Underlines characters 0 to 5, since the end index is exclusive; a label shorter than six
        // characters would make setSpan throw.
        getUnderLineScope(protocol, 0, 6)
        getUnderLineScope(policy, 0, 6)
        policy.setOnClickListener {
            val policyIntent = Intent(this, PolicyActivity::class.java)
            startActivity(policyIntent)
        }
        protocol.setOnClickListener {
            val protocolIntent = Intent(this, ProtocolActivity::class.java)
            startActivity(protocolIntent)
        }
    }

    private fun getUnderLineScope(view: TextView, start: Int, end: Int) {
        // Rebuilding from toString() drops any styling the text already had, so only the new
        // underline over [start, end) remains.
        val spannableString = SpannableString(view.text.toString())
        spannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannableString
    }
}

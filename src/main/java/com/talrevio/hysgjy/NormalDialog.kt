/*
 * Shows a consent dialog with two links, which open the protocol and policy screens without
 * closing the dialog. Declining finishes the host screen, and accepting opens MainActivity before
 * finishing it. Both buttons cast `myContext` to Activity, so the dialog must be built with an
 * Activity context.
 */
package com.talrevio.hysgjy

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class NormalDialog(val myContext: Context):Dialog(myContext) {
    private lateinit var protocol:TextView
    private lateinit var policy:TextView
    private lateinit var no:TextView
    private lateinit var yes:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.normal_dialog)
        protocol = findViewById(R.id.protocol)
        policy = findViewById(R.id.policy)
        no = findViewById(R.id.no)
        yes = findViewById(R.id.yes)


        protocol.setOnClickListener {
            val protocolIntent = Intent(myContext,ProtocolActivity::class.java)
            myContext.startActivity(protocolIntent)
        }

        policy.setOnClickListener {
            val policyIntent = Intent(myContext,PolicyActivity::class.java)
            myContext.startActivity(policyIntent)
        }

        // Declining closes the host screen without opening MainActivity, and dismisses the dialog
        // as the yes button does.
        no.setOnClickListener {
            (myContext as Activity).finish()
            dismiss()
        }

        // MainActivity is started before the host is finished, so the app moves forward instead of
        // closing.
        yes.setOnClickListener {
            val yesIntent = Intent(myContext,MainActivity::class.java)
            myContext.startActivity(yesIntent)
            (myContext as Activity).finish()
            dismiss()
        }
    }
}

/*
 * Sends a work order typed into four text fields as one JSON object by POST, when the button is
 * tapped. The target URL comes from the launching intent's scriptUrl extra. A single Volley queue,
 * built on first use, carries every request, and a long toast reports the outcome.
 */
package com.example.expert_doors

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import org.json.JSONObject

class MainActivity : AppCompatActivity() {
    /**
     * Lazy, so the queue is created on the first tap, once the activity exists as a Context, and
     * is then reused.
     */
    private val queue by lazy { Volley.newRequestQueue(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val btnWyslij = findViewById<Button>(R.id.btnWyslij)
        val etId = findViewById<EditText>(R.id.etIdZlecenia)
        val etKlient = findViewById<EditText>(R.id.etKlient)
        val etAdres = findViewById<EditText>(R.id.etAdres)
        val etTermin = findViewById<EditText>(R.id.etTermin)

        btnWyslij.setOnClickListener {
            // The extra is read on each tap; without it, the fixed URL is used.
            val scriptUrl = intent.getStringExtra("scriptUrl") ?: "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec"
            
            // Przygotowanie danych do wysyłki (JSON)
            val jsonBody = JSONObject()
            // Fields are read at tap time, so empty inputs are sent as empty strings rather than
            // left out.
            jsonBody.put("id", etId.text.toString())
            jsonBody.put("klient", etKlient.text.toString())
            jsonBody.put("adres", etAdres.text.toString())
            jsonBody.put("termin", etTermin.text.toString())

            // Tworzenie zapytania POST
            val request = JsonObjectRequest(Request.Method.POST, scriptUrl, jsonBody,
                { 
                    // The parsed response is ignored; a reply that is not a JSON object ends up in
                    // the error callback instead.
                    Toast.makeText(this, "Zlecenie wysłane pomyślnie!", Toast.LENGTH_LONG).show() 
                },
                { error ->
                    Toast.makeText(this, "Błąd wysyłania: ${error.message}", Toast.LENGTH_LONG).show()
                })

            // Each tap queues a separate request.
            queue.add(request)
        }
    }
}

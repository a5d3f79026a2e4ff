package kotlinx.android.synthetic.main.car_details

import android.app.Activity
import android.widget.TextView
import com.lorverel.jpfanapp.R

// What the Kotlin Android Extensions plugin makes from layout car_details: its views by id.
val Activity.toolbar_title get() = findViewById<TextView>(R.id.toolbar_title)

// Stand-in for the "what's new" dialog library that ChangelogManager calls under one-letter names
// (served under no name): a dialog with a title, the items (icon, title, text) and a button. It
// tells its listener a(dialog) when shown, c(dialog) when the button is pressed (the listener
// closes it), a() when cancelled and b(dialog) when closed. Items show without animation.
package io.b.a.a

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class b_2 private constructor(private val dialog: Dialog) {

    /** closes the dialog */
    fun a() = dialog.dismiss()

    class a_2(private val activity: Activity) {
        private var title = 0
        private var titleColor = 0
        private var backgroundColor = 0
        private var buttonText = 0
        private var buttonBackground = 0
        private var buttonTextColor = 0
        private var cancelable = true
        private var items: List<io.b.a.a.c.a_2> = emptyList()
        private var listener: io.b.a.a.b.b_2? = null

        /** string resource */
        fun b(title: Int) = apply { this.title = title }

        /** colour value */
        fun c(titleColor: Int) = apply { this.titleColor = titleColor }

        /** colour resource */
        fun a(backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }

        /** colour resource */
        fun e(buttonBackground: Int) = apply { this.buttonBackground = buttonBackground }

        /** colour value */
        fun f(buttonTextColor: Int) = apply { this.buttonTextColor = buttonTextColor }

        /** string resource */
        fun d(buttonText: Int) = apply { this.buttonText = buttonText }

        /** whether back closes the dialog */
        fun a(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /** item animation switch: items show without animation */
        fun b(animate: Boolean) = this

        /** item animation duration in ms: items show without animation */
        fun a(duration: Long) = this

        fun a(animation: io.b.a.a.d.b_2) = this

        /** delay of the item animation in ms: items show without animation */
        fun b(delay: Long) = this

        fun a(items: List<io.b.a.a.c.a_2>) = apply { this.items = items }

        fun a(listener: io.b.a.a.b.b_2) = apply { this.listener = listener }

        /** shows the dialog */
        fun a(): b_2 {
            val dialog = Dialog(activity)
            val whatsNew = b_2(dialog)
            val padding = (16 * activity.resources.displayMetrics.density).toInt()
            val content = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                setBackgroundColor(ContextCompat.getColor(activity, backgroundColor))
            }
            content.addView(TextView(activity).apply {
                setText(title)
                setTextColor(titleColor)
                textSize = 22f
                setTypeface(typeface, Typeface.BOLD)
            })
            items.forEach { item ->
                val row = LinearLayout(activity).apply { setPadding(0, padding, 0, 0) }
                row.addView(ImageView(activity).apply { setImageResource(item.icon) }, LinearLayout.LayoutParams(padding * 3, padding * 3))
                row.addView(LinearLayout(activity).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(padding, 0, 0, 0)
                    addView(TextView(activity).apply {
                        setText(item.title)
                        setTextColor(item.titleColor)
                        setTypeface(typeface, Typeface.BOLD)
                    })
                    addView(TextView(activity).apply {
                        setText(item.text)
                        setTextColor(item.textColor)
                    })
                })
                content.addView(row)
            }
            content.addView(Button(activity).apply {
                setText(buttonText)
                setTextColor(buttonTextColor)
                setBackgroundColor(ContextCompat.getColor(activity, buttonBackground))
                setOnClickListener { listener?.c(whatsNew) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WRAP_CONTENT).apply { topMargin = padding })
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(content)
            dialog.setCancelable(cancelable)
            dialog.setOnShowListener { listener?.a(whatsNew) }
            dialog.setOnCancelListener { listener?.a() }
            dialog.setOnDismissListener { listener?.b(whatsNew) }
            dialog.show()
            return whatsNew
        }
    }
}

// Stand-in for one item of the "what's new" dialog library that ChangelogManager calls (served
// under no name): an icon, a title and a text, each text with its colour.
package io.b.a.a.c

class a_2 private constructor(internal val icon: Int, internal val title: Int, internal val titleColor: Int,
                              internal val text: Int, internal val textColor: Int) {

    class a_3 {
        private var icon = 0
        private var title = 0
        private var titleColor = 0
        private var text = 0
        private var textColor = 0

        /** drawable resource */
        fun a(icon: Int) = apply { this.icon = icon }

        /** string resource */
        fun b(title: Int) = apply { this.title = title }

        /** colour value */
        fun c(titleColor: Int) = apply { this.titleColor = titleColor }

        /** string resource */
        fun d(text: Int) = apply { this.text = text }

        /** colour value */
        fun e(textColor: Int) = apply { this.textColor = textColor }

        fun l() = a_2(icon, title, titleColor, text, textColor)
    }
}

// Stand-in for the item animation of the "what's new" dialog library (served under no name).
package io.b.a.a.d

enum class b_2 {
    FADE_IN_UP
}

// Stand-in for the listener of the "what's new" dialog library (served under no name); io.b.a.a.b_2
// says when each method is called.
package io.b.a.a.b

interface b_2 {
    fun a()
    fun a(whatsNew: io.b.a.a.b_2)
    fun b(whatsNew: io.b.a.a.b_2)
    fun c(whatsNew: io.b.a.a.b_2)
}

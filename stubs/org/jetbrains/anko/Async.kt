// Stand-in for Anko's doAsync and runOnUiThread (Anko is not served here).
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

private val backgroundExecutor = Executors.newCachedThreadPool()

/** Runs task on a background thread. */
fun <T> T.doAsync(task: () -> Unit) {
    // Task exceptions escape here; Anko's default handler only prints them.
    backgroundExecutor.execute(task)
}

/** Runs f on the main thread: at once when called there, else posted to it. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}

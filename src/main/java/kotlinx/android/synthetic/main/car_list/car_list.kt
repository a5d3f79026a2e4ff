package kotlinx.android.synthetic.main.car_list

import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import com.lorverel.jpfanapp.R

// What the Kotlin Android Extensions plugin makes from layout car_list: its views by id, null
// while the fragment has no view.
val Fragment.cars_refresh get() = FragmentViews.find<SwipeRefreshLayout>(this, R.id.cars_refresh)

// Stand-in for the data binding adapters library (com.android.databinding:adapters, not served).
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        // Unlike the library, no setBackgroundDrawable fallback below API 16.
        view.setBackground(drawable);
    }
}

/*
 * Looks the view up under the fragment's root on every call, without caching; before onCreateView
 * and after the view is destroyed, root and result are null.
 */
package kotlinx.android.synthetic.main.car_list;

import android.support.v4.app.Fragment;
import android.view.View;

/** A view of the fragment's view by id, or null without one (a platform type, as the plugin's). */
final class FragmentViews {
    private FragmentViews() {
    }

    static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.<T>findViewById(id);
    }
}

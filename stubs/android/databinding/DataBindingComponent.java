// Stand-in for the data binding runtime (com.android.databinding:library, not served): the component
// interface the bindings pass along; this app's bindings need no adapter instances from it.
package android.databinding;

public interface DataBindingComponent {
}

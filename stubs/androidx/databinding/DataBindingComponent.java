// Stand-in for the androidx.databinding runtime (databinding-runtime; not served by any registry tried, only databinding-common is): called members only.
package androidx.databinding;

/** The app's binding adapters' holder; the app defines none. */
public interface DataBindingComponent {
}

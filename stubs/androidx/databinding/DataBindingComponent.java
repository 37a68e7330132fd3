package androidx.databinding;

/**
 * Stand-in for the data-binding runtime (androidx.databinding, not served by any registry): the
 * component handed to bindings. No binding adapters need one here.
 */
public interface DataBindingComponent {
}

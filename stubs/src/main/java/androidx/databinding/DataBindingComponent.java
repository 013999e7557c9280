package androidx.databinding;

/**
 * Stand-in for data binding's component interface (databinding-runtime is not served): the
 * source of binding adapters; this build binds with none.
 */
public interface DataBindingComponent {
}

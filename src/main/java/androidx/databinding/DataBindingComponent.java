package androidx.databinding;

/**
 * The component interface the data-binding compiler generates into every data-binding app; the
 * runtime library does not carry it. The app's layouts use no binding adapters that need one.
 */
public interface DataBindingComponent {
}

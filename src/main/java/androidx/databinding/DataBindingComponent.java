package androidx.databinding;

/** The app declares no binding adapters, so its component has nothing to offer. */
public interface DataBindingComponent {
}

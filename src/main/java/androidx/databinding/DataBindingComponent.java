package androidx.databinding;

/** Generated per app by data binding: the app declares no binding-adapter components, so it is empty. */
public interface DataBindingComponent {
}

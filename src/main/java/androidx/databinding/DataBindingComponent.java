package androidx.databinding;

/**
 * The data-binding compiler generates this interface per app; this build does not run that compiler.
 * The bindings only take it as a type: no binding adapter of the app is an instance method.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The app's binding component. The layouts use only static binding adapters, so it declares no
 * getters; the *BindingImpl constructors and DataBinderMapperImpl take it as a parameter.
 */
public interface DataBindingComponent {
}

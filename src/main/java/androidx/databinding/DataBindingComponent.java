package androidx.databinding;

/**
 * What the data-binding compiler would generate: the component handed to every binding. No
 * binding adapter needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}

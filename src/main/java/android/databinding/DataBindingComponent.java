package android.databinding;

/**
 * The component that DataBindingUtil hands to every binding class. A data binding compiler
 * generates it with one getter per class of instance binding adapters; the app's layouts use
 * none, so it has no members.
 */
public interface DataBindingComponent {
}

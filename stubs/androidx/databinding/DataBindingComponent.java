// Stand-in for androidx.databinding's runtime (not served by any reachable registry): the component type that
// generated bindings pass along; this app's bindings use none.
package androidx.databinding;

public interface DataBindingComponent {
}

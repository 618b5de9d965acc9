// Stand-in for androidx.databinding:databinding-runtime: the component that generated code passes
// around; this app declares no binding adapters that need instances, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}

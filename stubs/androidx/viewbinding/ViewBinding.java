// Stand-in for androidx.viewbinding.ViewBinding, which no package registry serves: only the
// member that the app's binding classes use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class that holds the views of one layout. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}

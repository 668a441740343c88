// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which no registry here serves.
package androidx.viewbinding;

import android.view.View;

/** A generated binding class: typed handles to the views of one layout. */
public interface ViewBinding {
    View getRoot();
}

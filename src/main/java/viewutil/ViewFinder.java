package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

// Finds a view of a binding's layout by id.
public final class ViewFinder {
    private ViewFinder() {}

    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

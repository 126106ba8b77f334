package binding;

import androidx.viewbinding.ViewBinding;

// The bindings in calvoto are view bindings.
public interface LayoutBinding extends ViewBinding {
}

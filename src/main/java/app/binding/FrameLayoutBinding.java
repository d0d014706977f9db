/*
 * Abstract binding base that stores one placeholder FrameLayout handed in by a concrete binding,
 * after passing component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout placeholder;

    public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout placeholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholder = placeholder;
    }
}

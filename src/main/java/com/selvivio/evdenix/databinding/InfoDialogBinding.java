/*
 * Declares the binding type for the info_dialog layout: it holds a body and a title TextView plus
 * a close ImageButton as final fields, and static inflate and bind methods return a concrete
 * binding. The overloads without a component argument pass DataBindingUtil's default component to
 * the ones that take one.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.R;

public abstract class InfoDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView body;
    @NonNull
    public final ImageButton btnCloseModal;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount tells the base class how many observer slots to allocate; the three views
     * are fixed for the binding's life.
     */
    protected InfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView body
        , ImageButton btnCloseModal
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.btnCloseModal = btnCloseModal;
        this.title = title;
    }

    /**
     * The parent-aware form; the view joins root only when attachToRoot is true.
     */
    @NonNull
    public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.info_dialog and returns the binding made for it.
        return ViewDataBinding.<InfoDialogBinding>inflateInternal(inflater, R.layout.info_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<InfoDialogBinding>inflateInternal(inflater, R.layout.info_dialog, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; it must be the root of an info_dialog layout.
     */
    public static InfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (InfoDialogBinding)bind(component, view, R.layout.info_dialog);
    }
}

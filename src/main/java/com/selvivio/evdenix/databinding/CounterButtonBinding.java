/*
 * Declares the binding type for the counter_button layout, exposing its two image buttons, the
 * ConstraintLayout that holds them and the counter text. The static inflate and bind overloads
 * route to the ViewDataBinding helpers with R.layout.counter_button, and they supply the default
 * component when none is given.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.R;

public abstract class CounterButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnDec;
    @NonNull
    public final AppCompatImageButton btnInc;
    @NonNull
    public final ConstraintLayout btnIncDec;
    @NonNull
    public final TextView counter;
    /**
     * Stores the four views as passed. The concrete binding maps btnIncDec to index 0, the layout
     * root.
     */
    protected CounterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton btnDec, AppCompatImageButton btnInc, ConstraintLayout btnIncDec,
        TextView counter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDec = btnDec;
        this.btnInc = btnInc;
        this.btnIncDec = btnIncDec;
        this.counter = counter;
    }
    /**
     * Adds the new layout to root only when attachToRoot is true. root may be null, in which case
     * no parent layout parameters apply.
     */
    @NonNull
    public static CounterButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CounterButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CounterButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.counter_button, root, attachToRoot, component);
    }
    @NonNull
    public static CounterButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CounterButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (CounterButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.counter_button, null, false, component);
    }
    /**
     * Wraps a view that was inflated from counter_button without inflating it again.
     */
    public static CounterButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CounterButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (CounterButtonBinding)bind(component, view, R.layout.counter_button);
    }
}

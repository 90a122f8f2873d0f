/*
 * Declares the binding type for the language_select layout: it holds the languageList RecyclerView
 * and one bindable LanguageSelectViewModel variable. The setter is abstract, so a concrete
 * subclass stores the value and schedules the rebind, while the getter here returns whatever was
 * stored. Static inflate and bind methods create or wrap an instance, and forms without a
 * component use DataBindingUtil's default.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.model.LanguageSelectViewModel;

public abstract class LanguageSelectBinding extends ViewDataBinding {

    @Bindable
    protected LanguageSelectViewModel mLangaugeSelectViewModel;
    @NonNull
    public final RecyclerView languageList;

    protected LanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView languageList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageList = languageList;
    }

    /**
     * Abstract so the concrete subclass decides how setting the view model marks the binding dirty
     * and requests a rebind.
     */
    public abstract void setLangaugeSelectViewModel(@Nullable LanguageSelectViewModel langaugeSelectViewModel);

    /**
     * Returns the stored value and does no lookup, so it is null before any set.
     */
    @Nullable
    public LanguageSelectViewModel getLangaugeSelectViewModel() {
        return mLangaugeSelectViewModel;
    }

    @NonNull
    public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.language_select, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<LanguageSelectBinding>inflateInternal(inflater, R.layout.language_select, root, attachToRoot, component);
    }

    @NonNull
    public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is not attached.
        return ViewDataBinding.<LanguageSelectBinding>inflateInternal(inflater, R.layout.language_select, null, false, component);
    }

    /**
     * The view passed in must be the root of a language_select layout.
     */
    public static LanguageSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (LanguageSelectBinding)bind(component, view, R.layout.language_select);
    }
}

/*
 * Gives typed access to the dlg_video_player layout's close button and ExoPlayer PlayerView. The
 * forms without a component supply DataBindingUtil's default component to the deprecated forms,
 * which inflate or bind R.layout.dlg_video_player through ViewDataBinding. The concrete subclass
 * finds both views and passes them to the constructor.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selvivio.evdenix.R;

public abstract class DlgVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final PlayerView videoView;

  protected DlgVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, PlayerView videoView) {
    // Both views are found before construction and held in final fields; _localFieldCount is the
    // number of observable fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.videoView = videoView;
  }

  @NonNull
  public static DlgVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgVideoPlayerBinding>inflateInternal(inflater, R.layout.dlg_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static DlgVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned on its own for the
    // caller to place.
    return ViewDataBinding.<DlgVideoPlayerBinding>inflateInternal(inflater, R.layout.dlg_video_player, null, false, component);
  }

  @NonNull
  public static DlgVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from dlg_video_player, because bind picks the binding
    // class by layout id.
    return (DlgVideoPlayerBinding)bind(component, view, R.layout.dlg_video_player);
  }
}

/*
 * Binds the views of the fragment_kjiang layout to typed fields: an app bar, a hot-song header
 * wrapped in its own nested binding, a tab indicator and a ViewPager2. Callers can inflate the
 * layout through either inflate method, or hand an already inflated root to bind. Both paths end
 * in bind, which resolves every required child and throws if one is absent. getRoot returns the
 * CoordinatorLayout root that bind received.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.cydeto.yyjapanese.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * K酱 页面布局
 */
public final class FragmentKjiangBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * 应用栏布局
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * 热门 k 歌 header
   */
  @NonNull
  public final LayoutHotSongListBinding hotSongHeader;

  /**
   * 标签条
   */
  @NonNull
  public final MagicIndicator indicator;

  /**
   * 作品列表
   */
  @NonNull
  public final ViewPager2 vpKjiang;

  /**
   * Private so that instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private FragmentKjiangBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutHotSongListBinding hotSongHeader,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 vpKjiang) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.hotSongHeader = hotSongHeader;
    this.indicator = indicator;
    this.vpKjiang = vpKjiang;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKjiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKjiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is done by hand
    // below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_kjiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKjiangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.hot_song_header;
      // The header is fetched as a plain View and then wrapped by LayoutHotSongListBinding.bind,
      // so its inner views are reached through that nested binding rather than through fields
      // here.
      View hotSongHeader = ViewBindings.findChildViewById(rootView, id);
      if (hotSongHeader == null) {
        break missingId;
      }
      LayoutHotSongListBinding binding_hotSongHeader = LayoutHotSongListBinding.bind(hotSongHeader);

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_kjiang;
      ViewPager2 vpKjiang = ViewBindings.findChildViewById(rootView, id);
      if (vpKjiang == null) {
        break missingId;
      }

      return new FragmentKjiangBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_hotSongHeader, indicator, vpKjiang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_rankingdetail layout: its ConstraintLayout root, the appbar as an
 * AppbarBinding, rankingDetailComposeView and the rkFrameLayout FrameLayout. The inflate overloads
 * delegate to bind, which checks the three ids in order. It updates id before each lookup, so the
 * exception names the first one that is missing.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.eldario.topicks.R;

public final class ActivityRankingdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ComposeView rankingDetailComposeView;

  @NonNull
  public final FrameLayout rkFrameLayout;

  /**
   * Only bind calls this, and only after all three lookups succeed.
   */
  private ActivityRankingdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appbar, @NonNull ComposeView rankingDetailComposeView,
      @NonNull FrameLayout rkFrameLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rankingDetailComposeView = rankingDetailComposeView;
    this.rkFrameLayout = rkFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the layout's root, not the parent, is what bind receives. A
    // given parent is used only to build the root's layout params until addView attaches it.
    View root = inflater.inflate(R.layout.activity_rankingdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingdetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.rankingDetailComposeView;
      ComposeView rankingDetailComposeView = ViewBindings.findChildViewById(rootView, id);
      if (rankingDetailComposeView == null) {
        break missingId;
      }

      // Example: if both rankingDetailComposeView and rkFrameLayout were absent, the break above
      // leaves id at rankingDetailComposeView, so that is the id reported and this lookup never
      // runs.
      id = R.id.rkFrameLayout;
      FrameLayout rkFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rkFrameLayout == null) {
        break missingId;
      }

      return new ActivityRankingdetailBinding((ConstraintLayout) rootView, binding_appbar,
          rankingDetailComposeView, rkFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_rankinghistorydetail layout in final fields: the
 * ConstraintLayout root, the appbar as an AppbarBinding, and rankingHistoryDetailComposeView.
 * inflate produces the root and passes it to bind. bind resolves the appbar first and the
 * ComposeView second, building the object only when both exist and otherwise throwing with the id
 * last assigned.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.eldario.topicks.R;

public final class ActivityRankinghistorydetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ComposeView rankingHistoryDetailComposeView;

  /**
   * Its arguments are all non-null because bind breaks out before calling it if any lookup fails.
   */
  private ActivityRankinghistorydetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appbar,
      @NonNull ComposeView rankingHistoryDetailComposeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rankingHistoryDetailComposeView = rankingHistoryDetailComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that inflate or bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityRankinghistorydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankinghistorydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root lets bind look up views inside this layout. When
    // attachToParent is true the root is added to the parent last, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_rankinghistorydetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankinghistorydetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.rankingHistoryDetailComposeView;
      ComposeView rankingHistoryDetailComposeView = ViewBindings.findChildViewById(rootView, id);
      if (rankingHistoryDetailComposeView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityRankinghistorydetailBinding((ConstraintLayout) rootView, binding_appbar,
          rankingHistoryDetailComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

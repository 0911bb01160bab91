/*
 * Binds the activity_rankingsearch layout, whose one required view is rankingSearchComposeView
 * under a ConstraintLayout root; it holds no appbar. Both inflate overloads end in bind, which
 * returns an instance when the ComposeView is found and otherwise throws naming its id.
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

public final class ActivityRankingsearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView rankingSearchComposeView;

  /**
   * Reached only from bind after the ComposeView lookup succeeds.
   */
  private ActivityRankingsearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView rankingSearchComposeView) {
    this.rootView = rootView;
    this.rankingSearchComposeView = rankingSearchComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached so bind sees this layout's own root. Attaching, when asked,
    // happens after and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rankingsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingsearchBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // With one lookup, id can only hold rankingSearchComposeView when the throw below runs.
      id = R.id.rankingSearchComposeView;
      ComposeView rankingSearchComposeView = ViewBindings.findChildViewById(rootView, id);
      if (rankingSearchComposeView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRankingsearchBinding((ConstraintLayout) rootView,
          rankingSearchComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the funding-search layout, whose only required child is a ComposeView. inflate builds the
 * tree and passes the root to bind. bind finds the child by id and returns the binding, or throws
 * a NullPointerException with the resource name of that id.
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

/**
 * Binding for R.layout.activity_fundingsearch: a ComposeView.
 */
public final class ActivityFundingsearchBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; another root type throws ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView fundingSearchComposeView;

  private ActivityFundingsearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView fundingSearchComposeView) {
    this.rootView = rootView;
    this.fundingSearchComposeView = fundingSearchComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundingsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundingsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does it when asked, and a null parent then
    // cannot be added to.
    View root = inflater.inflate(R.layout.activity_fundingsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundingsearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With one lookup, the throw below can only ever name fundingSearchComposeView.
      id = R.id.fundingSearchComposeView;
      ComposeView fundingSearchComposeView = ViewBindings.findChildViewById(rootView, id);
      if (fundingSearchComposeView == null) {
        break missingId;
      }

      return new ActivityFundingsearchBinding((ConstraintLayout) rootView,
          fundingSearchComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

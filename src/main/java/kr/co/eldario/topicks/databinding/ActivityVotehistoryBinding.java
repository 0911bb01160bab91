/*
 * Binds the activity_votehistory layout into final fields: the ConstraintLayout root, the appbar
 * wrapped as an AppbarBinding, and votehisotryComposeView. inflate creates the tree and passes the
 * root to bind. bind looks up appbar and then the ComposeView, building the object only when both
 * are found.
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

public final class ActivityVotehistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ComposeView votehisotryComposeView;

  /**
   * Only bind calls this, after both views are found, so neither field is null.
   */
  private ActivityVotehistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appbar, @NonNull ComposeView votehisotryComposeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.votehisotryComposeView = votehisotryComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVotehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than the parent. A non-null
    // parent is still used for the root's layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_votehistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotehistoryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      // On null, id keeps the appbar id and control jumps past the ComposeView lookup to the
      // throw.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.votehisotryComposeView;
      ComposeView votehisotryComposeView = ViewBindings.findChildViewById(rootView, id);
      if (votehisotryComposeView == null) {
        break missingId;
      }

      return new ActivityVotehistoryBinding((ConstraintLayout) rootView, binding_appbar,
          votehisotryComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message, for example
    // "kr.co.eldario.topicks:id/votehisotryComposeView", lets the missing id be read from a crash
    // log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

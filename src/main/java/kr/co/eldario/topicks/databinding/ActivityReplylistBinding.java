/*
 * Exposes the activity_replylist layout through final fields: the ConstraintLayout root, the
 * appbar wrapped as an AppbarBinding, and replylistComposeView. inflate builds the view tree and
 * hands its root to bind. bind finds appbar, then the ComposeView, and constructs the object only
 * when both are present.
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

public final class ActivityReplylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ComposeView replylistComposeView;

  /**
   * Private; bind is the only caller, so all three fields are set to found views.
   */
  private ActivityReplylistBinding(@NonNull ConstraintLayout rootView, @NonNull AppbarBinding appbar,
      @NonNull ComposeView replylistComposeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.replylistComposeView = replylistComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent instead of this layout's root, which bind
    // needs. The parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_replylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplylistBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.replylistComposeView;
      ComposeView replylistComposeView = ViewBindings.findChildViewById(rootView, id);
      // A missing view gives null and breaks out with id still set to replylistComposeView, so the
      // error names it.
      if (replylistComposeView == null) {
        break missingId;
      }

      return new ActivityReplylistBinding((ConstraintLayout) rootView, binding_appbar,
          replylistComposeView);
    }
    // getResourceName yields "package:type/entry", for example
    // "kr.co.eldario.topicks:id/replylistComposeView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_userupdate layout: a ConstraintLayout root, the appbar as an
 * AppbarBinding, and userUpdateComposeView. Either inflate overload ends in bind. bind tries the
 * ids in a fixed order, recording each in id before its lookup, and returns a fully populated
 * instance or throws for the first absent view.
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

public final class ActivityUserupdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ComposeView userUpdateComposeView;

  /**
   * Kept private so no instance can exist with a missing view.
   */
  private ActivityUserupdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appbar, @NonNull ComposeView userUpdateComposeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.userUpdateComposeView = userUpdateComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it provide layout params while inflate still
    // returns this layout's root for bind.
    View root = inflater.inflate(R.layout.activity_userupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserupdateBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.userUpdateComposeView;
      // findChildViewById is generic, so the assignment casts to ComposeView and a mistyped view
      // throws ClassCastException.
      ComposeView userUpdateComposeView = ViewBindings.findChildViewById(rootView, id);
      if (userUpdateComposeView == null) {
        break missingId;
      }

      return new ActivityUserupdateBinding((ConstraintLayout) rootView, binding_appbar,
          userUpdateComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

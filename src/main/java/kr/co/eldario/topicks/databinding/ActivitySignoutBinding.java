/*
 * Binds the activity_signout layout: the ConstraintLayout root, the appbar as an AppbarBinding,
 * and signdeleteComposeView. Callers either inflate, which creates the root and passes it on, or
 * call bind on an existing root. bind checks for appbar, then the ComposeView, and throws if one
 * is missing instead of returning a partial object.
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

public final class ActivitySignoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ComposeView signdeleteComposeView;

  private ActivitySignoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppbarBinding appbar,
      @NonNull ComposeView signdeleteComposeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.signdeleteComposeView = signdeleteComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind is handed its root. parent.addView
    // runs only for attachToParent true and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_signout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      // If appbar is missing, id still holds the appbar id and the ComposeView is never looked up.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.signdeleteComposeView;
      ComposeView signdeleteComposeView = ViewBindings.findChildViewById(rootView, id);
      if (signdeleteComposeView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivitySignoutBinding((ConstraintLayout) rootView, binding_appbar,
          signdeleteComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

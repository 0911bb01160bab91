/*
 * Binds the login layout, whose one required child is a ComposeView. inflate creates the tree from
 * the resource and calls bind. bind finds the ComposeView by id and either returns the binding or
 * throws a NullPointerException naming the id it could not find.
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
 * Binding for R.layout.activity_login: a ComposeView.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView loginComposeview;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView loginComposeview) {
    this.rootView = rootView;
    this.loginComposeview = loginComposeview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The only lookup, so the exception always names loginComposeview.
      id = R.id.loginComposeview;
      ComposeView loginComposeview = ViewBindings.findChildViewById(rootView, id);
      if (loginComposeview == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, loginComposeview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

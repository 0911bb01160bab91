/*
 * Holds the views of the activity_voteuserlist layout: the ConstraintLayout root, the appbar as an
 * AppbarBinding, and voteuserlistComposeView. The inflate overloads end in bind, which checks the
 * appbar id and then the ComposeView id. It returns a complete instance or throws with the
 * resource name of the first id not found.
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

public final class ActivityVoteuserlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ComposeView voteuserlistComposeView;

  /**
   * Private so that only bind, once every lookup has succeeded, creates instances.
   */
  private ActivityVoteuserlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appbar, @NonNull ComposeView voteuserlistComposeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.voteuserlistComposeView = voteuserlistComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root view handed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityVoteuserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteuserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root. The manual addView below
    // attaches it only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_voteuserlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteuserlistBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.voteuserlistComposeView;
      ComposeView voteuserlistComposeView = ViewBindings.findChildViewById(rootView, id);
      if (voteuserlistComposeView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException for any root other than a ConstraintLayout.
      return new ActivityVoteuserlistBinding((ConstraintLayout) rootView, binding_appbar,
          voteuserlistComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

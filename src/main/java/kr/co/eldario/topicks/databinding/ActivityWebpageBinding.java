/*
 * Binds the activity_webpage layout: the ConstraintLayout root, the appbar wrapped as an
 * AppbarBinding, and webpageComposeView. Each inflate overload feeds its root to bind. bind
 * resolves appbar before webpageComposeView, so a layout lacking both reports the appbar id.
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

public final class ActivityWebpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ComposeView webpageComposeView;

  /**
   * All arguments come from bind and are non-null there.
   */
  private ActivityWebpageBinding(@NonNull ConstraintLayout rootView, @NonNull AppbarBinding appbar,
      @NonNull ComposeView webpageComposeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.webpageComposeView = webpageComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root, which bind must receive. The
    // parent, when given, still supplies layout params, and attaching happens after only if
    // requested, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_webpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebpageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar view is wrapped by AppbarBinding.bind before the ComposeView lookup, so that
      // call runs even if the ComposeView turns out missing.
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.webpageComposeView;
      ComposeView webpageComposeView = ViewBindings.findChildViewById(rootView, id);
      if (webpageComposeView == null) {
        break missingId;
      }

      return new ActivityWebpageBinding((ConstraintLayout) rootView, binding_appbar,
          webpageComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a binding with null fields. The message is, for example,
    // "kr.co.eldario.topicks:id/webpageComposeView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

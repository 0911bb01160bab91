/*
 * Inflates or wraps the app-info screen and exposes its appbar and ComposeView as typed fields.
 * inflate creates the view tree and passes its root to bind. bind checks the required children one
 * by one and throws a NullPointerException for the first absent id, so a returned binding always
 * has every field set.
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
 * Binding for R.layout.activity_appinfo: the appbar and a ComposeView.
 */
public final class ActivityAppinfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ComposeView appinfoComposeView;

  private ActivityAppinfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppbarBinding appbar,
      @NonNull ComposeView appinfoComposeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appinfoComposeView = appinfoComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, as an activity does before calling setContentView
    // on getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_appinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The appbar is found and wrapped in AppbarBinding before appinfoComposeView is looked up,
      // so a missing ComposeView is reported only after the appbar has been bound.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.appinfoComposeView;
      ComposeView appinfoComposeView = ViewBindings.findChildViewById(rootView, id);
      if (appinfoComposeView == null) {
        break missingId;
      }

      return new ActivityAppinfoBinding((ConstraintLayout) rootView, binding_appbar,
          appinfoComposeView);
    }
    // id still holds the last id tried, which is the one that was missing; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds the alarm-setting screen's view tree and hands out its required views as final fields.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order. It then
 * either returns a binding that holds them or throws, naming the first id it could not find.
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
 * Binding for R.layout.activity_alarmsetting: the appbar and a ComposeView.
 */
public final class ActivityAlarmsettingBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. bind casts whatever view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView alarmsettingComposeView;

  @NonNull
  public final AppbarBinding appbar;

  private ActivityAlarmsettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView alarmsettingComposeView, @NonNull AppbarBinding appbar) {
    this.rootView = rootView;
    this.alarmsettingComposeView = alarmsettingComposeView;
    this.appbar = appbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added by
    // hand below, so parent must then be non-null. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_alarmsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmsettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ComposeView is looked up before the appbar, so if both are missing the message names
      // alarmsettingComposeView.
      id = R.id.alarmsettingComposeView;
      ComposeView alarmsettingComposeView = ViewBindings.findChildViewById(rootView, id);
      if (alarmsettingComposeView == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      return new ActivityAlarmsettingBinding((ConstraintLayout) rootView, alarmsettingComposeView,
          binding_appbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

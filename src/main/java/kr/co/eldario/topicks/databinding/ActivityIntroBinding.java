/*
 * Binds the intro layout, which exposes no child views, so the binding holds only the root.
 * inflate creates the tree and bind wraps it; no lookup is made, so no missing-view error is
 * possible.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kr.co.eldario.topicks.R;

/**
 * Binding for R.layout.activity_intro, whose views have no ids.
 */
public final class ActivityIntroBinding implements ViewBinding {
  /**
   * The only field; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The cast is the only check, and a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new ActivityIntroBinding((ConstraintLayout) rootView);
  }
}

/*
 * Gives typed access to the views of the activity_mezzovod layout: the ConstraintLayout root, the
 * appbar view wrapped as an AppbarBinding, and the mezzoVodView RelativeLayout. Both inflate
 * overloads end in bind, which finds the views in a fixed order. It either returns an instance
 * with every field set or throws naming the first missing id.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.eldario.topicks.R;

public final class ActivityMezzovodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final RelativeLayout mezzoVodView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMezzovodBinding(@NonNull ConstraintLayout rootView, @NonNull AppbarBinding appbar,
      @NonNull RelativeLayout mezzoVodView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mezzoVodView = mezzoVodView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMezzovodBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMezzovodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_mezzovod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMezzovodBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.mezzoVodView;
      RelativeLayout mezzoVodView = ViewBindings.findChildViewById(rootView, id);
      if (mezzoVodView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityMezzovodBinding((ConstraintLayout) rootView, binding_appbar, mezzoVodView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the my-page fragment layout to typed fields, including a nested AppbarBinding for the
 * included appbar. inflate inflates the layout and calls bind. bind checks the two required ids in
 * a fixed order and throws on the first one that is absent. The binding is built only after both
 * lookups succeed.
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
 * Binding for R.layout.fragment_mypage: the appbar and a ComposeView.
 */
public final class FragmentMypageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding mainNavigation;

  @NonNull
  public final ComposeView mypageComposeView;

  private FragmentMypageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding mainNavigation, @NonNull ComposeView mypageComposeView) {
    this.rootView = rootView;
    this.mainNavigation = mainNavigation;
    this.mypageComposeView = mypageComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root, then adds it to parent only on request. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_mypage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMypageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // mainNavigation is checked first, so if both views are missing the exception names
      // mainNavigation.
      id = R.id.mainNavigation;
      View mainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation == null) {
        break missingId;
      }
      // The found view is the root of the included appbar layout, so AppbarBinding wraps it. Any
      // exception from that bind propagates before mypageComposeView is looked up.
      AppbarBinding binding_mainNavigation = AppbarBinding.bind(mainNavigation);

      id = R.id.mypageComposeView;
      ComposeView mypageComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mypageComposeView == null) {
        break missingId;
      }

      // Casting the root needs it to be a ConstraintLayout; getRoot later returns this same
      // object.
      return new FragmentMypageBinding((ConstraintLayout) rootView, binding_mainNavigation,
          mypageComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

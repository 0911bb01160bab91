/*
 * Binds the funding-detail layout: the appbar, a ComposeView and fdFrameLayout. inflate creates
 * the tree from the layout and calls bind, which looks up the three children in a fixed order.
 * bind throws a NullPointerException for the first absent one. Callers receive direct references
 * and can add content into fdFrameLayout without their own lookups.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.eldario.topicks.R;

/**
 * Binding for R.layout.activity_fundingdetail: the appbar, a ComposeView and fdFrameLayout, where
 * the reward page is added.
 */
public final class ActivityFundingdetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ComposeView fdComposeView;

  /**
   * Looked up last, so it is checked only after both the appbar and the ComposeView were found.
   */
  @NonNull
  public final FrameLayout fdFrameLayout;

  private ActivityFundingdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appbar, @NonNull ComposeView fdComposeView,
      @NonNull FrameLayout fdFrameLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fdComposeView = fdComposeView;
    this.fdFrameLayout = fdFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundingdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundingdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens by addView only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_fundingdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundingdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order is appbar, fdComposeView, fdFrameLayout. If fdComposeView and
      // fdFrameLayout are both missing, the message names fdComposeView, because the block is left
      // at the first failure.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.fdComposeView;
      ComposeView fdComposeView = ViewBindings.findChildViewById(rootView, id);
      if (fdComposeView == null) {
        break missingId;
      }

      id = R.id.fdFrameLayout;
      FrameLayout fdFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fdFrameLayout == null) {
        break missingId;
      }

      return new ActivityFundingdetailBinding((ConstraintLayout) rootView, binding_appbar,
          fdComposeView, fdFrameLayout);
    }
    // id is the value set just before the failing lookup, so the name always matches the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

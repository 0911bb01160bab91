/*
 * Binds the activity_noticedetail layout to typed fields: the ConstraintLayout root, the appbar
 * view as an AppbarBinding, and noticedetailComposeView, a ComposeView. Each inflate overload
 * hands its inflated root to bind. bind resolves appbar before the ComposeView and throws if
 * either is absent, so a returned instance never holds a null field.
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

public final class ActivityNoticedetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ComposeView noticedetailComposeView;

  private ActivityNoticedetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appbar, @NonNull ComposeView noticedetailComposeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.noticedetailComposeView = noticedetailComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, not the parent. The view is
    // attached afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_noticedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticedetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no view with this id is found, which sends control to
      // the throw.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.noticedetailComposeView;
      // A view of another type with this id fails the implicit cast here with ClassCastException.
      ComposeView noticedetailComposeView = ViewBindings.findChildViewById(rootView, id);
      if (noticedetailComposeView == null) {
        break missingId;
      }

      return new ActivityNoticedetailBinding((ConstraintLayout) rootView, binding_appbar,
          noticedetailComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "kr.co.eldario.topicks:id/noticedetailComposeView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the community fragment's layout, whose one required child is a ComposeView. inflate builds
 * the tree and passes the root to bind. bind finds the child by id and returns the binding, or
 * throws a NullPointerException naming the missing id. In a fragment, the three-argument inflate
 * lets the container supply layout params while leaving attachment to the fragment manager.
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
 * Binding for R.layout.fragment_community: a ComposeView.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView communityComposeView;

  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView communityComposeView) {
    this.rootView = rootView;
    this.communityComposeView = communityComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false only supplies layout params; true adds the root
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A single lookup, so the throw can only name communityComposeView.
      id = R.id.communityComposeView;
      ComposeView communityComposeView = ViewBindings.findChildViewById(rootView, id);
      if (communityComposeView == null) {
        break missingId;
      }

      return new FragmentCommunityBinding((ConstraintLayout) rootView, communityComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

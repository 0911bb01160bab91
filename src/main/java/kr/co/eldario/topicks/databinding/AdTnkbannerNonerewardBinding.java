/*
 * Wraps the ad_tnkbanner_nonereward layout, whose only required child is a BannerAdView under the
 * tnkBanner id. The inflate overloads inflate the layout without attaching and hand the root to
 * bind. bind throws a NullPointerException naming the id if the banner is absent. It then casts
 * the root to ConstraintLayout for getRoot.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tnkfactory.ad.BannerAdView;

import kr.co.eldario.topicks.R;

public final class AdTnkbannerNonerewardBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final BannerAdView tnkBanner;

   private AdTnkbannerNonerewardBinding(@NonNull ConstraintLayout rootView,
       @NonNull BannerAdView tnkBanner) {
     this.rootView = rootView;
     this.tnkBanner = tnkBanner;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static AdTnkbannerNonerewardBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AdTnkbannerNonerewardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater never attaches, so the returned view is this layout's root and can be bound.
     // The parent only supplies layout params.
     View root = inflater.inflate(R.layout.ad_tnkbanner_nonereward, parent, false);
     // parent must be non-null whenever attachToParent is true, because addView is called on it
     // directly.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AdTnkbannerNonerewardBinding bind(@NonNull View rootView) {
     int id = R.id.tnkBanner;
     // The lookup is generic, so the result is typed as BannerAdView. A view of another class
     // under this id would fail with ClassCastException.
     BannerAdView tnkBanner = ViewBindings.findChildViewById(rootView, id);
     if (tnkBanner == null) {
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     // Reached only when the banner was found. A root of another type fails here with
     // ClassCastException.
     return new AdTnkbannerNonerewardBinding((ConstraintLayout) rootView, tnkBanner);
   }
 }

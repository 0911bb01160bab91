/*
 * Holds typed references to the views of the ad_mezzobanner layout. Each inflate overload inflates
 * the layout and passes the result to bind, and bind can also wrap a root inflated elsewhere. bind
 * checks the seven child ids in a fixed order and builds the holder only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout; it is cast for getRoot and is also exposed as mezzoBannerViewLayout.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import kr.co.eldario.topicks.R;

public final class AdMezzobannerBinding implements ViewBinding {
   /**
    * Root returned by getRoot. It is the same object as mezzoBannerViewLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final RelativeLayout adMezzoBanner;

   @NonNull
   public final View adMezzoBannerTop;

   @NonNull
   public final RelativeLayout mezzoBanner;

   @NonNull
   public final TextView mezzoBannerSubtitle;

   @NonNull
   public final TextView mezzoBannerTitle;

   @NonNull
   public final ConstraintLayout mezzoBannerView;

   @NonNull
   public final ConstraintLayout mezzoBannerViewLayout;

   @NonNull
   public final MaterialTextView mezzoBannerVote;

   private AdMezzobannerBinding(@NonNull ConstraintLayout rootView,
       @NonNull RelativeLayout adMezzoBanner, @NonNull View adMezzoBannerTop,
       @NonNull RelativeLayout mezzoBanner, @NonNull TextView mezzoBannerSubtitle,
       @NonNull TextView mezzoBannerTitle, @NonNull ConstraintLayout mezzoBannerView,
       @NonNull ConstraintLayout mezzoBannerViewLayout,
       @NonNull MaterialTextView mezzoBannerVote) {
     this.rootView = rootView;
     this.adMezzoBanner = adMezzoBanner;
     this.adMezzoBannerTop = adMezzoBannerTop;
     this.mezzoBanner = mezzoBanner;
     this.mezzoBannerSubtitle = mezzoBannerSubtitle;
     this.mezzoBannerTitle = mezzoBannerTitle;
     this.mezzoBannerView = mezzoBannerView;
     this.mezzoBannerViewLayout = mezzoBannerViewLayout;
     this.mezzoBannerVote = mezzoBannerVote;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static AdMezzobannerBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root is neither attached nor given layout params from a
     // container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AdMezzobannerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attachment is always refused here, so bind receives the layout's own root and not the
     // parent. The parent, when given, still supplies the root's layout params.
     View root = inflater.inflate(R.layout.ad_mezzobanner, parent, false);
     // If attachToParent is true, parent must be non-null, because addView is called on it with no
     // check.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AdMezzobannerBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is missing.
     int id;
     // id is reassigned before every lookup, so a break leaves it at the failing id. Example: if
     // mezzoBanner is absent, the two earlier lookups have passed, id equals R.id.mezzoBanner, and
     // that name goes into the message.
     missingId: {
       id = R.id.adMezzoBanner;
       RelativeLayout adMezzoBanner = ViewBindings.findChildViewById(rootView, id);
       if (adMezzoBanner == null) {
         break missingId;
       }

       id = R.id.adMezzoBannerTop;
       View adMezzoBannerTop = ViewBindings.findChildViewById(rootView, id);
       if (adMezzoBannerTop == null) {
         break missingId;
       }

       id = R.id.mezzoBanner;
       // Only views under rootView are searched, so an id of the same name elsewhere on screen
       // does not satisfy this check.
       RelativeLayout mezzoBanner = ViewBindings.findChildViewById(rootView, id);
       if (mezzoBanner == null) {
         break missingId;
       }

       id = R.id.mezzoBannerSubtitle;
       TextView mezzoBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
       if (mezzoBannerSubtitle == null) {
         break missingId;
       }

       id = R.id.mezzoBannerTitle;
       TextView mezzoBannerTitle = ViewBindings.findChildViewById(rootView, id);
       if (mezzoBannerTitle == null) {
         break missingId;
       }

       id = R.id.mezzoBannerView;
       ConstraintLayout mezzoBannerView = ViewBindings.findChildViewById(rootView, id);
       if (mezzoBannerView == null) {
         break missingId;
       }

       // The root carries this id, so it is taken by cast. A root of another type throws
       // ClassCastException here, after the earlier lookups have succeeded.
       ConstraintLayout mezzoBannerViewLayout = (ConstraintLayout) rootView;

       id = R.id.mezzoBannerVote;
       MaterialTextView mezzoBannerVote = ViewBindings.findChildViewById(rootView, id);
       if (mezzoBannerVote == null) {
         break missingId;
       }

       return new AdMezzobannerBinding((ConstraintLayout) rootView, adMezzoBanner, adMezzoBannerTop,
           mezzoBanner, mezzoBannerSubtitle, mezzoBannerTitle, mezzoBannerView,
           mezzoBannerViewLayout, mezzoBannerVote);
     }
     // Runs only after a break. getResourceName turns the integer id into a readable resource name
     // for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }

/*
 * Binds the views of the ad_adpopcornbanner layout to typed fields, so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind, and bind can also be handed a root that
 * was inflated elsewhere. bind looks up each required child by id in a fixed order and builds the
 * immutable holder only when every lookup succeeds. The first absent view stops it with a
 * NullPointerException that names that id. The root must be a ConstraintLayout, because bind casts
 * it and also reuses it as the adpopcornBannerLayout field.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import kr.co.eldario.topicks.R;

public final class AdAdpopcornbannerBinding implements ViewBinding {
   /**
    * Root of the inflated layout, returned by getRoot. The same object is also exposed through
    * adpopcornBannerLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final RelativeLayout adPopcornBanner;

   @NonNull
   public final View adPopcornBannerTop;

   @NonNull
   public final ConstraintLayout adpopcornBannerLayout;

   @NonNull
   public final TextView adpopcornBannerSubtitle;

   @NonNull
   public final TextView adpopcornBannerTitle;

   @NonNull
   public final ConstraintLayout adpopcornBannerView;

   @NonNull
   public final MaterialTextView adpopcornBannerVote;

   @NonNull
   public final WebView adpopcornWebview;

   private AdAdpopcornbannerBinding(@NonNull ConstraintLayout rootView,
       @NonNull RelativeLayout adPopcornBanner, @NonNull View adPopcornBannerTop,
       @NonNull ConstraintLayout adpopcornBannerLayout,
       @NonNull TextView adpopcornBannerSubtitle, @NonNull TextView adpopcornBannerTitle,
       @NonNull ConstraintLayout adpopcornBannerView,
       @NonNull MaterialTextView adpopcornBannerVote, @NonNull WebView adpopcornWebview) {
     this.rootView = rootView;
     this.adPopcornBanner = adPopcornBanner;
     this.adPopcornBannerTop = adPopcornBannerTop;
     this.adpopcornBannerLayout = adpopcornBannerLayout;
     this.adpopcornBannerSubtitle = adpopcornBannerSubtitle;
     this.adpopcornBannerTitle = adpopcornBannerTitle;
     this.adpopcornBannerView = adpopcornBannerView;
     this.adpopcornBannerVote = adpopcornBannerVote;
     this.adpopcornWebview = adpopcornWebview;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static AdAdpopcornbannerBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the inflater creates no layout params for the root from a container, and
     // the root is left detached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AdAdpopcornbannerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater is never asked to attach. Passing parent only lets it build the root's layout
     // params. Attaching by hand below keeps root pointing at the layout's own top view; inflating
     // with attach set would return the parent instead.
     View root = inflater.inflate(R.layout.ad_adpopcornbanner, parent, false);
     // When attachToParent is true, parent must not be null, because addView is called on it
     // directly.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AdAdpopcornbannerBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is missing.
     int id;
     // Each step writes its id before searching, so after a break, id still holds the id that
     // failed. Example: if the subtitle view is absent, the first two lookups succeed, id becomes
     // R.id.adpopcornBannerSubtitle, and the message names that resource.
     missingId: {
       id = R.id.adPopcornBanner;
       // The search covers rootView's descendants and returns null when no view carries the id;
       // the null case leads to the break.
       RelativeLayout adPopcornBanner = ViewBindings.findChildViewById(rootView, id);
       if (adPopcornBanner == null) {
         break missingId;
       }

       id = R.id.adPopcornBannerTop;
       View adPopcornBannerTop = ViewBindings.findChildViewById(rootView, id);
       if (adPopcornBannerTop == null) {
         break missingId;
       }

       // No lookup here, since the root itself carries this id. A root that is not a
       // ConstraintLayout fails here with ClassCastException rather than with the missing-view
       // message.
       ConstraintLayout adpopcornBannerLayout = (ConstraintLayout) rootView;

       id = R.id.adpopcornBannerSubtitle;
       TextView adpopcornBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
       if (adpopcornBannerSubtitle == null) {
         break missingId;
       }

       id = R.id.adpopcornBannerTitle;
       TextView adpopcornBannerTitle = ViewBindings.findChildViewById(rootView, id);
       if (adpopcornBannerTitle == null) {
         break missingId;
       }

       id = R.id.adpopcornBannerView;
       ConstraintLayout adpopcornBannerView = ViewBindings.findChildViewById(rootView, id);
       if (adpopcornBannerView == null) {
         break missingId;
       }

       id = R.id.adpopcornBannerVote;
       MaterialTextView adpopcornBannerVote = ViewBindings.findChildViewById(rootView, id);
       if (adpopcornBannerVote == null) {
         break missingId;
       }

       id = R.id.adpopcorn_webview;
       WebView adpopcornWebview = ViewBindings.findChildViewById(rootView, id);
       if (adpopcornWebview == null) {
         break missingId;
       }

       return new AdAdpopcornbannerBinding((ConstraintLayout) rootView, adPopcornBanner,
           adPopcornBannerTop, adpopcornBannerLayout, adpopcornBannerSubtitle, adpopcornBannerTitle,
           adpopcornBannerView, adpopcornBannerVote, adpopcornWebview);
     }
     // Reached only through a break. The resource name gives a readable id in the message instead
     // of the raw integer.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }

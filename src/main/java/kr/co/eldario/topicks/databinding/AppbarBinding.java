/*
 * Binds the views of the appbar layout: an inner navigation container, a divider, three image
 * buttons, a title and the root itself. Each inflate overload inflates the layout detached,
 * attaches it if asked, and calls bind. bind checks six child ids in a fixed order and builds the
 * holder only when all are found. A missing one raises a NullPointerException naming it. The root
 * must be a ConstraintLayout, because it is cast both for getRoot and for the topNav field.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import kr.co.eldario.topicks.R;

public final class AppbarBinding implements ViewBinding {
   /**
    * Returned by getRoot. It is the same object as topNav.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout mainNavigation;

   @NonNull
   public final MaterialDivider navDivider;

   @NonNull
   public final ImageView navLeftBtn;

   @NonNull
   public final ImageView navRightBtn;

   @NonNull
   public final ImageView navRightBtnTwo;

   @NonNull
   public final TextView navTitle;

   @NonNull
   public final ConstraintLayout topNav;

   private AppbarBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout mainNavigation, @NonNull MaterialDivider navDivider,
       @NonNull ImageView navLeftBtn, @NonNull ImageView navRightBtn,
       @NonNull ImageView navRightBtnTwo, @NonNull TextView navTitle,
       @NonNull ConstraintLayout topNav) {
     this.rootView = rootView;
     this.mainNavigation = mainNavigation;
     this.navDivider = navDivider;
     this.navLeftBtn = navLeftBtn;
     this.navRightBtn = navRightBtn;
     this.navRightBtnTwo = navRightBtnTwo;
     this.navTitle = navTitle;
     this.topNav = topNav;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent is given, so the bar is neither attached nor given layout params from a
     // container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AppbarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attaching is always left to the branch below, so bind sees the layout's root and not the
     // parent. The parent still supplies the root's layout params.
     View root = inflater.inflate(R.layout.appbar, parent, false);
     // parent must be non-null when attachToParent is true, because addView is called on it with
     // no check.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AppbarBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is missing.
     int id;
     // Lookups run in the listed order with id set first, so the message names the first failure.
     // Example: if navRightBtnTwo is missing, the four earlier views are found, id holds
     // R.id.navRightBtnTwo, and the exception names it.
     missingId: {
       id = R.id.mainNavigation;
       // mainNavigation is looked up as a child, unlike topNav, which comes from the root. The two
       // are different views.
       ConstraintLayout mainNavigation = ViewBindings.findChildViewById(rootView, id);
       if (mainNavigation == null) {
         break missingId;
       }

       id = R.id.navDivider;
       MaterialDivider navDivider = ViewBindings.findChildViewById(rootView, id);
       if (navDivider == null) {
         break missingId;
       }

       id = R.id.navLeftBtn;
       ImageView navLeftBtn = ViewBindings.findChildViewById(rootView, id);
       if (navLeftBtn == null) {
         break missingId;
       }

       id = R.id.navRightBtn;
       ImageView navRightBtn = ViewBindings.findChildViewById(rootView, id);
       if (navRightBtn == null) {
         break missingId;
       }

       id = R.id.navRightBtnTwo;
       ImageView navRightBtnTwo = ViewBindings.findChildViewById(rootView, id);
       if (navRightBtnTwo == null) {
         break missingId;
       }

       id = R.id.navTitle;
       TextView navTitle = ViewBindings.findChildViewById(rootView, id);
       if (navTitle == null) {
         break missingId;
       }

       // The root carries this id, so it is taken by cast without a search. A root of another type
       // throws ClassCastException here, after all six lookups have passed.
       ConstraintLayout topNav = (ConstraintLayout) rootView;

       return new AppbarBinding((ConstraintLayout) rootView, mainNavigation, navDivider, navLeftBtn,
           navRightBtn, navRightBtnTwo, navTitle, topNav);
     }
     // Runs only after a break. getResourceName converts the failing integer id into a readable
     // name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }

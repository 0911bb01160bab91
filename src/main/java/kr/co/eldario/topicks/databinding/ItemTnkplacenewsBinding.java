/*
 * Binds the views of one news placement list item to typed fields for the code that fills them.
 * Unlike the reward screen, it has no nested bindings: all thirteen bound views are plain widgets
 * found directly under the root. Either inflate method ends in bind, which checks the views in a
 * fixed order and throws on the first one it cannot find.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import kr.co.eldario.topicks.R;

public final class ItemTnkplacenewsBinding implements ViewBinding {
  /**
   * Root of the item layout; bind casts the view it receives to RelativeLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout comTnkOffDetailLlReward;

  @NonNull
  public final TextView comTnkOffItemCampaign;

  @NonNull
  public final TextView comTnkOffItemComplete;

  /**
   * Typed as ShapeableImageView rather than ImageView, so a view with this id of the plain
   * ImageView class would not pass bind.
   */
  @NonNull
  public final ShapeableImageView comTnkOffItemImage;

  @NonNull
  public final TextView comTnkOffItemMultiRewardText;

  @NonNull
  public final TextView comTnkOffItemOrgPntAmt;

  @NonNull
  public final TextView comTnkOffItemPoint;

  @NonNull
  public final TextView comTnkOffItemSubTitle;

  @NonNull
  public final TextView comTnkOffItemTitle;

  @NonNull
  public final TextView comTnkOffItemUnit;

  @NonNull
  public final ImageView comTnkOffItemUnitIcon;

  @NonNull
  public final TextView comTnkOffNewsComplete;

  @NonNull
  public final LinearLayout comTnkOfferwallItemImageLayout;

  /**
   * Private, so instances come only from bind, which passes every view after its null check and in
   * field order.
   */
  private ItemTnkplacenewsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout comTnkOffDetailLlReward, @NonNull TextView comTnkOffItemCampaign,
      @NonNull TextView comTnkOffItemComplete, @NonNull ShapeableImageView comTnkOffItemImage,
      @NonNull TextView comTnkOffItemMultiRewardText, @NonNull TextView comTnkOffItemOrgPntAmt,
      @NonNull TextView comTnkOffItemPoint, @NonNull TextView comTnkOffItemSubTitle,
      @NonNull TextView comTnkOffItemTitle, @NonNull TextView comTnkOffItemUnit,
      @NonNull ImageView comTnkOffItemUnitIcon, @NonNull TextView comTnkOffNewsComplete,
      @NonNull LinearLayout comTnkOfferwallItemImageLayout) {
    this.rootView = rootView;
    this.comTnkOffDetailLlReward = comTnkOffDetailLlReward;
    this.comTnkOffItemCampaign = comTnkOffItemCampaign;
    this.comTnkOffItemComplete = comTnkOffItemComplete;
    this.comTnkOffItemImage = comTnkOffItemImage;
    this.comTnkOffItemMultiRewardText = comTnkOffItemMultiRewardText;
    this.comTnkOffItemOrgPntAmt = comTnkOffItemOrgPntAmt;
    this.comTnkOffItemPoint = comTnkOffItemPoint;
    this.comTnkOffItemSubTitle = comTnkOffItemSubTitle;
    this.comTnkOffItemTitle = comTnkOffItemTitle;
    this.comTnkOffItemUnit = comTnkOffItemUnit;
    this.comTnkOffItemUnitIcon = comTnkOffItemUnitIcon;
    this.comTnkOffNewsComplete = comTnkOffNewsComplete;
    this.comTnkOfferwallItemImageLayout = comTnkOfferwallItemImageLayout;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view an item holder keeps as its
   * item view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the item comes back
   * detached.
   */
  @NonNull
  public static ItemTnkplacenewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; attaching is done by hand below so that
   * bind gets the item root. attachToParent set with a null parent throws a NullPointerException
   * at addView.
   */
  @NonNull
  public static ItemTnkplacenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tnkplacenews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up beneath rootView in declaration order, and the first missing one stops
   * the search.
   */
  @NonNull
  public static ItemTnkplacenewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Reaching the end of this block means all thirteen views were found, and the method returns
    // inside it; a break skips to the error below.
    missingId: {
      id = R.id.com_tnk_off_detail_ll_reward;
      // A null result means no view under the root has this id; a view of another class fails with
      // a ClassCastException at this assignment instead.
      LinearLayout comTnkOffDetailLlReward = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffDetailLlReward == null) {
        break missingId;
      }

      id = R.id.com_tnk_off_item_campaign;
      TextView comTnkOffItemCampaign = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffItemCampaign == null) {
        break missingId;
      }

      id = R.id.com_tnk_off_item_complete;
      TextView comTnkOffItemComplete = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffItemComplete == null) {
        break missingId;
      }

      id = R.id.com_tnk_off_item_image;
      ShapeableImageView comTnkOffItemImage = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffItemImage == null) {
        break missingId;
      }

      id = R.id.com_tnk_off_item_multi_reward_text;
      TextView comTnkOffItemMultiRewardText = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffItemMultiRewardText == null) {
        break missingId;
      }

      id = R.id.com_tnk_off_item_org_pnt_amt;
      TextView comTnkOffItemOrgPntAmt = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffItemOrgPntAmt == null) {
        break missingId;
      }

      id = R.id.com_tnk_off_item_point;
      TextView comTnkOffItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffItemPoint == null) {
        break missingId;
      }

      id = R.id.com_tnk_off_item_sub_title;
      TextView comTnkOffItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffItemSubTitle == null) {
        break missingId;
      }

      id = R.id.com_tnk_off_item_title;
      TextView comTnkOffItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffItemTitle == null) {
        break missingId;
      }

      id = R.id.com_tnk_off_item_unit;
      TextView comTnkOffItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffItemUnit == null) {
        break missingId;
      }

      id = R.id.com_tnk_off_item_unit_icon;
      ImageView comTnkOffItemUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffItemUnitIcon == null) {
        break missingId;
      }

      id = R.id.com_tnk_off_news_complete;
      TextView comTnkOffNewsComplete = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOffNewsComplete == null) {
        break missingId;
      }

      id = R.id.com_tnk_offerwall_item_image_layout;
      // Last lookup; only after it succeeds is a binding created, so a partial binding never
      // exists.
      LinearLayout comTnkOfferwallItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (comTnkOfferwallItemImageLayout == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's. Most arguments are TextViews, so
      // swapping two would compile but show text in the wrong place.
      return new ItemTnkplacenewsBinding((RelativeLayout) rootView, comTnkOffDetailLlReward,
          comTnkOffItemCampaign, comTnkOffItemComplete, comTnkOffItemImage,
          comTnkOffItemMultiRewardText, comTnkOffItemOrgPntAmt, comTnkOffItemPoint,
          comTnkOffItemSubTitle, comTnkOffItemTitle, comTnkOffItemUnit, comTnkOffItemUnitIcon,
          comTnkOffNewsComplete, comTnkOfferwallItemImageLayout);
    }
    // id still holds the id that failed, so the message names the exact missing view. For example,
    // a missing com_tnk_off_item_point yields a name ending in id/com_tnk_off_item_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

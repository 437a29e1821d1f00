/*
 * Inflates the dialog_review layout, or wraps a root that already exists, and holds typed
 * references to its seventeen child views plus the root. These are buttons, text views, an image,
 * a container layout and a RecyclerView. Both inflate overloads pass the inflated root to bind,
 * which resolves every child by id under that root in field order. The first child not found ends
 * the lookups and becomes a NullPointerException naming its resource. Otherwise the private
 * constructor receives the root and all seventeen children. The binding only locates views and
 * sets no text, adapter or listener on any of them.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All fields are final and set once by the constructor, so each one keeps pointing at the same
   * view for the life of the binding.
   */
  @NonNull
  public final Button back;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final Button confirm;

  /**
   * The same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView ivDrLogo;

  @NonNull
  public final LinearLayout llDrContainerReviews;

  /**
   * Found and stored as is. The binding itself gives it no adapter.
   */
  @NonNull
  public final RecyclerView rvDrRecyclerView;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvDrServiceNumber;

  @NonNull
  public final TextView tvDrServiceTitle;

  @NonNull
  public final TextView tvDrSpeedNumber;

  @NonNull
  public final TextView tvDrSpeedTitle;

  @NonNull
  public final TextView tvDrTasteNumber;

  @NonNull
  public final TextView tvDrTasteTitle;

  /**
   * The constructor takes nineteen parameters, including ten consecutive TextViews from
   * textView112 to tvDrTasteTitle. Swapping two of those in bind would still compile but attach
   * the wrong views.
   */
  private DialogReviewBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull TextView body, @NonNull CardView cardView11, @NonNull Button confirm,
      @NonNull RelativeLayout dialog, @NonNull ImageView ivDrLogo,
      @NonNull LinearLayout llDrContainerReviews, @NonNull RecyclerView rvDrRecyclerView,
      @NonNull TextView textView112, @NonNull TextView textView113, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView tvDrServiceNumber,
      @NonNull TextView tvDrServiceTitle, @NonNull TextView tvDrSpeedNumber,
      @NonNull TextView tvDrSpeedTitle, @NonNull TextView tvDrTasteNumber,
      @NonNull TextView tvDrTasteTitle) {
    this.rootView = rootView;
    this.back = back;
    this.body = body;
    this.cardView11 = cardView11;
    this.confirm = confirm;
    this.dialog = dialog;
    this.ivDrLogo = ivDrLogo;
    this.llDrContainerReviews = llDrContainerReviews;
    this.rvDrRecyclerView = rvDrRecyclerView;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.title = title;
    this.title2 = title2;
    this.tvDrServiceNumber = tvDrServiceNumber;
    this.tvDrServiceTitle = tvDrServiceTitle;
    this.tvDrSpeedNumber = tvDrSpeedNumber;
    this.tvDrSpeedTitle = tvDrSpeedTitle;
    this.tvDrTasteNumber = tvDrTasteNumber;
    this.tvDrTasteTitle = tvDrTasteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is built on its own and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the layout parameters come from the parent
    // while the call still returns the inflated view.
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    // When this is true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, starting with back. If several ids are
      // absent, the exception names only the earliest, for example back rather than title.
      Button back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      TextView body = ViewBindings.findChildViewById(rootView, R.id.body);
      if (body == null) {
        id = R.id.body;
        break missingId;
      }

      CardView cardView11 = ViewBindings.findChildViewById(rootView, R.id.cardView11);
      if (cardView11 == null) {
        id = R.id.cardView11;
        break missingId;
      }

      Button confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        id = R.id.confirm;
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after four lookups
      // have already succeeded.
      RelativeLayout dialog = (RelativeLayout) rootView;

      ImageView ivDrLogo = ViewBindings.findChildViewById(rootView, R.id.iv_dr_logo);
      if (ivDrLogo == null) {
        id = R.id.iv_dr_logo;
        break missingId;
      }

      // Each lookup is also an unchecked typed assignment. A view with this id but of another
      // class throws ClassCastException, not the missing-view exception.
      LinearLayout llDrContainerReviews = ViewBindings.findChildViewById(rootView,
          R.id.ll_dr_container_reviews);
      if (llDrContainerReviews == null) {
        id = R.id.ll_dr_container_reviews;
        break missingId;
      }

      RecyclerView rvDrRecyclerView = ViewBindings.findChildViewById(rootView,
          R.id.rv_dr_recycler_view);
      if (rvDrRecyclerView == null) {
        id = R.id.rv_dr_recycler_view;
        break missingId;
      }

      TextView textView112 = ViewBindings.findChildViewById(rootView, R.id.textView112);
      if (textView112 == null) {
        id = R.id.textView112;
        break missingId;
      }

      TextView textView113 = ViewBindings.findChildViewById(rootView, R.id.textView113);
      if (textView113 == null) {
        id = R.id.textView113;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      TextView title2 = ViewBindings.findChildViewById(rootView, R.id.title2);
      if (title2 == null) {
        id = R.id.title2;
        break missingId;
      }

      TextView tvDrServiceNumber = ViewBindings.findChildViewById(rootView,
          R.id.tv_dr_service_number);
      if (tvDrServiceNumber == null) {
        id = R.id.tv_dr_service_number;
        break missingId;
      }

      TextView tvDrServiceTitle = ViewBindings.findChildViewById(rootView,
          R.id.tv_dr_service_title);
      if (tvDrServiceTitle == null) {
        id = R.id.tv_dr_service_title;
        break missingId;
      }

      TextView tvDrSpeedNumber = ViewBindings.findChildViewById(rootView,
          R.id.tv_dr_speed_number);
      if (tvDrSpeedNumber == null) {
        id = R.id.tv_dr_speed_number;
        break missingId;
      }

      TextView tvDrSpeedTitle = ViewBindings.findChildViewById(rootView, R.id.tv_dr_speed_title);
      if (tvDrSpeedTitle == null) {
        id = R.id.tv_dr_speed_title;
        break missingId;
      }

      TextView tvDrTasteNumber = ViewBindings.findChildViewById(rootView,
          R.id.tv_dr_taste_number);
      if (tvDrTasteNumber == null) {
        id = R.id.tv_dr_taste_number;
        break missingId;
      }

      TextView tvDrTasteTitle = ViewBindings.findChildViewById(rootView, R.id.tv_dr_taste_title);
      if (tvDrTasteTitle == null) {
        id = R.id.tv_dr_taste_title;
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root is passed as both rootView and
      // dialog.
      return new DialogReviewBinding((RelativeLayout) rootView, back, body, cardView11, confirm,
          dialog, ivDrLogo, llDrContainerReviews, rvDrRecyclerView, textView112, textView113,
          title, title2, tvDrServiceNumber, tvDrServiceTitle, tvDrSpeedNumber, tvDrSpeedTitle,
          tvDrTasteNumber, tvDrTasteTitle);
    }
    // The label and this local variable share the name missingId without conflict, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, for example ending in :id/tv_dr_taste_title
    // when that view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

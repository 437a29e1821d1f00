/*
 * Inflates the dialog_schedule_order layout, or wraps a tree that is already inflated, and keeps
 * its card, text and button views in final fields. Both inflate overloads end in bind, which does
 * every lookup by id, so a binding exists only when all views were found and none of its fields is
 * null. The layout root must be a RelativeLayout, and that root is also stored as the dialog
 * field.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogScheduleOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that is stored in dialog.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView17;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final CardView dialogDate;

  @NonNull
  public final TextView dialogDateText;

  @NonNull
  public final CardView dialogTime;

  @NonNull
  public final TextView dialogTimeText;

  @NonNull
  public final Button submit;

  /**
   * Private, so instances come only from bind, and only after every lookup succeeded.
   */
  private DialogScheduleOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView17, @NonNull RelativeLayout dialog, @NonNull CardView dialogDate,
      @NonNull TextView dialogDateText, @NonNull CardView dialogTime,
      @NonNull TextView dialogTimeText, @NonNull Button submit) {
    this.rootView = rootView;
    this.cardView17 = cardView17;
    this.dialog = dialog;
    this.dialogDate = dialogDate;
    this.dialogDateText = dialogDateText;
    this.dialogTime = dialogTime;
    this.dialogTimeText = dialogTimeText;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view; addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_schedule_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleOrderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, which is then reported.
    int id;
    // Ids are tried in a fixed order, and the first one not found ends the block, so only that id
    // is reported even if later views are missing too.
    missingId: {
      id = R.id.cardView17;
      CardView cardView17 = ViewBindings.findChildViewById(rootView, id);
      if (cardView17 == null) {
        break missingId;
      }

      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.dialog_date;
      CardView dialogDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogDate == null) {
        break missingId;
      }

      id = R.id.dialog_date_text;
      TextView dialogDateText = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateText == null) {
        break missingId;
      }

      id = R.id.dialog_time;
      CardView dialogTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogTime == null) {
        break missingId;
      }

      id = R.id.dialog_time_text;
      TextView dialogTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimeText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new DialogScheduleOrderBinding((RelativeLayout) rootView, cardView17, dialog,
          dialogDate, dialogDateText, dialogTime, dialogTimeText, submit);
    }
    // Example: if the layout lacks dialog_time, id still holds R.id.dialog_time here, and the
    // message ends with its full resource name in package:id/dialog_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

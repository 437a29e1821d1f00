/*
 * Binds the dialog_change_language layout: a RelativeLayout root with a CardView and three
 * RadioButtons named arabic, english and turk. inflate builds the tree and passes it to bind. bind
 * returns a binding only once every child is found and throws otherwise, naming the missing id.
 * The dialog field is the root itself.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton arabic;

  @NonNull
  public final CardView cardView10;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final RadioButton english;

  @NonNull
  public final RadioButton turk;

  private DialogChangeLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton arabic, @NonNull CardView cardView10, @NonNull RelativeLayout dialog,
      @NonNull RadioButton english, @NonNull RadioButton turk) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.cardView10 = cardView10;
    this.dialog = dialog;
    this.english = english;
    this.turk = turk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call yields the layout's root; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order arabic, cardView10, english, turk, and id is set before each one,
      // so a break reports the first of these that is absent.
      id = R.id.arabic;
      RadioButton arabic = ViewBindings.findChildViewById(rootView, R.id.arabic);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = ViewBindings.findChildViewById(rootView, R.id.cardView10);
      if (cardView10 == null) {
        break missingId;
      }

      // No lookup and no id update: the root serves as dialog, so this step can fail only with
      // ClassCastException on a non-RelativeLayout root.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.english;
      RadioButton english = ViewBindings.findChildViewById(rootView, R.id.english);
      if (english == null) {
        break missingId;
      }

      id = R.id.turk;
      RadioButton turk = ViewBindings.findChildViewById(rootView, R.id.turk);
      if (turk == null) {
        break missingId;
      }

      return new DialogChangeLanguageBinding((RelativeLayout) rootView, arabic, cardView10, dialog,
          english, turk);
    }
    // Reached only through a break; the id then in hand is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_activation layout in a typed holder. inflate turns the layout resource into a
 * view tree, bind searches that tree for seventeen required child views, and the private
 * constructor stores them in public final fields. Callers then reach each widget through a field
 * and the whole tree through getRoot, with no further id lookups. Every field is non-null once an
 * instance exists, because bind throws instead of building a partial object when any view is
 * absent.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ActivityActivationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed only through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView OrContactUs;

  @NonNull
  public final TextView backTophone;

  /**
   * code1 to code4 are four separate EditText fields, each bound by its own id. This class keeps
   * no link between them and never reads their text.
   */
  @NonNull
  public final EditText code1;

  @NonNull
  public final EditText code2;

  @NonNull
  public final EditText code3;

  @NonNull
  public final EditText code4;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final Button loginOrRegister;

  /**
   * resendCode is typed CardView, so the view with id resendCode must be a CardView or a subclass.
   * Any other widget type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final CardView resendCode;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView timerText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored
   * references can be null.
   */
  private ActivityActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView OrContactUs, @NonNull TextView backTophone, @NonNull EditText code1,
      @NonNull EditText code2, @NonNull EditText code3, @NonNull EditText code4,
      @NonNull ImageView imageView43, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout24,
      @NonNull LinearLayout linearLayout25, @NonNull Button loginOrRegister,
      @NonNull CardView resendCode, @NonNull TextView textView68, @NonNull TextView textView92,
      @NonNull TextView textView93, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.OrContactUs = OrContactUs;
    this.backTophone = backTophone;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.imageView43 = imageView43;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout24 = linearLayout24;
    this.linearLayout25 = linearLayout25;
    this.loginOrRegister = loginOrRegister;
    this.resendCode = resendCode;
    this.textView68 = textView68;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can build layout params that suit it. The flag is always
    // false, so the inflater itself never attaches; that happens in the next step. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityActivationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // id always holds the id of the lookup in progress, so when a lookup returns null and the
    // block is left, the code after the block knows which view failed. Lookups run in this fixed
    // order and stop at the first miss: if code1 and code3 were both absent, only code1 would be
    // reported.
    missingId: {
      id = R.id.OrContactUs;
      TextView OrContactUs = ViewBindings.findChildViewById(rootView, id);
      if (OrContactUs == null) {
        break missingId;
      }

      id = R.id.back_tophone;
      TextView backTophone = ViewBindings.findChildViewById(rootView, id);
      if (backTophone == null) {
        break missingId;
      }

      id = R.id.code1;
      EditText code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      EditText code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      EditText code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      EditText code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.linearLayout25;
      LinearLayout linearLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout25 == null) {
        break missingId;
      }

      id = R.id.login_or_register;
      Button loginOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginOrRegister == null) {
        break missingId;
      }

      id = R.id.resendCode;
      CardView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. It is
      // reached only after all seventeen lookups have passed.
      return new ActivityActivationBinding((ConstraintLayout) rootView, OrContactUs, backTophone,
          code1, code2, code3, code4, imageView43, linearLayout10, linearLayout11, linearLayout24,
          linearLayout25, loginOrRegister, resendCode, textView68, textView92, textView93,
          timerText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, whose entry part is the layout id, such as back_tophone for the field backTophone.
    // That name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the basket confirmation layout so that callers can use
 * them without looking each one up by id. The two inflate methods build the layout from
 * R.layout.fragment_basket_confirmation and pass its root to bind. bind looks up each required id
 * beneath the root in a fixed order and builds the binding through the private constructor only
 * when every lookup finds a view. If any id is not found, the lookup stops and a
 * NullPointerException names that id. The noClick field is the root layout itself rather than a
 * looked-up child.
 */
package com.syvito.customer.databinding;

import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

/**
 * Implements ViewBinding, so getRoot is the view a fragment or activity hands to the framework.
 * The constructor is private and bind is its only caller, so an instance exists only after every
 * lookup in bind has succeeded. Every view field is final and set once, which means a binding
 * never points at a different view tree from the one it was bound to.
 */
public final class FragmentBasketConfirmationBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Kept private and exposed through getRoot. It holds the same object that is passed as
     * noClick, because bind casts the root once for noClick and once more for this argument.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Bound to R.id.ChargeAmount. Like Saved and Subtotal, the capital first letter copies the
     * case of the id, so renaming the id in the layout also renames this field and breaks any
     * caller that uses it.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView ChargeAmount;

    @androidx.annotation.NonNull
    public final android.widget.TextView Saved;

    /**
     * Bound to R.id.Subtotal and separate from the lower-case subtotal field, which is bound to
     * R.id.subtotal. The two ids differ only in case, so a caller that changes the case of one
     * reference gets a different view with no compile error as long as both ids exist.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView Subtotal;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout appDelArea2;

    @androidx.annotation.NonNull
    public final android.widget.ImageView back;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView9;

    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBox;

    /**
     * These radio button fields are typed as AppCompatRadioButton. If the layout declares a
     * different widget class for one of these ids, the typed assignment in bind fails with a
     * ClassCastException rather than the missing-id exception.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton checkedBankCard;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton checkedCash;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton checkedSyviToDelivery;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton checkedOnlinePayment;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton checkedPoints;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton checkedRestaurantDelivery;

    /**
     * Bound to R.id.confirm_order. The underscore in the id becomes camel case in the field name,
     * as with several other fields below.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button confirmOrder;

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cvFbcCon;

    /**
     * Bound to R.id.deliver_fee. It is a separate view from deliveryFee, which comes from
     * R.id.delivery_fee, so the two similar names must not be swapped when writing fee text.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView deliverFee;

    /**
     * Bound to R.id.delivery_fee. It is separate from deliverFee above and from resDeliverFee
     * further down, which comes from R.id.res_deliver_fee.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView deliveryFee;

    /**
     * discount, exclamation, exclamation2 and unDiscount are ConstraintLayout containers, not text
     * views. Setting text on them is not possible; their children are reached through their own
     * fields.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discount;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exclamation;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout exclamation2;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageAddresses;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageCoupon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView10;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView102;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView23;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView26;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView9;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView92;

    /**
     * A TextView, not a boolean flag; its state is whatever text or visibility the caller sets.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView isComplete;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPointsIcon;

    /**
     * Also a TextView despite the name, as is pointsLine, which is bound to R.id.points_line.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView line;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout20;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout202;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout28;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout3;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout36;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout37;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llAbcBankCard;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llAbcCash;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llAbcOnlinePayment;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llAbcPoints;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llFbFreeDeliveryOver;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llFbcContainerDeliveryFee;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llFbcCopy;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llFbcCopy2;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llFbcTitle2;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llPointsAvailabilityContainer;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llSaved;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llSubtotal;

    /**
     * Bound to R.id.map_res. The matching text view mapResText comes from R.id.mapRes_text, an id
     * that mixes camel case and an underscore.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mapRes;

    @androidx.annotation.NonNull
    public final android.widget.TextView mapResText;

    /**
     * minOrderDivider, minOrderName and minOrderPoint come from the ids min_order_divider,
     * min_order_name and min_order_point. Their res-prefixed counterparts below come from ids with
     * a res_ prefix.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView minOrderDivider;

    @androidx.annotation.NonNull
    public final android.widget.TextView minOrderName;

    @androidx.annotation.NonNull
    public final android.widget.TextView minOrderPoint;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout neighborhood;

    @androidx.annotation.NonNull
    public final android.widget.TextView neighborhoodText;

    /**
     * The same object as rootView. bind never looks it up; it casts the root view, so it is the
     * outermost ConstraintLayout of the inflated layout.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noClick;

    /**
     * The only EditText in this binding. It comes from R.id.notes, so any user-typed text lives in
     * this view and in no other field here.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText notes;

    @androidx.annotation.NonNull
    public final android.widget.TextView pointsLine;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout priceSection;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relativeLayout2;

    /**
     * The res-prefixed text views come from ids that start with res_, for example
     * R.id.res_text_minimun_order for resTextMinimunOrder. The spelling in the id carries into the
     * field name.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView resDeliverFee;

    @androidx.annotation.NonNull
    public final android.widget.TextView resMinOrderDivider;

    @androidx.annotation.NonNull
    public final android.widget.TextView resMinOrderName;

    @androidx.annotation.NonNull
    public final android.widget.TextView resMinOrderPoint;

    @androidx.annotation.NonNull
    public final android.widget.TextView resTextDeliveryTime;

    @androidx.annotation.NonNull
    public final android.widget.TextView resTextMinimunOrder;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout restDelArea2;

    /**
     * Lower-case twin of Subtotal; bound to R.id.subtotal.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView subtotal;

    @androidx.annotation.NonNull
    public final android.widget.TextView textDeliveryTime;

    @androidx.annotation.NonNull
    public final android.widget.TextView textMinimunOrder;

    @androidx.annotation.NonNull
    public final android.widget.TextView textTitleDescription;

    /**
     * Bound to an id with exactly this spelling, R.id.textVieasdw41. Renaming the field requires
     * renaming the id in the layout too.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textVieasdw41;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView105;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView124;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView126;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView127;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView128;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView13;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView133;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView134;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView135;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView136;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView137;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView19;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView20;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView202;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView22;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView27;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView272;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView34;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView41;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView5;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView51;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView52;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView55;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView57;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView59;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView61;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView62;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView72;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView89;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView97;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView99;

    /**
     * Its id is read from the io.intercom.android R class rather than the app's own R. The lookup
     * therefore succeeds only if the inflated layout contains a view carrying that library's
     * toolbar id.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @androidx.annotation.NonNull
    public final android.widget.TextView totalPrice;

    /**
     * Bound to R.id.total_unDiscount, while the container unDiscount comes from R.id.unDiscount.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView totalUnDiscount;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvFbDeliveryLimit2;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvFbcPage;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvFbcTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvFbcTitle2;

    /**
     * Bound to R.id.tv_fbc_title3. tvFbcTitle and tvFbcTitle2 use ids already written in camel
     * case, so only this one of the three is converted from underscores.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFbcTitle3;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvPointsTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView typeAddressText;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout unDiscount;

    /**
     * The view11, view12, view13 and view2 fields are typed as plain View. A view of any class
     * carrying these ids passes the typed assignment in bind.
     */
    @androidx.annotation.NonNull
    public final android.view.View view11;

    @androidx.annotation.NonNull
    public final android.view.View view12;

    @androidx.annotation.NonNull
    public final android.view.View view13;

    @androidx.annotation.NonNull
    public final android.view.View view2;

    /**
     * Only bind calls this constructor, and its argument list must match this parameter order
     * exactly. Many parameters share a type, such as TextView. Swapping two arguments of the same
     * type compiles cleanly but makes fields point at the wrong views.
     */
    private FragmentBasketConfirmationBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.TextView ChargeAmount,
            @androidx.annotation.NonNull android.widget.TextView Saved,
            @androidx.annotation.NonNull android.widget.TextView Subtotal,
            @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
            @androidx.annotation.NonNull android.widget.LinearLayout appDelArea2,
            @androidx.annotation.NonNull android.widget.ImageView back,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView cardView9,
            @androidx.annotation.NonNull android.widget.CheckBox checkBox,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatRadioButton checkedBankCard,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatRadioButton checkedCash,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatRadioButton checkedSyviToDelivery,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatRadioButton checkedOnlinePayment,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatRadioButton checkedPoints,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatRadioButton checkedRestaurantDelivery,
            @androidx.annotation.NonNull android.widget.Button confirmOrder,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView cvFbcCon,
            @androidx.annotation.NonNull android.widget.TextView deliverFee,
            @androidx.annotation.NonNull android.widget.TextView deliveryFee,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout discount,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout exclamation,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout exclamation2,
            @androidx.annotation.NonNull android.widget.ImageView imageAddresses,
            @androidx.annotation.NonNull android.widget.ImageView imageCoupon,
            @androidx.annotation.NonNull android.widget.ImageView imageView10,
            @androidx.annotation.NonNull android.widget.ImageView imageView102,
            @androidx.annotation.NonNull android.widget.ImageView imageView23,
            @androidx.annotation.NonNull android.widget.ImageView imageView26,
            @androidx.annotation.NonNull android.widget.ImageView imageView9,
            @androidx.annotation.NonNull android.widget.ImageView imageView92,
            @androidx.annotation.NonNull android.widget.TextView isComplete,
            @androidx.annotation.NonNull android.widget.ImageView ivPointsIcon,
            @androidx.annotation.NonNull android.widget.TextView line,
            @androidx.annotation.NonNull android.widget.LinearLayout linearLayout20,
            @androidx.annotation.NonNull android.widget.LinearLayout linearLayout202,
            @androidx.annotation.NonNull android.widget.LinearLayout linearLayout28,
            @androidx.annotation.NonNull android.widget.LinearLayout linearLayout3,
            @androidx.annotation.NonNull android.widget.LinearLayout linearLayout36,
            @androidx.annotation.NonNull android.widget.LinearLayout linearLayout37,
            @androidx.annotation.NonNull android.widget.LinearLayout llAbcBankCard,
            @androidx.annotation.NonNull android.widget.LinearLayout llAbcCash,
            @androidx.annotation.NonNull android.widget.LinearLayout llAbcOnlinePayment,
            @androidx.annotation.NonNull android.widget.LinearLayout llAbcPoints,
            @androidx.annotation.NonNull android.widget.LinearLayout llFbFreeDeliveryOver,
            @androidx.annotation.NonNull android.widget.LinearLayout llFbcContainerDeliveryFee,
            @androidx.annotation.NonNull android.widget.LinearLayout llFbcCopy,
            @androidx.annotation.NonNull android.widget.LinearLayout llFbcCopy2,
            @androidx.annotation.NonNull android.widget.LinearLayout llFbcTitle2,
            @androidx.annotation.NonNull android.widget.LinearLayout llPointsAvailabilityContainer,
            @androidx.annotation.NonNull android.widget.LinearLayout llSaved,
            @androidx.annotation.NonNull android.widget.LinearLayout llSubtotal,
            @androidx.annotation.NonNull android.widget.LinearLayout mapRes,
            @androidx.annotation.NonNull android.widget.TextView mapResText,
            @androidx.annotation.NonNull android.widget.TextView minOrderDivider,
            @androidx.annotation.NonNull android.widget.TextView minOrderName,
            @androidx.annotation.NonNull android.widget.TextView minOrderPoint,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout neighborhood,
            @androidx.annotation.NonNull android.widget.TextView neighborhoodText,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout noClick,
            @androidx.annotation.NonNull android.widget.EditText notes,
            @androidx.annotation.NonNull android.widget.TextView pointsLine,
            @androidx.annotation.NonNull android.widget.LinearLayout priceSection,
            @androidx.annotation.NonNull android.widget.RelativeLayout relativeLayout2,
            @androidx.annotation.NonNull android.widget.TextView resDeliverFee,
            @androidx.annotation.NonNull android.widget.TextView resMinOrderDivider,
            @androidx.annotation.NonNull android.widget.TextView resMinOrderName,
            @androidx.annotation.NonNull android.widget.TextView resMinOrderPoint,
            @androidx.annotation.NonNull android.widget.TextView resTextDeliveryTime,
            @androidx.annotation.NonNull android.widget.TextView resTextMinimunOrder,
            @androidx.annotation.NonNull android.widget.LinearLayout restDelArea2,
            @androidx.annotation.NonNull android.widget.TextView subtotal,
            @androidx.annotation.NonNull android.widget.TextView textDeliveryTime,
            @androidx.annotation.NonNull android.widget.TextView textMinimunOrder,
            @androidx.annotation.NonNull android.widget.TextView textTitleDescription,
            @androidx.annotation.NonNull android.widget.TextView textVieasdw41,
            @androidx.annotation.NonNull android.widget.TextView textView105,
            @androidx.annotation.NonNull android.widget.TextView textView124,
            @androidx.annotation.NonNull android.widget.TextView textView126,
            @androidx.annotation.NonNull android.widget.TextView textView127,
            @androidx.annotation.NonNull android.widget.TextView textView128,
            @androidx.annotation.NonNull android.widget.TextView textView13,
            @androidx.annotation.NonNull android.widget.TextView textView133,
            @androidx.annotation.NonNull android.widget.TextView textView134,
            @androidx.annotation.NonNull android.widget.TextView textView135,
            @androidx.annotation.NonNull android.widget.TextView textView136,
            @androidx.annotation.NonNull android.widget.TextView textView137,
            @androidx.annotation.NonNull android.widget.TextView textView19,
            @androidx.annotation.NonNull android.widget.TextView textView2,
            @androidx.annotation.NonNull android.widget.TextView textView20,
            @androidx.annotation.NonNull android.widget.TextView textView202,
            @androidx.annotation.NonNull android.widget.TextView textView22,
            @androidx.annotation.NonNull android.widget.TextView textView27,
            @androidx.annotation.NonNull android.widget.TextView textView272,
            @androidx.annotation.NonNull android.widget.TextView textView34,
            @androidx.annotation.NonNull android.widget.TextView textView41,
            @androidx.annotation.NonNull android.widget.TextView textView5,
            @androidx.annotation.NonNull android.widget.TextView textView51,
            @androidx.annotation.NonNull android.widget.TextView textView52,
            @androidx.annotation.NonNull android.widget.TextView textView55,
            @androidx.annotation.NonNull android.widget.TextView textView57,
            @androidx.annotation.NonNull android.widget.TextView textView59,
            @androidx.annotation.NonNull android.widget.TextView textView61,
            @androidx.annotation.NonNull android.widget.TextView textView62,
            @androidx.annotation.NonNull android.widget.TextView textView72,
            @androidx.annotation.NonNull android.widget.TextView textView89,
            @androidx.annotation.NonNull android.widget.TextView textView97,
            @androidx.annotation.NonNull android.widget.TextView textView99,
            @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
            @androidx.annotation.NonNull android.widget.TextView totalPrice,
            @androidx.annotation.NonNull android.widget.TextView totalUnDiscount,
            @androidx.annotation.NonNull android.widget.TextView tvFbDeliveryLimit2,
            @androidx.annotation.NonNull android.widget.TextView tvFbcPage,
            @androidx.annotation.NonNull android.widget.TextView tvFbcTitle,
            @androidx.annotation.NonNull android.widget.TextView tvFbcTitle2,
            @androidx.annotation.NonNull android.widget.TextView tvFbcTitle3,
            @androidx.annotation.NonNull android.widget.TextView tvPointsTitle,
            @androidx.annotation.NonNull android.widget.TextView typeAddressText,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout unDiscount,
            @androidx.annotation.NonNull android.view.View view11,
            @androidx.annotation.NonNull android.view.View view12,
            @androidx.annotation.NonNull android.view.View view13,
            @androidx.annotation.NonNull android.view.View view2) {
        // Plain field assignments with no checks. bind has already ensured that none of these
        // arguments is null, which is what makes the NonNull annotations on the fields hold.
        this.rootView = rootView;
        this.ChargeAmount = ChargeAmount;
        this.Saved = Saved;
        this.Subtotal = Subtotal;
        this.appBarLayout = appBarLayout;
        this.appDelArea2 = appDelArea2;
        this.back = back;
        this.cardView9 = cardView9;
        this.checkBox = checkBox;
        this.checkedBankCard = checkedBankCard;
        this.checkedCash = checkedCash;
        this.checkedSyviToDelivery = checkedSyviToDelivery;
        this.checkedOnlinePayment = checkedOnlinePayment;
        this.checkedPoints = checkedPoints;
        this.checkedRestaurantDelivery = checkedRestaurantDelivery;
        this.confirmOrder = confirmOrder;
        this.cvFbcCon = cvFbcCon;
        this.deliverFee = deliverFee;
        this.deliveryFee = deliveryFee;
        this.discount = discount;
        this.exclamation = exclamation;
        this.exclamation2 = exclamation2;
        this.imageAddresses = imageAddresses;
        this.imageCoupon = imageCoupon;
        this.imageView10 = imageView10;
        this.imageView102 = imageView102;
        this.imageView23 = imageView23;
        this.imageView26 = imageView26;
        this.imageView9 = imageView9;
        this.imageView92 = imageView92;
        this.isComplete = isComplete;
        this.ivPointsIcon = ivPointsIcon;
        this.line = line;
        this.linearLayout20 = linearLayout20;
        this.linearLayout202 = linearLayout202;
        this.linearLayout28 = linearLayout28;
        this.linearLayout3 = linearLayout3;
        this.linearLayout36 = linearLayout36;
        this.linearLayout37 = linearLayout37;
        this.llAbcBankCard = llAbcBankCard;
        this.llAbcCash = llAbcCash;
        this.llAbcOnlinePayment = llAbcOnlinePayment;
        this.llAbcPoints = llAbcPoints;
        this.llFbFreeDeliveryOver = llFbFreeDeliveryOver;
        this.llFbcContainerDeliveryFee = llFbcContainerDeliveryFee;
        this.llFbcCopy = llFbcCopy;
        this.llFbcCopy2 = llFbcCopy2;
        this.llFbcTitle2 = llFbcTitle2;
        this.llPointsAvailabilityContainer = llPointsAvailabilityContainer;
        this.llSaved = llSaved;
        this.llSubtotal = llSubtotal;
        this.mapRes = mapRes;
        this.mapResText = mapResText;
        this.minOrderDivider = minOrderDivider;
        this.minOrderName = minOrderName;
        this.minOrderPoint = minOrderPoint;
        this.neighborhood = neighborhood;
        this.neighborhoodText = neighborhoodText;
        this.noClick = noClick;
        this.notes = notes;
        this.pointsLine = pointsLine;
        this.priceSection = priceSection;
        this.relativeLayout2 = relativeLayout2;
        this.resDeliverFee = resDeliverFee;
        this.resMinOrderDivider = resMinOrderDivider;
        this.resMinOrderName = resMinOrderName;
        this.resMinOrderPoint = resMinOrderPoint;
        this.resTextDeliveryTime = resTextDeliveryTime;
        this.resTextMinimunOrder = resTextMinimunOrder;
        this.restDelArea2 = restDelArea2;
        this.subtotal = subtotal;
        this.textDeliveryTime = textDeliveryTime;
        this.textMinimunOrder = textMinimunOrder;
        this.textTitleDescription = textTitleDescription;
        this.textVieasdw41 = textVieasdw41;
        this.textView105 = textView105;
        this.textView124 = textView124;
        this.textView126 = textView126;
        this.textView127 = textView127;
        this.textView128 = textView128;
        this.textView13 = textView13;
        this.textView133 = textView133;
        this.textView134 = textView134;
        this.textView135 = textView135;
        this.textView136 = textView136;
        this.textView137 = textView137;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView202 = textView202;
        this.textView22 = textView22;
        this.textView27 = textView27;
        this.textView272 = textView272;
        this.textView34 = textView34;
        this.textView41 = textView41;
        this.textView5 = textView5;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.textView55 = textView55;
        this.textView57 = textView57;
        this.textView59 = textView59;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView72 = textView72;
        this.textView89 = textView89;
        this.textView97 = textView97;
        this.textView99 = textView99;
        this.toolbar = toolbar;
        this.totalPrice = totalPrice;
        this.totalUnDiscount = totalUnDiscount;
        this.tvFbDeliveryLimit2 = tvFbDeliveryLimit2;
        this.tvFbcPage = tvFbcPage;
        this.tvFbcTitle = tvFbcTitle;
        this.tvFbcTitle2 = tvFbcTitle2;
        this.tvFbcTitle3 = tvFbcTitle3;
        this.tvPointsTitle = tvPointsTitle;
        this.typeAddressText = typeAddressText;
        this.unDiscount = unDiscount;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
        this.view2 = view2;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, narrowing the View return type of
     * ViewBinding.getRoot. It is the same object as noClick.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root view therefore gets no layout parameters
     * from a parent, and the caller must add it to a view hierarchy itself.
     */
    @androidx.annotation.NonNull
    public static FragmentBasketConfirmationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise the addView call below
     * dereferences it.
     */
    @androidx.annotation.NonNull
    public static FragmentBasketConfirmationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater use the parent to create
        // layout parameters for the root without adding it. The result is the layout's own root
        // rather than the parent, so it can be handed straight to bind.
        android.view.View root = inflater.inflate(R.layout.fragment_basket_confirmation, parent, false);
        // Attachment is done here by hand instead of by the inflater. This keeps root as the
        // returned view in both cases, so bind always receives the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view surfaces here as the NullPointerException thrown by bind. An attached
        // root stays in the parent even when bind fails.
        return bind(root);
    }

    /**
     * Accepts a root that was already inflated elsewhere, for example by a fragment's own
     * inflation. The root must be a ConstraintLayout, since bind casts it twice, and it must
     * contain every required id among its descendants. The method returns a new binding on success
     * and never returns null.
     */
    @androidx.annotation.NonNull
    public static FragmentBasketConfirmationBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Declared outside the labeled block so that the failure code after the block can still
        // read it. It always holds the id of the last lookup attempted, which is the one that
        // failed.
        int id;
        // A labeled block used as a single exit. Each break jumps past the return to the exception
        // code, so there is one failure path instead of a throw after every lookup.
        missingId: {
            // Lookups run in this listed order, and the first id that is not found is the only one
            // reported. For example, if both ChargeAmount and notes were missing, the message
            // would name only ChargeAmount.
            id = R.id.ChargeAmount;
            // findChildViewById returns null when no view beneath rootView has the id. It is
            // generic, so the declared type of this local decides the class the found view is cast
            // to.
            android.widget.TextView ChargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (ChargeAmount == null) {
                break missingId;
            }

            // Each step repeats the same pattern: set id first, then look up, then break on null.
            // Setting id before the lookup is what lets the error message name the correct id.
            id = R.id.Saved;
            android.widget.TextView Saved = ViewBindings.findChildViewById(rootView, id);
            if (Saved == null) {
                break missingId;
            }

            id = R.id.Subtotal;
            android.widget.TextView Subtotal = ViewBindings.findChildViewById(rootView, id);
            if (Subtotal == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            com.google.android.material.appbar.AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.appDelArea2;
            android.widget.LinearLayout appDelArea2 = ViewBindings.findChildViewById(rootView, id);
            if (appDelArea2 == null) {
                break missingId;
            }

            id = R.id.back;
            android.widget.ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.cardView9;
            androidx.cardview.widget.CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
            if (cardView9 == null) {
                break missingId;
            }

            id = R.id.checkBox;
            android.widget.CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // If the view for this id exists but is not an AppCompatRadioButton, the assignment
            // throws ClassCastException before the null check. The missing-id message is then
            // never produced.
            id = R.id.checkedBankCard;
            androidx.appcompat.widget.AppCompatRadioButton checkedBankCard = ViewBindings.findChildViewById(rootView, id);
            if (checkedBankCard == null) {
                break missingId;
            }

            id = R.id.checkedCash;
            androidx.appcompat.widget.AppCompatRadioButton checkedCash = ViewBindings.findChildViewById(rootView, id);
            if (checkedCash == null) {
                break missingId;
            }

            id = R.id.checkedSyviToDelivery;
            androidx.appcompat.widget.AppCompatRadioButton checkedSyviToDelivery = ViewBindings.findChildViewById(rootView, id);
            if (checkedSyviToDelivery == null) {
                break missingId;
            }

            id = R.id.checkedOnlinePayment;
            androidx.appcompat.widget.AppCompatRadioButton checkedOnlinePayment = ViewBindings.findChildViewById(rootView, id);
            if (checkedOnlinePayment == null) {
                break missingId;
            }

            id = R.id.checkedPoints;
            androidx.appcompat.widget.AppCompatRadioButton checkedPoints = ViewBindings.findChildViewById(rootView, id);
            if (checkedPoints == null) {
                break missingId;
            }

            id = R.id.checkedRestaurantDelivery;
            androidx.appcompat.widget.AppCompatRadioButton checkedRestaurantDelivery = ViewBindings.findChildViewById(rootView, id);
            if (checkedRestaurantDelivery == null) {
                break missingId;
            }

            // The field is confirmOrder but the id is confirm_order. When searching the layout for
            // this view, use the underscored name.
            id = R.id.confirm_order;
            android.widget.Button confirmOrder = ViewBindings.findChildViewById(rootView, id);
            if (confirmOrder == null) {
                break missingId;
            }

            id = R.id.cvFbcCon;
            androidx.cardview.widget.CardView cvFbcCon = ViewBindings.findChildViewById(rootView, id);
            if (cvFbcCon == null) {
                break missingId;
            }

            // Looked up as R.id.deliver_fee. The next lookup uses the separate id
            // R.id.delivery_fee, and both must be present.
            id = R.id.deliver_fee;
            android.widget.TextView deliverFee = ViewBindings.findChildViewById(rootView, id);
            if (deliverFee == null) {
                break missingId;
            }

            id = R.id.delivery_fee;
            android.widget.TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFee == null) {
                break missingId;
            }

            // Typed as ConstraintLayout, so the view with this id in the layout must be a
            // ConstraintLayout or a subclass of it.
            id = R.id.discount;
            androidx.constraintlayout.widget.ConstraintLayout discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.exclamation;
            androidx.constraintlayout.widget.ConstraintLayout exclamation = ViewBindings.findChildViewById(rootView, id);
            if (exclamation == null) {
                break missingId;
            }

            id = R.id.exclamation2;
            androidx.constraintlayout.widget.ConstraintLayout exclamation2 = ViewBindings.findChildViewById(rootView, id);
            if (exclamation2 == null) {
                break missingId;
            }

            id = R.id.imageAddresses;
            android.widget.ImageView imageAddresses = ViewBindings.findChildViewById(rootView, id);
            if (imageAddresses == null) {
                break missingId;
            }

            id = R.id.imageCoupon;
            android.widget.ImageView imageCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imageCoupon == null) {
                break missingId;
            }

            id = R.id.imageView10;
            android.widget.ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.imageView102;
            android.widget.ImageView imageView102 = ViewBindings.findChildViewById(rootView, id);
            if (imageView102 == null) {
                break missingId;
            }

            id = R.id.imageView23;
            android.widget.ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
            if (imageView23 == null) {
                break missingId;
            }

            id = R.id.imageView26;
            android.widget.ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
            if (imageView26 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            android.widget.ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.imageView92;
            android.widget.ImageView imageView92 = ViewBindings.findChildViewById(rootView, id);
            if (imageView92 == null) {
                break missingId;
            }

            // isComplete must be a TextView or a subclass of one, such as a Button, for the typed
            // assignment to succeed.
            id = R.id.isComplete;
            android.widget.TextView isComplete = ViewBindings.findChildViewById(rootView, id);
            if (isComplete == null) {
                break missingId;
            }

            id = R.id.ivPointsIcon;
            android.widget.ImageView ivPointsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPointsIcon == null) {
                break missingId;
            }

            id = R.id.line;
            android.widget.TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.linearLayout20;
            android.widget.LinearLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout20 == null) {
                break missingId;
            }

            id = R.id.linearLayout202;
            android.widget.LinearLayout linearLayout202 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout202 == null) {
                break missingId;
            }

            id = R.id.linearLayout28;
            android.widget.LinearLayout linearLayout28 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout28 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            android.widget.LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout36;
            android.widget.LinearLayout linearLayout36 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout36 == null) {
                break missingId;
            }

            id = R.id.linearLayout37;
            android.widget.LinearLayout linearLayout37 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout37 == null) {
                break missingId;
            }

            id = R.id.llAbcBankCard;
            android.widget.LinearLayout llAbcBankCard = ViewBindings.findChildViewById(rootView, id);
            if (llAbcBankCard == null) {
                break missingId;
            }

            id = R.id.llAbcCash;
            android.widget.LinearLayout llAbcCash = ViewBindings.findChildViewById(rootView, id);
            if (llAbcCash == null) {
                break missingId;
            }

            id = R.id.llAbcOnlinePayment;
            android.widget.LinearLayout llAbcOnlinePayment = ViewBindings.findChildViewById(rootView, id);
            if (llAbcOnlinePayment == null) {
                break missingId;
            }

            id = R.id.llAbcPoints;
            android.widget.LinearLayout llAbcPoints = ViewBindings.findChildViewById(rootView, id);
            if (llAbcPoints == null) {
                break missingId;
            }

            id = R.id.llFbFreeDeliveryOver;
            android.widget.LinearLayout llFbFreeDeliveryOver = ViewBindings.findChildViewById(rootView, id);
            if (llFbFreeDeliveryOver == null) {
                break missingId;
            }

            id = R.id.llFbcContainerDeliveryFee;
            android.widget.LinearLayout llFbcContainerDeliveryFee = ViewBindings.findChildViewById(rootView, id);
            if (llFbcContainerDeliveryFee == null) {
                break missingId;
            }

            id = R.id.llFbcCopy;
            android.widget.LinearLayout llFbcCopy = ViewBindings.findChildViewById(rootView, id);
            if (llFbcCopy == null) {
                break missingId;
            }

            id = R.id.llFbcCopy2;
            android.widget.LinearLayout llFbcCopy2 = ViewBindings.findChildViewById(rootView, id);
            if (llFbcCopy2 == null) {
                break missingId;
            }

            id = R.id.llFbcTitle2;
            android.widget.LinearLayout llFbcTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (llFbcTitle2 == null) {
                break missingId;
            }

            id = R.id.llPointsAvailabilityContainer;
            android.widget.LinearLayout llPointsAvailabilityContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPointsAvailabilityContainer == null) {
                break missingId;
            }

            id = R.id.llSaved;
            android.widget.LinearLayout llSaved = ViewBindings.findChildViewById(rootView, id);
            if (llSaved == null) {
                break missingId;
            }

            id = R.id.llSubtotal;
            android.widget.LinearLayout llSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (llSubtotal == null) {
                break missingId;
            }

            // R.id.map_res and the following R.id.mapRes_text use different spelling styles. Both
            // must match the layout exactly, including case.
            id = R.id.map_res;
            android.widget.LinearLayout mapRes = ViewBindings.findChildViewById(rootView, id);
            if (mapRes == null) {
                break missingId;
            }

            id = R.id.mapRes_text;
            android.widget.TextView mapResText = ViewBindings.findChildViewById(rootView, id);
            if (mapResText == null) {
                break missingId;
            }

            // The three min_order ids are checked one after another. A layout change that drops
            // this group fails at min_order_divider first.
            id = R.id.min_order_divider;
            android.widget.TextView minOrderDivider = ViewBindings.findChildViewById(rootView, id);
            if (minOrderDivider == null) {
                break missingId;
            }

            id = R.id.min_order_name;
            android.widget.TextView minOrderName = ViewBindings.findChildViewById(rootView, id);
            if (minOrderName == null) {
                break missingId;
            }

            id = R.id.min_order_point;
            android.widget.TextView minOrderPoint = ViewBindings.findChildViewById(rootView, id);
            if (minOrderPoint == null) {
                break missingId;
            }

            id = R.id.neighborhood;
            androidx.constraintlayout.widget.ConstraintLayout neighborhood = ViewBindings.findChildViewById(rootView, id);
            if (neighborhood == null) {
                break missingId;
            }

            // After this lookup, noClick is taken from rootView by a cast with no null check. The
            // root is already known to be non-null, so a root of the wrong class gives a
            // ClassCastException at that cast rather than a missing-id error.
            id = R.id.neighborhood_text;
            android.widget.TextView neighborhoodText = ViewBindings.findChildViewById(rootView, id);
            if (neighborhoodText == null) {
                break missingId;
            }

            // The root layout itself is the noClick view
            androidx.constraintlayout.widget.ConstraintLayout noClick = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            // noClick is not looked up because findChildViewById searches below rootView, not
            // rootView itself. The root can only be obtained by casting it directly.
            id = R.id.notes;
            android.widget.EditText notes = ViewBindings.findChildViewById(rootView, id);
            if (notes == null) {
                break missingId;
            }

            // Bound to R.id.points_line and typed as TextView, like line, which was looked up
            // earlier.
            id = R.id.points_line;
            android.widget.TextView pointsLine = ViewBindings.findChildViewById(rootView, id);
            if (pointsLine == null) {
                break missingId;
            }

            id = R.id.price_section;
            android.widget.LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);
            if (priceSection == null) {
                break missingId;
            }

            // relativeLayout2 is the only RelativeLayout-typed lookup in this method. A layout
            // that changes that container's class makes this assignment throw.
            id = R.id.relativeLayout2;
            android.widget.RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            // The res_ group runs through resTextMinimunOrder. Each of these ids must exist, even
            // if the screen keeps some of them hidden, because bind treats every lookup as
            // required.
            id = R.id.res_deliver_fee;
            android.widget.TextView resDeliverFee = ViewBindings.findChildViewById(rootView, id);
            if (resDeliverFee == null) {
                break missingId;
            }

            id = R.id.res_min_order_divider;
            android.widget.TextView resMinOrderDivider = ViewBindings.findChildViewById(rootView, id);
            if (resMinOrderDivider == null) {
                break missingId;
            }

            id = R.id.res_min_order_name;
            android.widget.TextView resMinOrderName = ViewBindings.findChildViewById(rootView, id);
            if (resMinOrderName == null) {
                break missingId;
            }

            id = R.id.res_min_order_point;
            android.widget.TextView resMinOrderPoint = ViewBindings.findChildViewById(rootView, id);
            if (resMinOrderPoint == null) {
                break missingId;
            }

            id = R.id.res_text_delivery_time;
            android.widget.TextView resTextDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (resTextDeliveryTime == null) {
                break missingId;
            }

            id = R.id.res_text_minimun_order;
            android.widget.TextView resTextMinimunOrder = ViewBindings.findChildViewById(rootView, id);
            if (resTextMinimunOrder == null) {
                break missingId;
            }

            id = R.id.restDelArea2;
            android.widget.LinearLayout restDelArea2 = ViewBindings.findChildViewById(rootView, id);
            if (restDelArea2 == null) {
                break missingId;
            }

            // Lower-case R.id.subtotal, looked up separately from R.id.Subtotal near the start of
            // the method. Android resource ids are case-sensitive, so these are two distinct
            // views.
            id = R.id.subtotal;
            android.widget.TextView subtotal = ViewBindings.findChildViewById(rootView, id);
            if (subtotal == null) {
                break missingId;
            }

            id = R.id.text_delivery_time;
            android.widget.TextView textDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (textDeliveryTime == null) {
                break missingId;
            }

            // The id keeps the spelling minimun from the layout, and the field textMinimunOrder
            // follows it. Correcting the spelling in only one place breaks either compilation or
            // the lookup.
            id = R.id.text_minimun_order;
            android.widget.TextView textMinimunOrder = ViewBindings.findChildViewById(rootView, id);
            if (textMinimunOrder == null) {
                break missingId;
            }

            id = R.id.textTitleDescription;
            android.widget.TextView textTitleDescription = ViewBindings.findChildViewById(rootView, id);
            if (textTitleDescription == null) {
                break missingId;
            }

            // Uses the id with exactly the spelling textVieasdw41. It is not one of the numbered
            // textView ids that follow.
            id = R.id.textVieasdw41;
            android.widget.TextView textVieasdw41 = ViewBindings.findChildViewById(rootView, id);
            if (textVieasdw41 == null) {
                break missingId;
            }

            // The numbered textView ids from here to textView99 are checked in the listed order. A
            // missing one is reported by its full resource name, so the message identifies which
            // number is absent.
            id = R.id.textView105;
            android.widget.TextView textView105 = ViewBindings.findChildViewById(rootView, id);
            if (textView105 == null) {
                break missingId;
            }

            id = R.id.textView124;
            android.widget.TextView textView124 = ViewBindings.findChildViewById(rootView, id);
            if (textView124 == null) {
                break missingId;
            }

            id = R.id.textView126;
            android.widget.TextView textView126 = ViewBindings.findChildViewById(rootView, id);
            if (textView126 == null) {
                break missingId;
            }

            id = R.id.textView127;
            android.widget.TextView textView127 = ViewBindings.findChildViewById(rootView, id);
            if (textView127 == null) {
                break missingId;
            }

            id = R.id.textView128;
            android.widget.TextView textView128 = ViewBindings.findChildViewById(rootView, id);
            if (textView128 == null) {
                break missingId;
            }

            id = R.id.textView13;
            android.widget.TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView133;
            android.widget.TextView textView133 = ViewBindings.findChildViewById(rootView, id);
            if (textView133 == null) {
                break missingId;
            }

            id = R.id.textView134;
            android.widget.TextView textView134 = ViewBindings.findChildViewById(rootView, id);
            if (textView134 == null) {
                break missingId;
            }

            id = R.id.textView135;
            android.widget.TextView textView135 = ViewBindings.findChildViewById(rootView, id);
            if (textView135 == null) {
                break missingId;
            }

            id = R.id.textView136;
            android.widget.TextView textView136 = ViewBindings.findChildViewById(rootView, id);
            if (textView136 == null) {
                break missingId;
            }

            id = R.id.textView137;
            android.widget.TextView textView137 = ViewBindings.findChildViewById(rootView, id);
            if (textView137 == null) {
                break missingId;
            }

            id = R.id.textView19;
            android.widget.TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView2;
            android.widget.TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView20;
            android.widget.TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView202;
            android.widget.TextView textView202 = ViewBindings.findChildViewById(rootView, id);
            if (textView202 == null) {
                break missingId;
            }

            id = R.id.textView22;
            android.widget.TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView27;
            android.widget.TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView272;
            android.widget.TextView textView272 = ViewBindings.findChildViewById(rootView, id);
            if (textView272 == null) {
                break missingId;
            }

            id = R.id.textView34;
            android.widget.TextView textView34 = ViewBindings.findChildViewById(rootView, id);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.textView41;
            android.widget.TextView textView41 = ViewBindings.findChildViewById(rootView, id);
            if (textView41 == null) {
                break missingId;
            }

            id = R.id.textView5;
            android.widget.TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView51;
            android.widget.TextView textView51 = ViewBindings.findChildViewById(rootView, id);
            if (textView51 == null) {
                break missingId;
            }

            id = R.id.textView52;
            android.widget.TextView textView52 = ViewBindings.findChildViewById(rootView, id);
            if (textView52 == null) {
                break missingId;
            }

            id = R.id.textView55;
            android.widget.TextView textView55 = ViewBindings.findChildViewById(rootView, id);
            if (textView55 == null) {
                break missingId;
            }

            id = R.id.textView57;
            android.widget.TextView textView57 = ViewBindings.findChildViewById(rootView, id);
            if (textView57 == null) {
                break missingId;
            }

            id = R.id.textView59;
            android.widget.TextView textView59 = ViewBindings.findChildViewById(rootView, id);
            if (textView59 == null) {
                break missingId;
            }

            id = R.id.textView61;
            android.widget.TextView textView61 = ViewBindings.findChildViewById(rootView, id);
            if (textView61 == null) {
                break missingId;
            }

            id = R.id.textView62;
            android.widget.TextView textView62 = ViewBindings.findChildViewById(rootView, id);
            if (textView62 == null) {
                break missingId;
            }

            id = R.id.textView72;
            android.widget.TextView textView72 = ViewBindings.findChildViewById(rootView, id);
            if (textView72 == null) {
                break missingId;
            }

            id = R.id.textView89;
            android.widget.TextView textView89 = ViewBindings.findChildViewById(rootView, id);
            if (textView89 == null) {
                break missingId;
            }

            id = R.id.textView97;
            android.widget.TextView textView97 = ViewBindings.findChildViewById(rootView, id);
            if (textView97 == null) {
                break missingId;
            }

            id = R.id.textView99;
            android.widget.TextView textView99 = ViewBindings.findChildViewById(rootView, id);
            if (textView99 == null) {
                break missingId;
            }

            // The only lookup here whose id comes from the io.intercom.android R class. If the
            // layout does not use that library's toolbar id, the exception names that library's
            // resource.
            id = io.intercom.android.R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Bound to R.id.totalPrice, separate from totalUnDiscount, which comes from
            // R.id.total_unDiscount below.
            id = R.id.totalPrice;
            android.widget.TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.total_unDiscount;
            android.widget.TextView totalUnDiscount = ViewBindings.findChildViewById(rootView, id);
            if (totalUnDiscount == null) {
                break missingId;
            }

            id = R.id.tvFbDeliveryLimit2;
            android.widget.TextView tvFbDeliveryLimit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFbDeliveryLimit2 == null) {
                break missingId;
            }

            id = R.id.tvFbcPage;
            android.widget.TextView tvFbcPage = ViewBindings.findChildViewById(rootView, id);
            if (tvFbcPage == null) {
                break missingId;
            }

            id = R.id.tvFbcTitle;
            android.widget.TextView tvFbcTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFbcTitle == null) {
                break missingId;
            }

            id = R.id.tvFbcTitle2;
            android.widget.TextView tvFbcTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFbcTitle2 == null) {
                break missingId;
            }

            // Looked up by R.id.tv_fbc_title3, while the two lookups just before use
            // R.id.tvFbcTitle and R.id.tvFbcTitle2.
            id = R.id.tv_fbc_title3;
            android.widget.TextView tvFbcTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvFbcTitle3 == null) {
                break missingId;
            }

            id = R.id.tvPointsTitle;
            android.widget.TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsTitle == null) {
                break missingId;
            }

            id = R.id.typeAddressText;
            android.widget.TextView typeAddressText = ViewBindings.findChildViewById(rootView, id);
            if (typeAddressText == null) {
                break missingId;
            }

            // unDiscount is a ConstraintLayout container, not the text view totalUnDiscount.
            id = R.id.unDiscount;
            androidx.constraintlayout.widget.ConstraintLayout unDiscount = ViewBindings.findChildViewById(rootView, id);
            if (unDiscount == null) {
                break missingId;
            }

            // Typed as plain View, so these lookups fail only when the id is absent, never on the
            // view's class.
            id = R.id.view11;
            android.view.View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.view12;
            android.view.View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            id = R.id.view13;
            android.view.View view13 = ViewBindings.findChildViewById(rootView, id);
            if (view13 == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every required id was found, so no
            // argument passed to the constructor can be null.
            id = R.id.view2;
            android.view.View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here as well as for noClick, so the rootView
            // and noClick fields hold the same object. Argument positions must follow the
            // constructor's parameter list one for one.
            return new FragmentBasketConfirmationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ChargeAmount,
                    Saved, Subtotal, appBarLayout, appDelArea2, back, cardView9, checkBox, checkedBankCard,
                    checkedCash, checkedSyviToDelivery, checkedOnlinePayment, checkedPoints, checkedRestaurantDelivery,
                    confirmOrder, cvFbcCon, deliverFee, deliveryFee, discount, exclamation, exclamation2,
                    imageAddresses, imageCoupon, imageView10, imageView102, imageView23, imageView26, imageView9,
                    imageView92, isComplete, ivPointsIcon, line, linearLayout20, linearLayout202, linearLayout28,
                    linearLayout3, linearLayout36, linearLayout37, llAbcBankCard, llAbcCash, llAbcOnlinePayment,
                    llAbcPoints, llFbFreeDeliveryOver, llFbcContainerDeliveryFee, llFbcCopy, llFbcCopy2,
                    llFbcTitle2, llPointsAvailabilityContainer, llSaved, llSubtotal, mapRes, mapResText,
                    minOrderDivider, minOrderName, minOrderPoint, neighborhood, neighborhoodText, noClick,
                    notes, pointsLine, priceSection, relativeLayout2, resDeliverFee, resMinOrderDivider,
                    resMinOrderName, resMinOrderPoint, resTextDeliveryTime, resTextMinimunOrder, restDelArea2,
                    subtotal, textDeliveryTime, textMinimunOrder, textTitleDescription, textVieasdw41, textView105,
                    textView124, textView126, textView127, textView128, textView13, textView133, textView134,
                    textView135, textView136, textView137, textView19, textView2, textView20, textView202,
                    textView22, textView27, textView272, textView34, textView41, textView5, textView51,
                    textView52, textView55, textView57, textView59, textView61, textView62, textView72,
                    textView89, textView97, textView99, toolbar, totalPrice, totalUnDiscount, tvFbDeliveryLimit2,
                    tvFbcPage, tvFbcTitle, tvFbcTitle2, tvFbcTitle3, tvPointsTitle, typeAddressText, unDiscount,
                    view11, view12, view13, view2);
        }
        // Reached only through a break, with id still holding the id whose lookup returned null.
        // getResourceName turns the number into the package:type/entry form, so a missing notes
        // view gives a message ending in id/notes.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a half-filled binding.
        // Views after the failing id are not looked up at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

// Stand-in for es.dmoral.toasty.Toasty (GrenderG/Toasty, which no registry serves): the calls this app makes.
// Each call builds a real Toast whose look tells its type: a rounded box in the type's colour with the type's icon.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    private static Typeface typeface;
    private static int textSize = 16;
    private static boolean tintIcon = true;
    private static boolean allowQueue = true;
    private static Toast lastToast;

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, android.R.drawable.ic_delete, 0xFFD50000, duration, withIcon);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, android.R.drawable.ic_dialog_info, 0xFF3F51B5, duration, withIcon);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, android.R.drawable.checkbox_on_background, 0xFF388E3C, duration, withIcon);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, android.R.drawable.ic_dialog_alert, 0xFFFFA900, duration, withIcon);
    }

    private static Toast custom(Context context, CharSequence message, int icon, int colour, int duration,
                                boolean withIcon) {
        // Builds the toast as one TextView with a rounded GradientDrawable and a platform icon as
        // its start drawable, whereas the library inflates its own toast layout with its own
        // icons.
        Toast toast = Toast.makeText(context, message, duration);
        float dp = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (typeface != null) view.setTypeface(typeface);
        GradientDrawable box = new GradientDrawable();
        box.setColor(colour);
        box.setCornerRadius(24 * dp);
        view.setBackground(box);
        view.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
        if (withIcon) {
            Drawable drawable = context.getDrawable(icon).mutate();
            if (tintIcon) drawable.setTint(Color.WHITE);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            view.setCompoundDrawablePadding((int) (8 * dp));
        }
        toast.setView(view);
        if (!allowQueue && lastToast != null) lastToast.cancel();
        lastToast = toast;
        return toast;
    }

    public static class Config {
        private Typeface typeface = Toasty.typeface;
        private int textSize = Toasty.textSize;
        private boolean tintIcon = Toasty.tintIcon;
        private boolean allowQueue = Toasty.allowQueue;

        public static Config getInstance() {
            return new Config();
        }

        public Config tintIcon(boolean tintIcon) {
            this.tintIcon = tintIcon;
            return this;
        }

        public Config setToastTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Config setTextSize(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public void apply() {
            Toasty.typeface = typeface;
            Toasty.textSize = textSize;
            Toasty.tintIcon = tintIcon;
            Toasty.allowQueue = allowQueue;
        }
    }
}

// Stand-in for br.com.sapereaude.maskedEditText.MaskedEditText (pinball83/Masked-Edittext, which no registry
// serves): the calls this app makes. An EditText that lays the typed digits into the mask of the sign-in screen's
// phone number, a Saudi mobile number without its +966 ("5X XXX XXXX": '#' takes a digit, other characters are
// put in as the digits reach them); getRawText() gives back only the typed digits.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {
    /**
     * The mask is fixed here and ignores attrs, unlike the library, which reads it from the
     * layout's mask attribute.
     */
    private static final String MASK = "## ### ####";
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String masked = mask(digits(s));
                if (!masked.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), masked);
                    formatting = false;
                }
            }
        });
    }

    public String getRawText() {
        return digits(getText());
    }

    private static String digits(CharSequence text) {
        int slots = MASK.length() - MASK.replace("#", "").length();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; text != null && i < text.length() && digits.length() < slots; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') digits.append(c);
        }
        return digits.toString();
    }

    private static String mask(String digits) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < MASK.length() && next < digits.length(); i++) {
            out.append(MASK.charAt(i) == '#' ? digits.charAt(next++) : MASK.charAt(i));
        }
        return out.toString();
    }
}

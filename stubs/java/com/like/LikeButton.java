// Stand-in for com.like.LikeButton (jd-alexander/LikeButton, which no registry serves): the calls this app makes.
// A toggle icon (a filled star when liked, an empty one when not); a tap flips it and calls liked/unLiked on the
// listener, while setLiked only sets the state shown.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class LikeButton extends ImageView implements View.OnClickListener {
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        setLiked(false);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // No burst animation plays here. The library animates the icon on each like.
        setLiked(!liked);
        if (listener == null) return;
        if (liked) listener.liked(this);
        else listener.unLiked(this);
    }
}

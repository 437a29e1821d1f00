// Stand-in for com.like.OnLikeListener (jd-alexander/LikeButton, which no registry serves): told when the user
// likes or unlikes a LikeButton.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}

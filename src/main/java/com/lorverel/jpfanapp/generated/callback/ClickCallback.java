/*
 * Lets one listener serve many views: each view gets its own ClickCallback, and the listener tells
 * clicks apart by the source id.
 */
package com.lorverel.jpfanapp.generated.callback;

import android.view.View;

/** A view's click listener that hands the click to its binding with the source id it was made with. */
public final class ClickCallback implements View.OnClickListener {
    private final ClickListener mListener;
    private final int mSourceId;

    public ClickCallback(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // A null listener throws here on the first click.
        mListener.onClick(mSourceId, view);
    }

    public interface ClickListener {
        void onClick(int sourceId, View view);
    }
}

/*
 * Turns a View click into a Listener call that carries the source id fixed at construction, so one
 * Listener can tell several click sources apart.
 */
package com.dortalia.android.generated.callback;

// Class for handling onClick events from the UI
public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callerView) {
        mListener._internalCallbackOnClick(mSourceId, callerView);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View callerView);
    }
}

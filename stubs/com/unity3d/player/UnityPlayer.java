// Stand-in for Unity's UnityPlayer (an engine, can't run here): an empty view the activity can add
// overlays to; messages to the engine go nowhere and it consumes no input.
package com.unity3d.player;

import android.content.Context;
import android.view.InputEvent;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
    }

    public View getView() {
        return this;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void quit() {
    }

    public boolean injectEvent(InputEvent event) {
        return false;
    }
}

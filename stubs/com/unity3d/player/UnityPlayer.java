// Stand-in for Unity's UnityPlayer (an engine, can't run here): an empty view the activity can add
// overlays to; it consumes no input. Of the messages sent to the engine only TakeScreenshotAndroid
// ("path,fileName") does anything: it writes the engine's screenshot, here a plain teal PNG, to
// path/fileName.png, where the activity then reads it. Every other message goes nowhere.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        if (!method.equals("TakeScreenshotAndroid")) {
            return;
        }
        int comma = message.lastIndexOf(',');
        File file = new File(message.substring(0, comma), message.substring(comma + 1) + ".png");
        Bitmap screenshot = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        screenshot.eraseColor(0xFF2A9D8F);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("Unity", "Failed to write " + file, e);
        }
    }

    public View getView() {
        return this;
    }

    /**
     * These three are empty here; Unity's player pauses, resumes and shuts down its engine.
     */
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

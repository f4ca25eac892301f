/*
 * Stand-in for BlurView's RenderScript blur (eightbitlab BlurView, not served here): the blur a BlurView is
 * set up with. The stand-in BlurView covers instead of blurring, so it holds nothing.
 */
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {

    public RenderScriptBlur(Context context) {
    }
}

// Stand-in for a Vungle SDK component (named component.SdkComponent in the tree); the Vungle SDK is not served.
package component;

import android.content.Context;

public class SdkComponent {
    public final Context context;

    public SdkComponent(Context context) {
        this.context = context;
    }
}

// Stand-in for Vungle's job scheduler service (named scheduling.JobService in the tree); the Vungle SDK is not served.
package scheduling;

import android.content.Context;

public class JobService {
    public final Context context;

    public JobService(Context context) {
        this.context = context;
    }
}

// Stand-in for Vungle's job description (com.vungle.ads.internal.task.JobInfo; the Vungle SDK is not served).
package com.vungle.ads.internal.task;

import android.os.Bundle;

public class JobInfo {
    private final String jobTag;
    private int priority;
    private Bundle extras = new Bundle();
    private boolean updateCurrent;

    public JobInfo(String jobTag) {
        this.jobTag = jobTag;
    }

    public JobInfo setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public JobInfo setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public JobInfo setUpdateCurrent(boolean updateCurrent) {
        this.updateCurrent = updateCurrent;
        return this;
    }

    public String getJobTag() {
        return jobTag;
    }

    public int getPriority() {
        return priority;
    }

    public Bundle getExtras() {
        return extras;
    }

    public boolean getUpdateCurrent() {
        return updateCurrent;
    }
}

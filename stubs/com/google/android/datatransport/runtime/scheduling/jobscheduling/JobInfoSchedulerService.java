// Stand-in for Firebase datatransport's JobInfoSchedulerService
// (com.google.android.datatransport.runtime.scheduling.jobscheduling): the job that would upload queued
// telemetry. Nothing is sent, so each job ends at once.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

package com.app.booster.common;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.app.booster.receiver.PackageChangeReceiver;

import app.core.AppInfo3;
import app.core.StringDecoder;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CommonJobService extends JobService {

    private Intent intent;
    private JobParameters params;
    private AsyncTask<Void, Void, Void> task;

    private AsyncTask<Void, Void, Void> createTask(final JobParameters jobParams, final Intent jobIntent) {
        return new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... p) {
                PackageChangeReceiver.handleIntent(CommonJobService.this, jobIntent);
                return null;
            }

            @Override
            public void onPostExecute(Void param) {
                jobFinished(jobParams, false);
                super.onPostExecute(param);
            }
        };
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean onStartJob(JobParameters params) {
        this.params = params;
        if (params == null || params.getTransientExtras() == null) {
            return false;
        }
        intent = params.getTransientExtras().getParcelable(StringDecoder.decode(""));
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        if (AppInfo3.PACKAGE_ACTION.equals(action)) {
            task = createTask(params, intent);
            task.execute();
        }
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

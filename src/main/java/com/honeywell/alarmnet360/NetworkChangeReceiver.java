/*
 * Reacts to connectivity broadcasts by opening LoginActivity when the active network is mobile
 * data and the app is in the foreground. checkAppInBackground decides foreground state from
 * running processes on newer API levels, and from the top running task on older ones.
 */
package com.honeywell.alarmnet360;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import java.util.List;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Recomputed on every broadcast, so it carries no state from one broadcast to the next.
     */
    boolean isAppInBackground;

    @Override
    public void onReceive(Context context, Intent intent) {

        isAppInBackground = checkAppInBackground(context);

        // Broadcasts without an action, or arriving while the app is in the background, are
        // ignored.
        if (intent.getAction() != null && (!isAppInBackground)) {
            Log.e("TAG", "Intent getAction " + intent.getAction());
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager
                    .getActiveNetworkInfo();
            // Only an active mobile-data network starts LoginActivity; Wi-Fi or no network leaves
            // the current screen alone.
            if (activeNetInfo != null
                    && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                Intent newIntent = new Intent(context, LoginActivity.class);
                // NEW_TASK is required because the receiver's Context is not an Activity.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(newIntent);
            }
        }
    }

    private boolean checkAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Defaults to background, so only a positive match marks the app as in the foreground.
        boolean isInBackground = true;

        // API level 21 and above inspect foreground processes; older levels read the top running
        // task.
        if (Build.VERSION.SDK_INT > 20) {
            List<RunningAppProcessInfo> runningProcesses = am
                    .getRunningAppProcesses();
            for (RunningAppProcessInfo processInfo : runningProcesses) {
                // Any foreground process whose package list contains this app's package marks the
                // app as in the foreground.
                if (processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    {
                        for (String pk : processInfo.pkgList) {
                            if (pk.equals(context.getPackageName())) {
                                isInBackground = false;
                            }
                        }
                    }
                }
            }
        } else {
            // The first in the list of RunningTasks is always the foreground task.
            RunningTaskInfo foregroundTaskInfo;
            // using deprecated method
            foregroundTaskInfo = am.getRunningTasks(1).get(0);
            // Compares the package of the top activity in the single task requested with this
            // app's package.
            String foregroundTaskPackageName = foregroundTaskInfo.topActivity
                    .getPackageName();
            if (foregroundTaskPackageName.equals(context.getPackageName())) {
                isInBackground = false;
            }
        }

        return isInBackground;
    }

}

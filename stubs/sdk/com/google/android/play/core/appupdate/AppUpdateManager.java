// Stand-in for Play in-app updates (app-update; Google Play can't be had here): the update flow is the app's store
// page.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManager {
    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(AppUpdateManagerFactory.updateAvailable
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    /** Opens the store page through launcher; false when that kind of update isn't allowed. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher,
                                            AppUpdateOptions options) {
        if (!info.isUpdateTypeAllowed(options.appUpdateType())) {
            return false;
        }
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        PendingIntent pending = PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE);
        launcher.launch(new IntentSenderRequest.Builder(pending).build());
        return true;
    }
}

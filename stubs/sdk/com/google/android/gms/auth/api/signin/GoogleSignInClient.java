// Stand-in for Google sign-in (play-services-auth, which the registry here doesn't serve; its servers can't be had
// either): the client that starts a sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Starts SignInActivity, which picks the stand-in account and answers with it. */
    public Intent getSignInIntent() {
        return new Intent(context, SignInActivity.class)
                .putExtra(SignInActivity.EXTRA_CLIENT_ID, options.serverClientId)
                .putExtra(SignInActivity.EXTRA_EMAIL, options.email)
                .putExtra(SignInActivity.EXTRA_PROFILE, options.profile);
    }

    /** The stand-in keeps no session, so there is nothing to end. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        return Tasks.forResult(null);
    }
}

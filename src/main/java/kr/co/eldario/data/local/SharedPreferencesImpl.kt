/*
 * Keeps the session values in a private preferences file named userPref, with one key per
 * property. Each getter reads straight from the file, and each setter writes through one shared
 * editor. clearAppData removes the keys in bulk.
 */
package kr.co.eldario.data.local

import android.content.Context

class SharedPreferencesImpl(context : Context) : SharedPreferences {
    private val tag : String = this.javaClass.simpleName
    private val pref: android.content.SharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is created once and reused by every setter and by clearAppData, so changes queued
     * on it are written out together by the next apply or commit.
     */
    private val editor: android.content.SharedPreferences.Editor = pref.edit()

    companion object {
        const val SP_NAME = "userPref"
        const val FCMTOKEN = "fcmtoken"
        private const val APITOKEN = "apitoken"
        private const val APITOKENAGE = "apitokenage"
        private const val USERNAME = "username"
        private const val MEMBERID = "memberid"
        private const val PROFILEIMAGE = "profileimage"
        private const val USERLOGINTYPE = "userlogintype"
        private const val USERADID = "useradid"
    }

    /**
     * The string getters return null when the key is absent, and each setter uses apply, which
     * updates memory at once and writes to disk in the background.
     */
    override var apiToken: String?
        get() = pref.getString(APITOKEN, null)
        set(value) { editor.putString(APITOKEN, value).apply() }

    /**
     * Returns 0 when no age has been stored yet. The same default applies to memberId.
     */
    override var apiTokenAge: Int
        get() = pref.getInt(APITOKENAGE, 0)
        set(value) { editor.putInt(APITOKENAGE, value).apply() }

    override var userName: String?
        get() = pref.getString(USERNAME, null)
        set(value) { editor.putString(USERNAME, value).apply() }

    override var memberId: Int
        get() = pref.getInt(MEMBERID, 0)
        set(value) { editor.putInt(MEMBERID, value).apply() }

    override var profileImage: String?
        get() = pref.getString(PROFILEIMAGE, null)
        set(value) { editor.putString(PROFILEIMAGE, value).apply() }

    override var userLoginType: String?
        get() = pref.getString(USERLOGINTYPE, null)
        set(value) { editor.putString(USERLOGINTYPE, value).apply() }

    override var useradid: String?
        get() = pref.getString(USERADID, null)
        set(value) { editor.putString(USERADID, value).apply() }

    override var fcmToken: String?
        get() = pref.getString(FCMTOKEN, null)
        set(value) { editor.putString(FCMTOKEN, value).apply() }

    // Removes every stored value except the FCM token
    override fun clearAppData(): Boolean {
        // Iterates a snapshot of every stored entry and queues a removal for each key other than
        // FCMTOKEN, so the token survives a logout-style wipe.
        for (k in pref.all) {
            if (k.key != FCMTOKEN) editor.remove(k.key)
        }
        // commit writes synchronously and returns whether the removals reached disk, unlike the
        // setters' apply.
        return editor.commit()
    }

}

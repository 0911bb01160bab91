/*
 * Declares the locally stored user session values as read-write properties, plus one call that
 * wipes them.
 */
package kr.co.eldario.data.local

interface SharedPreferences {

    var apiToken : String?

    var apiTokenAge : Int

    var userName : String?

    var memberId : Int

    var profileImage : String?

    var userLoginType : String?

    var fcmToken : String?

    var useradid : String?

    fun clearAppData() : Boolean
}

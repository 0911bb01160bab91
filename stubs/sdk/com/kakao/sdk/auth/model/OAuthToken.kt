// Stand-in for the Kakao SDK (the tokens of a login), whose login servers can't be had here.
package com.kakao.sdk.auth.model

class OAuthToken(val idToken: String?)

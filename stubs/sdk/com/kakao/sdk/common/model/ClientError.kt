// Stand-in for the Kakao SDK (its client-side errors), whose login servers can't be had here.
package com.kakao.sdk.common.model

enum class ClientErrorCause { Cancelled }

class ClientError(val reason: ClientErrorCause) : RuntimeException(reason.name)

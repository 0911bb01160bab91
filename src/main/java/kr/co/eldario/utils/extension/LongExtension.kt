package kr.co.eldario.utils.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The receiver is a timestamp in seconds
fun Long.toDate(): String{
    // Multiplying by 1000 turns seconds into milliseconds. Default locale and time zone apply.
    return SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(this*1000))
}

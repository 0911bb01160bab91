package kr.co.eldario.utils.extension

// Turns escaped "\n" sequences into real line breaks
fun String.lineBreakReplace(): String {
    // A literal backslash followed by n is matched, not a regex.
    return this.replace("\\n", "\n")
}

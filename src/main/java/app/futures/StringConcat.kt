package app.futures

// Joins message parts into a StringBuilder that callers can keep appending to.
object StringConcat {
    @JvmStatic
    fun builderOf(vararg parts: String): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(part)
        }
        return builder
    }
}

/*
 * Small string-building helpers, two lookups from integer codes, two HashMap helpers and a
 * null-parameter check that throws with the caller's name. The functions share no state and do not
 * call one another, apart from the check, which builds its message through StringConcat. Both
 * lookups throw NullPointerException for codes outside their table.
 */
@file:JvmName("TextHelper")

package app.util

import androidx.recyclerview.widget.RecyclerView

import app.futures.StringConcat

import java.util.Collections
import java.util.HashMap

import kotlin.jvm.internal.Intrinsics

import registry.Registration

/**
 * Example: appendInt(7, "x") returns "x7".
 */
fun appendInt(
    value: Int,
    accumulator: String,
): String = StringBuilder(accumulator).append(value).toString()

fun concat(
    first: String,
    second: String,
): String = first + second

/**
 * Example: wrap(3, "Channels (", ").") returns "Channels (3).".
 */
fun wrap(
    value: Int,
    prefix: String,
    suffix: String,
): String = prefix + value + suffix

/**
 * Codes 1 to 3 give false and 4 and 5 give true. Any other value, such as 0 or 6, throws.
 */
fun isValidFlag(value: Int): Boolean = when (value) {
    1 -> false
    2 -> false
    3 -> false
    4 -> true
    5 -> true
    else -> throw NullPointerException()
}

/**
 * Example: 8 returns "CENTER_X". Codes 7 to 9 are handled by the inner when, and anything outside
 * 1 to 9 throws.
 */
fun anchorName(type: Int): String = when (type) {
    1 -> "NONE"
    2 -> "LEFT"
    3 -> "TOP"
    4 -> "RIGHT"
    5 -> "BOTTOM"
    6 -> "BASELINE"
    else -> when (type) {
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }
}

fun concat3(
    first: String,
    second: String,
    third: String,
): String = first + second + third

/**
 * The caller's builder is changed in place, and the returned string includes any text it already
 * held. For example, a builder holding "a" with 2 and "b" returns "a2b".
 */
fun appendIntAndString(
    builder: StringBuilder,
    first: Int,
    last: String,
): String {
    builder.append(first)
    builder.append(last)
    return builder.toString()
}

/**
 * The value of view.B() is appended to the caller's builder, so the builder keeps that text after
 * the call.
 */
fun appendViewId(
    view: RecyclerView,
    accumulator: StringBuilder,
): String {
    accumulator.append(view.B())
    return accumulator.toString()
}

fun concatTwo(
    first: String,
    second: String,
): String = StringBuilder(first).append(second).toString()

/**
 * Example: ("(", 3, 4, ",") returns "(3,4".
 */
fun concatWithInts(
    prefix: String,
    first: Int,
    second: Int,
    separator: String,
): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

/**
 * Returns the builder rather than a string, so the caller can keep appending.
 */
fun buildStringBuilder(
    prefix: String,
    first: Int,
    middle: String,
    second: Int,
    suffix: String,
): StringBuilder {
    return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
}

/**
 * Returns a mutable HashMap with one entry, so the caller can add more entries later.
 */
fun singletonMap(
    key: Class<*>,
    value: Registration,
): HashMap<Class<*>, Registration> {
    val map = HashMap<Class<*>, Registration>()
    map.put(key, value)
    return map
}

/**
 * The source is copied before wrapping, so later changes to source do not show through the
 * returned view.
 */
fun unmodifiableCopy(source: HashMap<Any, Any>): Map<Any, Any> {
    return Collections.unmodifiableMap(HashMap(source))
}

// Throws the null-parameter exception naming the first caller outside Intrinsics.
fun throwIfParameterNull(
    isPresent: Int,
    parameterName: String,
) {
    // Only 0 counts as missing. Any other value returns without doing anything.
    if (isPresent == 0) {
        val stackTrace = Thread.currentThread().stackTrace
        val intrinsicsName = Intrinsics::class.java.name
        var index = 0
        // Walks up to the first Intrinsics frame, then past every consecutive Intrinsics frame, so
        // element ends up as the frame that called into Intrinsics.
        while (stackTrace[index].className != intrinsicsName) {
            index++
        }
        while (stackTrace[index].className == intrinsicsName) {
            index++
        }
        val element = stackTrace[index]
        val message = StringConcat.builderOf(
            "Parameter specified as non-null is null: method ",
            element.className,
            ".",
            element.methodName,
            ", parameter ",
        ).append(parameterName).toString()
        val exception = NullPointerException(message)
        // Trims the new exception's own trace to the frames after its last Intrinsics frame. If
        // there is none, indexOfLast gives -1, so the range starts at 0 and the whole trace is
        // kept.
        exception.stackTrace = exception.stackTrace.let { it.copyOfRange(it.indexOfLast { e -> e.className == intrinsicsName } + 1, it.size) }
        throw exception
    }
}

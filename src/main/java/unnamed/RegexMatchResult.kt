/*
 * Walks successive matches of a pattern in one input, and each node holds one match's range.
 */
package unnamed

import java.util.regex.Matcher

class RegexMatchResult(private val matcher: Matcher, private val input: CharSequence) :
    ListNode2 {
    override val payload: IntRange
        get() = matcher.start() until matcher.end()

    override fun next(): ListNode2? {
        // After an empty match the search starts one past it, so the same empty match is not found
        // again; an empty match at 3 continues at 4.
        val newStartIndex: Int =
            matcher.end() + (if (matcher.end() == matcher.start()) 1 else 0)
        if (newStartIndex > input.length) return null

        val match: Matcher = matcher.pattern().matcher(input)
        if (!match.find(newStartIndex)) return null

        return RegexMatchResult(match, input)
    }
}

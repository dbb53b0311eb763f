/*
 * Writes each argument's string form and a newline to the Writer, a null argument as the text
 * null, and returns Unit.
 */
package functions

import java.io.Writer

/** The logcat line consumer of the bug report (kind 2): writes each line to the writer. */
class LambdaGroup(@JvmField val kind: Int, @JvmField val target: Any) : (Any?) -> Any {

    override fun invoke(argument: Any?): Any {
        (target as Writer).write("$argument\n")
        return Unit
    }
}

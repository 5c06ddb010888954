/*
 * Declares a two-argument function type whose call method is apply2.
 */
package app.func;

import kotlin.jvm.internal.FunctionBase;

public interface TwoArgFunction<P1, P2, R> extends FunctionBase<R> {
    R apply2(P1 p1, P2 p2);
}

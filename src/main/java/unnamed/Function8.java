package unnamed;

import kotlin.Function;

/**
 * Function with 8 parameters.
 * @param <P1> first parameter type
 * @param <P2> second parameter type
 * @param <P3> third parameter type
 * @param <P4> fourth parameter type
 * @param <P5> fifth parameter type
 * @param <P6> sixth parameter type
 * @param <P7> seventh parameter type
 * @param <P8> eighth parameter type
 * @param <R> return type
 */
public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function<R> {

}

/*
 * Named, typed item that builds a Component from a list of Creatables; creation may throw
 * reflection exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface Creatable {
    String getName();

    int getType();

    Component create(List<? extends Creatable> list) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}

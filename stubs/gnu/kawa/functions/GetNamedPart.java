/*
 * Stand-in for Kawa's GetNamedPart: obj:name, here the procedure that calls obj's method of that
 * name and arity; numbers are narrowed for int parameters, and a void method gives Values.empty.
 */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object applyN(Object[] args) {
        Object target = args[0];
        String name = args[1].toString();
        return new Procedure() {
            @Override
            public Object applyN(Object[] callArgs) throws Throwable {
                for (Method method : target.getClass().getMethods()) {
                    Class<?>[] params = method.getParameterTypes();
                    // This takes the first public method with that name and argument count, with
                    // no choice among overloads by type. Only int parameters get their arguments
                    // converted.
                    if (method.getName().equals(name) && params.length == callArgs.length) {
                        for (int i = 0; i < params.length; i++) {
                            if (params[i] == int.class) {
                                callArgs[i] = ((Number) callArgs[i]).intValue();
                            }
                        }
                        try {
                            Object result = method.invoke(target, callArgs);
                            return method.getReturnType() == void.class ? Values.empty : result;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
                throw new NoSuchMethodException(target.getClass().getName() + "." + name);
            }
        };
    }
}

// Stand-in for Gson's ReflectionHelper: b describes a constructor.
package y5;

import java.lang.reflect.Constructor;

public final class c_2 {
    public static k4.fd a;

    public static String b(Constructor<?> ctor) {
        StringBuilder s = new StringBuilder(ctor.getDeclaringClass().getName()).append('#')
                .append(ctor.getDeclaringClass().getSimpleName()).append('(');
        Class<?>[] types = ctor.getParameterTypes();
        for (int i = 0; i < types.length; i++) s.append(i > 0 ? ", " : "").append(types[i].getSimpleName());
        return s.append(')').toString();
    }
}

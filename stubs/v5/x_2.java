// Stand-in for Gson's UnsafeAllocator: a.a(type) builds an instance without a constructor.
package v5;

import java.lang.reflect.Field;

public final class x_2 {
    public static final x_2 a = new x_2();

    public Object a(Class<?> type) throws Exception {
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }
}

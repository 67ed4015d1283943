// Stand-in for kotlin's PropertyReference1Impl, under its obfuscated name.
package y7;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class k_2 extends PropertyReference1Impl implements e8.b_2 {
    public k_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}

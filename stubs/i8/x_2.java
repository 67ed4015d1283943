// Stand-in for kotlinx's CoroutineScope under its obfuscated name.
package i8;

import kotlinx.coroutines.CoroutineScope;

public interface x_2 extends CoroutineScope {
}

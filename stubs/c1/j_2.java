// Stand-in for the concurrent-futures resolver: hands the completer of a new future to u.
package c1;

import futures.FutureCompleter;

public interface j_2 {
    Object u(FutureCompleter completer);
}

// Stand-in for androidx DataStore's ReplaceFileCorruptionHandler: produceNewData gives the data that replaces a corrupt file.
package r;

import kotlin.jvm.functions.Function1;

public final class n_2 {
    public final Function1 produceNewData;

    public n_2(int kind, Function1 produceNewData) {
        this.produceNewData = produceNewData;
    }
}

// Stand-in for androidx DataStore's ReplaceFileCorruptionHandler: produceNewData gives the data that replaces a corrupt file.
package r;

public final class n_2 {
    public final x7.l_2 produceNewData;

    public n_2(int kind, x7.l_2 produceNewData) {
        this.produceNewData = produceNewData;
    }
}

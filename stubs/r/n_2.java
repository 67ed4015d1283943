// Stand-in for androidx DataStore's ReplaceFileCorruptionHandler; a store kept in memory is never corrupt.
package r;

public final class n_2 {
    public n_2(int kind, x7.l_2 produceNewData) {
    }
}

// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The change set computed by comparing a results list (and its objects' values) before and after a commit. */
final class ChangeSet implements OrderedCollectionChangeSet {
    private final int[] deletions;
    private final int[] insertions;
    private final int[] changes;

    private ChangeSet(int[] deletions, int[] insertions, int[] changes) {
        this.deletions = deletions;
        this.insertions = insertions;
        this.changes = changes;
    }

    static ChangeSet between(List<Object> oldRows, Map<Object, Object[]> oldValues, List<Object> newRows, Map<Object, Object[]> newValues) {
        Set<Object> now = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        now.addAll(newRows);
        List<Integer> del = new ArrayList<>(), ins = new ArrayList<>(), chg = new ArrayList<>();
        // A row that stays but moves to another index appears in none of the lists unless its
        // values differ, whereas Realm reports a move as a deletion at the old index and an
        // insertion at the new one.
        for (int i = 0; i < oldRows.size(); i++) if (!now.contains(oldRows.get(i))) del.add(i);
        for (int i = 0; i < newRows.size(); i++) {
            Object r = newRows.get(i);
            if (!oldValues.containsKey(r)) {
                ins.add(i);
            } else if (!Arrays.deepEquals(oldValues.get(r), newValues.get(r))) {
                chg.add(i);
            }
        }
        return new ChangeSet(ints(del), ints(ins), ints(chg));
    }

    private static int[] ints(List<Integer> l) {
        int[] a = new int[l.size()];
        for (int i = 0; i < a.length; i++) a[i] = l.get(i);
        return a;
    }

    private static Range[] ranges(int[] idx) {
        List<Range> out = new ArrayList<>();
        int i = 0;
        while (i < idx.length) {
            int j = i;
            while (j + 1 < idx.length && idx[j + 1] == idx[j] + 1) j++;
            out.add(new Range(idx[i], j - i + 1));
            i = j + 1;
        }
        return out.toArray(new Range[0]);
    }

    boolean isEmpty() {
        return deletions.length == 0 && insertions.length == 0 && changes.length == 0;
    }

    @Override
    public int[] getDeletions() {
        return deletions.clone();
    }

    @Override
    public int[] getInsertions() {
        return insertions.clone();
    }

    @Override
    public int[] getChanges() {
        return changes.clone();
    }

    @Override
    public Range[] getDeletionRanges() {
        return ranges(deletions);
    }

    @Override
    public Range[] getInsertionRanges() {
        return ranges(insertions);
    }

    @Override
    public Range[] getChangeRanges() {
        return ranges(changes);
    }

    @Override
    public Range[] getRanges() {
        int[] both = new int[insertions.length + changes.length];
        System.arraycopy(insertions, 0, both, 0, insertions.length);
        System.arraycopy(changes, 0, both, insertions.length, changes.length);
        Arrays.sort(both);
        return ranges(both);
    }

    @Override
    public String toString() {
        return "deletions=" + Arrays.toString(deletions) + " insertions=" + Arrays.toString(insertions) + " changes=" + Arrays.toString(changes);
    }
}

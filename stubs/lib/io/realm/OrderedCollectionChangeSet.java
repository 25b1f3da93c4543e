// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

/** What changed in a RealmResults between two notifications; indices of deletions refer to the old list, the others to the new one. */
public interface OrderedCollectionChangeSet {
    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();

    Range[] getDeletionRanges();

    Range[] getInsertionRanges();

    Range[] getChangeRanges();

    /**
     * Not in Realm's API (the app's PlaybackHistoryObservable reads {@code changeSet.ranges}): the
     * insertion and change ranges together, in index order.
     */
    Range[] getRanges();

    /** A run of consecutive indices. */
    class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }

        @Override
        public String toString() {
            return "[" + startIndex + "+" + length + "]";
        }
    }
}

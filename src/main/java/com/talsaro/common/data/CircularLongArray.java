/*
 * A growable ring buffer of primitive longs used as a double-ended queue. mHead indexes the first
 * element and mTail the slot after the last, and both wrap with mCapacityBitmask, which needs the
 * array length to be a power of two. Head equal to tail means empty. For that reason each add
 * method doubles the array as soon as its insert makes the two meet, and the array is never left
 * full.
 */
package com.talsaro.common.data;

/**
 * 圆形的双指针list
 * 在添加删除/提取第一个和最后一个的时候，是O(1)的复杂度
 */
public final class CircularLongArray {
    /**
     * Array length minus one; masking an index with it wraps it, e.g. with length 8, (0 - 1) & 7 =
     * 7.
     */
    private int mCapacityBitmask;
    private long[] mElements;
    private int mHead;
    private int mTail;

    public CircularLongArray() {
        this(8);
    }

    public CircularLongArray(int minCapacity) {
        if (minCapacity <= 0) {
            throw new IllegalArgumentException("capacity must be positive");
        }
        if (Integer.bitCount(minCapacity) != 1) {
            minCapacity = 1 << (Integer.highestOneBit(minCapacity) + 1);
        }
        mCapacityBitmask = minCapacity - 1;
        mElements = new long[minCapacity];
    }

    /**
     * Called right after an add made mHead equal mTail, so the old array is full. The run from
     * mHead to the end is copied first and the run before mHead after it, which puts the elements
     * in order from index 0. With length 8 and mHead 3, old[3..7] goes to 0..4 and old[0..2] goes
     * to 5..7, and mTail becomes 8.
     */
    private void doubleCapacity() {
        long[] old = mElements;
        int oldCapacity = old.length;
        int newCapacity = oldCapacity << 1;
        // Shifting left past the int range gives a negative number, which is treated as going past
        // the largest possible array.
        if (newCapacity < 0) {
            throw new RuntimeException("Max array capacity exceeded");
        }
        long[] result = new long[newCapacity];
        System.arraycopy(old, this.mHead, result, 0, oldCapacity - this.mHead);
        System.arraycopy(this.mElements, 0, result, oldCapacity - this.mHead, this.mHead);
        this.mElements = result;
        this.mHead = 0;
        this.mTail = oldCapacity;
        this.mCapacityBitmask = newCapacity - 1;
    }

    public void addFirst(long element) {
        // Steps the head back one slot with wraparound before writing, so the new element becomes
        // position 0 for get.
        this.mHead = (this.mHead - 1) & this.mCapacityBitmask;
        this.mElements[this.mHead] = element;
        if (this.mHead == this.mTail) {
            doubleCapacity();
        }
    }

    public void addLast(long element) {
        // Writes into the free slot at mTail first, then advances; if the tail then catches the
        // head, the buffer is full and grows.
        this.mElements[this.mTail] = element;
        this.mTail = (this.mTail + 1) & this.mCapacityBitmask;
        if (this.mTail == this.mHead) {
            doubleCapacity();
        }
    }

    public void clear() {
        // Only moves the pointer; the stored values stay in the array until later adds overwrite
        // them.
        this.mTail = this.mHead;
    }

    public long get(int n) {
        if (n < 0 || n >= size()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Position n counts from the head, e.g. length 8, mHead 6 and n 3 give slot (6 + 3) & 7 =
        // 1.
        return this.mElements[(this.mHead + n) & this.mCapacityBitmask];
    }

    public long getFirst() {
        if (this.mHead != this.mTail) {
            return this.mElements[this.mHead];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    public long getLast() {
        if (this.mHead != this.mTail) {
            return this.mElements[(this.mTail - 1) & this.mCapacityBitmask];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    public boolean isEmpty() {
        return this.mHead == this.mTail;
    }

    public long popFirst() {
        if (this.mHead == this.mTail) {
            throw new ArrayIndexOutOfBoundsException();
        }
        long result = this.mElements[this.mHead];
        this.mHead = (this.mHead + 1) & this.mCapacityBitmask;
        return result;
    }

    public long popLast() {
        if (this.mHead == this.mTail) {
            throw new ArrayIndexOutOfBoundsException();
        }
        this.mTail = (this.mTail - 1) & this.mCapacityBitmask;
        return this.mElements[this.mTail];
    }

    public void removeFromEnd(int numOfElements) {
        if (numOfElements > 0) {
            if (numOfElements > size()) {
                throw new ArrayIndexOutOfBoundsException();
            }
            // Pointer arithmetic only; no stored values are touched, and a count of zero or less
            // does nothing.
            this.mTail = (this.mTail - numOfElements) & this.mCapacityBitmask;
        }
    }

    public void removeFromStart(int numOfElements) {
        if (numOfElements > 0) {
            if (numOfElements > size()) {
                throw new ArrayIndexOutOfBoundsException();
            }
            this.mHead = (this.mHead + numOfElements) & this.mCapacityBitmask;
        }
    }

    public int size() {
        // Masking the difference handles a tail that has wrapped below the head: length 8, mHead 6
        // and mTail 2 give (2 - 6) & 7 = 4.
        return (this.mTail - this.mHead) & this.mCapacityBitmask;
    }
}

// Stand-in for Fresco's memory-type-native module, whose chunks live in native memory through a .so that does
// not load in a JVM. Fresco's PoolFactory loads this class by name for its default memory chunk type; here the
// chunks are Java byte buffers, through Fresco's own BufferMemoryChunkPool.
package com.facebook.imagepipeline.memory;

import com.facebook.common.memory.MemoryTrimmableRegistry;

public class NativeMemoryChunkPool extends BufferMemoryChunkPool {

    public NativeMemoryChunkPool(MemoryTrimmableRegistry memoryTrimmableRegistry, PoolParams poolParams,
                                 PoolStatsTracker nativeMemoryChunkPoolStatsTracker) {
        super(memoryTrimmableRegistry, poolParams, nativeMemoryChunkPoolStatsTracker);
    }
}

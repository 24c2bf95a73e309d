package app.random;

import java.io.Serializable;

/**
 * An xorshift random number generator whose outputs are offset by a
 * counter that grows by a fixed step on every call.
 */
public final class XorShiftRandom extends kotlin.random.Random implements Serializable {
    
    // The first five variables make up the xorshift state; counter is added to each output.
    public int stateA;
    public int stateB;
    public int stateC;
    public int stateD;
    public int stateE;
    public int counter;
    
    
    /**
     * Initializes the RNG from two seeds. Throws an
     * {@code IllegalArgumentException} if the whole initial state is zero.
     */
    public XorShiftRandom(int x, int y) {
        stateA = x;
        stateB = y;
        stateC = 0;
        stateD = 0;
        // Taking the complement of x means stateA and stateE are never both zero; for example, x =
        // 0 gives stateE = -1.
        stateE = ~x;
        // Example: x = 1 and y = 16 give counter = 1024 ^ 1 = 1025. Bits shifted past either end
        // are dropped.
        counter = (x << 10) ^ (y >>> 4);
        
        if ((x | y | 0 | 0 | ~x) == 0)
            throw new IllegalArgumentException(
                    "Initial state must have at least one non-zero element.");
        
        // Discard the first 64 output values
        for (int i = 0; i < 64; i++)
            nextInt();
    }
    
    
    /**
     * Returns the next pseudorandom {@code int} value from this random
     * number generator's sequence.
     */
    @Override
    public final int nextInt() {
        int t = stateA;
        t ^= (t >>> 2);
        // Each word moves down one slot. stateE is read into v before it is replaced, so
        // reordering these assignments changes the sequence.
        stateA = stateB;
        stateB = stateC;
        stateC = stateD;
        int v = stateE;
        stateD = v;
        t = t ^ (t << 1) ^ v ^ (v << 4);
        stateE = t;
        // Int overflow wraps silently, so counter cycles mod 2^32 instead of failing.
        counter += 362437;
        return t + counter;
    }
    
    
    /**
     * Returns the top {@code numBits} bits of the next value, or zero when
     * {@code numBits} is zero.
     */
    @Override
    public final int nextBits(int numBits) {
        // Java uses only the low five bits of a shift distance, so numBits = 0 shifts by 32, which
        // is 0. Example: numBits = 3 shifts by 29, giving 0 to 7.
        int x = nextInt() >>> (32 - numBits);
        // Mask is all ones for non-zero numBits and zero when numBits is zero
        x &= (-numBits >> 31);
        return x;
    }
    
}

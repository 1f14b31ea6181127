/*
 * Returns the calling thread's ThreadLocalRandom on each javaRandom call, so each thread draws
 * from its own generator.
 */
package util.random

import random.AbstractJavaRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

public class ThreadLocalRandomProvider : AbstractJavaRandom() {
    override fun javaRandom(): Random =
        ThreadLocalRandom.current()
}

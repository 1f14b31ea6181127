package util.random

import random.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

public class ThreadLocalRandomProvider : a_2() {
    /**
     * Returns the calling thread's instance, so the result should not be shared across threads.
     */
    override fun b(): Random =
        ThreadLocalRandom.current()
}

package app.vote;

import com.google.zxing.oned.OneDReader;

public abstract class AbstractVoter extends OneDReader {
    public final int[] voteCounts = new int[4];
    public final int[] binCounts = new int[8];


    public final float[] confidences = new float[4];
    public final float[] thresholds = new float[4];

    public final int[] lastVotes = new int[4];
    public final int[] votes = new int[4];

    // Decrements the count whose matching float value is the smallest.
    public static void decrementLowest(float[] valuesF, int[] valuesI) {
        int lowestIndex = 0;
        float lowestValue = valuesF[0];
        // The loop runs over valuesI's length but reads valuesF, so valuesF must be at least as
        // long. Ties keep the earlier index because the test is strict.
        for (int i = 1; i < valuesI.length; i++) {
            float f = valuesF[i];
            if (f < lowestValue) {
                lowestIndex = i;
                lowestValue = f;
            }
        }
        valuesI[lowestIndex]--;
    }

    // The first two bins must hold a share of the total within the allowed range,
    // and the largest bin must stay below ten times the smallest.
    public static boolean isConsistentHistogram(int[] bins) {
        int sum = bins[0] + bins[1];
        // Only the first four bins feed the ratio. For example, {40, 45, 10, 5} gives 85 / 100 =
        // 0.85, which passes. All-zero bins give NaN, which slips past this range test.
        float ratio = (float) sum / (bins[2] + sum + bins[3]);
        if (ratio < 0.7916667f || ratio > 0.89285713f) {
            return false;
        }
        int minBin = Integer.MAX_VALUE;
        int maxBin = Integer.MIN_VALUE;
        for (int bin : bins) {
            if (bin > maxBin) {
                maxBin = bin;
            }
            if (bin < minBin) {
                minBin = bin;
            }
        }
        // A zero bin fails here for non-negative counts, because maxBin < 0 is then false.
        return maxBin < minBin * 10;
    }

    // Increments the count whose matching float value is the largest.
    public static void incrementHighest(float[] valuesF, int[] valuesI) {
        int imax = 0;
        float vmax = valuesF[0];
        // Ties keep the earlier index because the test is strict. valuesF must be at least as long
        // as valuesI.
        for (int i = 1; i < valuesI.length; i++) {
            float f = valuesF[i];
            if (f > vmax) {
                imax = i;
                vmax = f;
            }
        }
        valuesI[imax]++;
    }
}

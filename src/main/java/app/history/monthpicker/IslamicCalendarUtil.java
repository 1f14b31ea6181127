/*
 * Converts a Gregorian date to a lunisolar date with leap months. gregorianToJulianDay gives
 * integer day numbers, getNewMoonJulianDay gives the local day of each new moon by lunation index,
 * and getSunLongitude gives the sun's position on a day. gregorianToIslamic combines them to find
 * the month start holding the date, the anchor months from getNewYearJulianDay on either side, and
 * any leap month when that span holds thirteen months.
 */
package app.history.monthpicker;

public final class IslamicCalendarUtil {

    private static final double NEW_MOON_EPOCH_JD = 2415021.076998695;
    private static final double SYNODIC_MONTH = 29.530588853;

    // Returns { day, month, year, leap flag } of the lunar date.
    public static int[] gregorianToIslamic(int day, int month, int year) {
        int gdJD = gregorianToJulianDay(day, month, year);

        // Start of the lunar month that contains the date
        int k = (int) Math.floor((gdJD - NEW_MOON_EPOCH_JD) / SYNODIC_MONTH);
        // The floored index can fall one lunation short, so the next new moon is tried first and
        // kept only if it is not after the date.
        int newMoonJD = getNewMoonJulianDay(k + 1);
        if (newMoonJD > gdJD) {
            newMoonJD = getNewMoonJulianDay(k);
        }

        // Starts of the 11th lunar months around the date
        int islamicNewYearJD = getNewYearJulianDay(year);
        int nextNewYearJD;
        
        // If the month starts on or before this year's anchor, the span runs from last year's
        // anchor to this one; otherwise it runs to next year's, and year now names that end.
        if (islamicNewYearJD >= newMoonJD) {
            nextNewYearJD = islamicNewYearJD;
            islamicNewYearJD = getNewYearJulianDay(year - 1);
        } else {
            year++;
            nextNewYearJD = getNewYearJulianDay(year);
        }

        // The new moon day itself is day 1; four days later gives 5.
        int iDay = gdJD - newMoonJD + 1;

        // Both operands are ints, so this truncates, e.g. 89 days gives 3; adding 11 numbers the
        // anchor month 11.
        int monthDiff = (int) Math.floor((newMoonJD - islamicNewYearJD) / 29);
        int iMonth = monthDiff + 11;
        int leap;

        // More than 365 days between the two starts means a year with a leap month
        if (nextNewYearJD - islamicNewYearJD > 365) {
            int j = (int) Math.floor((islamicNewYearJD - NEW_MOON_EPOCH_JD) / SYNODIC_MONTH + 0.5);
            int k2 = (int) Math.floor(getSunLongitude(getNewMoonJulianDay(j + 1)) / 30.0);
            int i = 1;

            // Look for the first month whose sun longitude stays in the same 30 degree sector
            while (true) {
                i++;
                int kk2 = (int) Math.floor(getSunLongitude(getNewMoonJulianDay(j + i)) / 30.0);
                // Equal sectors at two successive month starts mean the month between them never
                // left that sector; i stops at 14 if no pair matches.
                if (kk2 == k2 || i >= 14) {
                    break;
                }
                k2 = kk2;
            }
            // A match at i = 3 makes the month starting at lunation j + 2 the leap one, so
            // leapOffset is 2.
            int leapOffset = i - 1;

            // From the leap month on, numbers drop by one: with leapOffset 2, diff 1 is month 12,
            // diff 2 is month 12 again with leap = 1, and diff 3 gives 13, wrapped below to 1.
            if (monthDiff >= leapOffset) {
                iMonth = monthDiff + 10;
                if (monthDiff == leapOffset) {
                    leap = 1;
                } else {
                    leap = 0;
                }
            } else {
                leap = 0;
            }
        } else {
            leap = 0;
        }

        if (iMonth > 12) {
            iMonth = iMonth - 12;
        }

        // Months 11 and 12 within the span's first four months belong to the year before the
        // span's end, e.g. the anchor month itself at diff 0.
        return new int[] { iDay, iMonth, iMonth >= 11 && monthDiff < 4 ? year - 1 : year, leap };
    }

    public static int getNewYearJulianDay(int year) {
        int jd1Jan = gregorianToJulianDay(31, 12, year);
        int k = (int) Math.floor((jd1Jan - NEW_MOON_EPOCH_JD) / SYNODIC_MONTH);
        int jd1Month = getNewMoonJulianDay(k);
        int nm1 = (int) Math.floor(getSunLongitude(jd1Month) / 30);
        // Sector 9 or more means the sun was at 270 degrees or beyond at that new moon, so the
        // month before it is returned.
        if (nm1 >= 9) {
            k--;
            jd1Month = getNewMoonJulianDay(k);
        }
        return jd1Month;
    }

    public static int getNewMoonJulianDay(int k) {
        double t = k / 1236.85;
        double t2 = t * t;
        double t3 = t2 * t;
        double dr = Math.PI / 180;
        double Jd1 = Math.sin((132.87 * t + 166.56 - 0.009173 * t2) * dr) * 0.00033
                + (0.0001178 * t2 + (29.53058868 * k + 2415020.75933) - 0.000000155 * t3);

        double M = 29.10535608 * k + 359.2242 - 0.0000333 * t2 - 0.00000347 * t3;
        double Mpr = 0.00001236 * t3 + (0.0107306 * t2 + (385.81691806 * k + 306.0253));
        double F = k * 390.67050646 + 21.2964 - 0.0016528 * t2 - 0.00000239 * t3;

        double C1 = Math.sin(M * dr) * (0.1734 - 0.000393 * t);
        C1 = Math.sin(2 * M * dr) * 0.0021 + C1 - Math.sin(Mpr * dr) * 0.4068;
        C1 = Math.sin(2 * Mpr * dr) * 0.0161 + C1 - Math.sin(Mpr * 0.05235987755982989) * 0.0004;
        C1 = Math.sin(2 * F * dr) * 0.0104 + C1
                - Math.sin((M + Mpr) * dr) * 0.0051
                - Math.sin((M - Mpr) * dr) * 0.0074;
        double F2 = F * 2.0;
        C1 = Math.sin((F2 + M) * dr) * 0.0004 + C1
                - Math.sin((F2 - M) * dr) * 0.0004
                - Math.sin((F2 + Mpr) * dr) * 0.0006;
        C1 = Math.sin((F2 - Mpr) * dr) * 0.001 + C1;

        double deltat;
        if (t < -11) {
            deltat = t2 * 0.0002261 + (0.000839 * t + 0.001) - 0.00000845 * t3 - t * 0.000000081 * t3;
        } else {
            deltat = t2 * 0.000262 + (t * 0.000265 + -0.000278);
        }

        // Shift to local midnight (UTC+7)
        double JdNew = Jd1 + (Math.sin((Mpr * 2.0 + M) * dr) * 0.0005 + C1) - deltat + 0.5 + 0.2916666666666667;

        // Flooring after the half-day and 7/24-day shifts yields the local day number, on the same
        // integer scale gregorianToJulianDay uses.
        return (int) Math.floor(JdNew);
    }

    public static double getSunLongitude(int k) {
        // Subtracting 0.5 and 7/24 reads day number k at its local midnight as a UT moment; t is
        // then Julian centuries from 2451545.0.
        double t = (k - 0.5 - 0.2916666666666667 - 2451545.0) / 36525;
        double t2 = t * t;
        double dr = Math.PI / 180;
        double M = 357.5291 + 35999.0503 * t - 0.0001559 * t2 - 0.00000048 * t * t2;
        double L0 = 280.46645 + 36000.76983 * t + 0.0003032 * t2;
        double DL = (1.9146 - 0.004817 * t - 0.000014 * t2) * Math.sin(dr * M);
        DL = DL + (0.019993 - 0.000101 * t) * Math.sin(dr * 2 * M) + 0.00029 * Math.sin(M * 0.05235987755982989);

        double L = L0 + DL;
        // Brings L into [0, 360): 370 gives 10, and -10 gives 350 since floor(-10 / 360) is -1.
        L = L - 360 * (int) Math.floor(L / 360);

        return L;
    }

    public static int gregorianToJulianDay(int day, int month, int year) {
        // a is 1 for January and February, which then count as months 10 and 11 of the year
        // before; 1 January 2000 gives a = 1, y = 6799, m = 10 and j = 2451545.
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        int j = day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;

        // Dates before the Gregorian reform use the Julian calendar
        if (j < 2299161) {
            j = day + (153 * m + 2) / 5 + 365 * y + y / 4 - 32083;
        }

        return j;
    }
}

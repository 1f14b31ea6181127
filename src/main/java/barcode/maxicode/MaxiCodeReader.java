/*
 * Reads a MaxiCode symbol that fills the whole image, with no location or rotation step. a()
 * requires the PURE_BARCODE hint. It finds the bounding box of set pixels and samples a 33 by 30
 * module grid inside it. It regroups those module bits into 144 six-bit codewords and runs
 * corrector over the primary and secondary blocks. It then assembles text by mode. The corrector
 * field is shared by every call on the instance.
 */
package barcode.maxicode;

import app.dialogs.ToolbarHelper;

import b.b.a.d_2;
import b.b.a.f_2;

import com.google.android.gms.internal.ads.ic0;
import com.google.android.gms.internal.ads.p80;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import r3.b_2;
import r3.g_2;
import r3.h_2;
import r3.i_2;
import r3.j_2;

/**
 * Decodes a pure MaxiCode barcode from an image.
 */
public final class MaxiCodeReader implements g_2 {

    public static final j_2[] NO_POINTS = new j_2[0];
    public final p80 corrector = new p80(1);

    @Override
    public final h_2 a(ic0 bs, Map<b_2,?> hints)
        throws d_2, f_2, b.b.a.j_2 {

      // Without a hints map containing PURE_BARCODE, the reader refuses the image instead of
      // searching it.
      if (hints == null || !hints.containsKey(b_2.PURE_BARCODE)) {
        throw b.b.a.j_2.t;
      }

      int[] enclosingRectangle = null;
      v3.b_2 image = bs.a();

      // The box starts with left and top at high values and right and bottom at -1, so any set
      // pixel pulls them in. Each int of image.u packs 32 pixels of a row, with image.t ints per
      // row.
      int left = image.r;
      int top = image.s;
      int right = -1;
      int bottom = -1;

      final int width = image.s;
      for (int y = 0; y < width; y++) {
        final int range = image.t;
        final int[] bits = image.u;
        for (int x1 = 0; x1 < range; x1++) {
          int bit = bits[y * range + x1];
          if (bit != 0) {
            if (y < top) {
              top = y;
            }
            if (y > bottom) {
              bottom = y;
            }
            // Finds the lowest set bit n by shifting left until the result is nonzero. For
            // example, word x1=2 with lowest bit 3 gives column 2*32+3=67. The loop ends because
            // bit is nonzero.
            if (x1 << 5 < left) {
              int n = 0;
              int bit1 = bit << 31 - n;
              while (bit1 == 0) {
                bit1 = bit << 31 - ++n;
              }
              int val = (x1 << 5) + n;
              if (val < left) {
                left = val;
              }
            }
            // Mirrors the left search, scanning down from bit 31 for the highest set bit to get
            // the rightmost column.
            if ((x1 << 5) + 31 > right) {
              int n = 31;
              int bit1 = bit >>> n;
              while (bit1 == 0) {
                bit1 = bit >>> --n;
              }
              int val = (x1 << 5) + n;
              if (val > right) {
                right = val;
              }
            }
          }
        }
      }
      // An image with no set pixel leaves right at -1 below left, so no rectangle is built and the
      // next check throws.
      if (right < left || bottom < top) {
        enclosingRectangle = null;
      } else {
        enclosingRectangle = new int[] { left, top, right - left + 1, bottom - top + 1 };
      }

      if (enclosingRectangle == null) {
        throw b.b.a.j_2.t;
      }

      int left1 = enclosingRectangle[0];
      int top1 = enclosingRectangle[1];
      int width1 = enclosingRectangle[2];
      int height1 = enclosingRectangle[3];

      // Now just read off the bits: 33 rows of 30 modules, one int per row
      int[] bits1 = new int[33];
      for (int y = 0; y < 33; y++) {
        // Samples each row at its centre. For example, height 66 and y=0 give top+33/33, which is
        // top+1.
        int iy = top1 + (y * height1 + height1 / 2) / 33;
        for (int x = 0; x < 30; x++) {
          // Odd rows are shifted by half a module, since MaxiCode rows are offset. For example,
          // width 60 and x=0 sample column left+1 on even rows and left+2 on odd rows.
          int ix = left1 + (x * width1 + width1 / 2 + (y & 0x01) * width1 / 2) / 30;
          if (image.e(ix, iy)) {
            // x is under 30, so x/32 is always 0 and row y's modules go into bits1[y] at bit x.
            bits1[x / 32 + y] |= 1 << (x & 0x1f);
          }
        }
      }

      // Map the sampled modules onto codeword bits
      byte[] codewords = new byte[144];
      for (int y = 0; y < 33; y++) {
        // A negative entry marks a module that is not part of any codeword. Otherwise codeword
        // bit/6 gets bit 5 - bit%6, so bit 7 sets 0x10 in codeword 1.
        int[] bitNumbers = ToolbarHelper.BIT_NUMBERS[y];
        for (int x = 0; x < 30; x++) {
          int bit = bitNumbers[x];
          if (bit >= 0 && (bits1[x / 32 + y] >>> (x & 0x1f) & 1) != 0) {
            codewords[bit / 6] |= (byte) (1 << 5 - bit % 6);
          }
        }
      }

      // The first 20 codewords go through corrector before the mode is read, because the mode is
      // the low nibble of codeword 0.
      corrector.a(codewords, 0, 10, 10, 0);
      int mode = codewords[0] & 0x0F;
      byte[] datawords;
      // The secondary block always starts at codeword 20 and spans 124 codewords. Modes 2 to 4
      // split it as 84 plus 40, and mode 5 as 68 plus 56. Any other mode throws.
      switch (mode) {
          case 2:
          case 3:
          case 4:
              corrector.a(codewords, 20, 84, 40, 1);
              corrector.a(codewords, 20, 84, 40, 2);
              datawords = new byte[94];
              break;
          case 5:
              corrector.a(codewords, 20, 68, 56, 1);
              corrector.a(codewords, 20, 68, 56, 2);
              datawords = new byte[78];
              break;
          default:
              throw f_2.a();
      }
      // datawords holds the first 10 codewords followed by the secondary data, giving 10+84=94 or
      // 10+68=78.
      System.arraycopy(codewords, 0, datawords, 0, 10);
      System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

      StringBuilder result = new StringBuilder(144);
      switch (mode) {
          case 2:
          case 3:
              String postcode;
              // A length over 10 throws, because the zero pattern holds only 10 digits.
              // DecimalFormat pads the number to that length, so length 5 and value 1234 give
              // 01234.
              if (mode == 2) {
                int postcodeNumber = c4.a_2.b(datawords,
                        new byte[] {33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16,
                        17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
                int postcodeLength = c4.a_2.b(datawords, new byte[] {39, 40, 41, 42, 31, 32});
                if (postcodeLength > 10) {
                  throw f_2.a();
                }
                String postcodeFormat = "0000000000".substring(0, postcodeLength);
                postcode = new DecimalFormat(postcodeFormat).format(postcodeNumber);
              } else {
                // Mode 3 builds six characters, each one an index into the first string of
                // c4.a_2.r.
                char[] chars = new char[6];
                String[] sets = c4.a_2.r;
                chars[0] = sets[0].charAt(c4.a_2.b(datawords, new byte[] {39, 40, 41, 42, 31, 32}));
                chars[1] = sets[0].charAt(c4.a_2.b(datawords, new byte[] {33, 34, 35, 36, 25, 26}));
                chars[2] = sets[0].charAt(c4.a_2.b(datawords, new byte[] {27, 28, 29, 30, 19, 20}));
                chars[3] = sets[0].charAt(c4.a_2.b(datawords, new byte[] {21, 22, 23, 24, 13, 14}));
                chars[4] = sets[0].charAt(c4.a_2.b(datawords, new byte[] {15, 16, 17, 18, 7, 8}));
                chars[5] = sets[0].charAt(c4.a_2.b(datawords, new byte[] {9, 10, 11, 12, 1, 2}));
                postcode = String.valueOf(chars);
              }
              NumberFormat threeDigits = new DecimalFormat("000");
              String country = threeDigits.format(
                      c4.a_2.b(datawords, new byte[] {53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
              String service = threeDigits.format(
                      c4.a_2.b(datawords, new byte[] {55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
              result.append(c4.a_2.c(datawords, 10, 84));
              String header = postcode + "\u001d" + country + "\u001d" + service + "\u001d";
              int insertAt = 0;
              if (result.toString().startsWith("[)>\u001e01\u001d")) {
                insertAt = 9;
              }
              result.insert(insertAt, header);
              break;
          case 4:
              // Modes 4 and 5 start after dataword 0, which holds the mode.
              result.append(c4.a_2.c(datawords, 1, 93));
              break;
          case 5:
              result.append(c4.a_2.c(datawords, 1, 77));
              break;
      }

      String text = result.toString();
      // The mode digit, for example "4", is stored on the result as ERROR_CORRECTION_LEVEL.
      String ecLevel = String.valueOf(mode);
      r3.a_2 format = r3.a_2.MAXICODE;
      System.currentTimeMillis();
      h_2 result1 = new h_2(text,
              datawords,
              NO_POINTS,
              format);
      if (ecLevel != null) {
        result1.b(i_2.ERROR_CORRECTION_LEVEL,ecLevel);
      }

      return result1;
    }

    @Override
    public final void b() {
        // do nothing
    }
}
